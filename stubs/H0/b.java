package H0;

/** Stand-in for Google's data transport: the event store's config. */
public final class b {
    /** The age in ms past which an event is too old. */
    public final long d;

    public b(long d) {
        this.d = d;
    }
}
