package V1;

/** Stand-in for Firebase's data encoder: holds the JSON encoder's config c. */
public final class c_2 {
    public final J1.d_2 c;

    public c_2(J1.d_2 c) {
        this.c = c;
    }
}
