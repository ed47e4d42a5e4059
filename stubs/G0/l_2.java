package G0;

/** Stand-in for Google's data transport: the work initializer, with its store b and scheduler c. */
public final class l_2 {
    public final H0.d_2 b;
    public final j c;

    public l_2(H0.d_2 b, j c) {
        this.b = b;
        this.c = c;
    }
}
