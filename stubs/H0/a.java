package H0;

/** Stand-in for Google's data transport: the event store's clock. */
public interface a {
    /** Now, in ms. */
    long d();
}
