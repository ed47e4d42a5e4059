package h1;

/** Stand-in for a Play services task: pending until it is finished with a result or an exception. */
public class h_2 {
    public boolean a;
    public Object b;
    public Exception c;

    public h_2() {
    }

    /** A task that failed with the exception. */
    public h_2(Exception exception) {
        a = true;
        c = exception;
    }

    /** Finishes the task with the result. */
    public h_2 d(Object result) {
        b = result;
        a = true;
        return this;
    }

    public boolean g() {
        return a && c == null;
    }

    public Exception d() {
        return c;
    }
}
