package h1;

/** Stand-in for Play services tasks: a continuation that turns a finished task into its next result. */
public interface a_2 {
    Object e(h_2 task);
}
