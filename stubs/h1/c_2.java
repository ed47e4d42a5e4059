package h1;

/** Stand-in for Play services tasks: a listener told when a task completes. */
public interface c_2 {
    void a(h_2 task);
}
