package C1;

/** Stand-in for Firebase's component factory: makes a component from its container. */
public interface f_2 {
    Object b(A0.i container);
}
