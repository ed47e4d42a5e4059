package Z1;

/** Stand-in for Gson's object constructor: makes one instance of a type. */
public interface p {
    Object d();
}
