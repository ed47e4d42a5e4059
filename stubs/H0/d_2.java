package H0;

/** Stand-in for Google's data transport: the event store as the scheduler and cleaner see it. */
public interface d_2 {
}
