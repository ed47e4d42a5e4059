package F0;

/** Stand-in for Firebase Messaging's token client, asking the installations d for the id. */
public final class d_2 {
    public final P1.d_2 d;

    public d_2(P1.d_2 d) {
        this.d = d;
    }

    /** Asks again; returns the new task. */
    public h1.h_2 f() {
        return d.a();
    }
}
