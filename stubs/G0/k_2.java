package G0;

/** Stand-in for Google's data transport: the uploader, with its store i. */
public final class k_2 {
    public final H0.d_2 i;

    public k_2(H0.d_2 i) {
        this.i = i;
    }
}
