package y0;

/** Stand-in for Google's data transport: the upload backend, with its encoder a and read timeout g in ms. */
public final class c_2 {
    public final V1.c_2 a;
    public final int g;

    public c_2(V1.c_2 a, int g) {
        this.a = a;
        this.g = g;
    }
}
