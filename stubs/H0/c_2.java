package H0;

/** Stand-in for Google's data transport: the event store as the metrics reader sees it. */
public interface c_2 {
}
