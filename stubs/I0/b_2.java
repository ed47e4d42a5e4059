package I0;

/** Stand-in for Google's data transport: a unit of work that the event store runs. */
public interface b_2 {
    Object c();
}
