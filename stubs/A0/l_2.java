package A0;

/** Stand-in for Google's data transport: a transport context, a backend and a priority. */
public final class l_2 {
    public final String a;
    public final int b;

    public l_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
