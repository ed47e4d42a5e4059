package y0;

import java.net.URL;

/** Stand-in for Google's data transport: an upload's response, its status, redirect and next-request wait. */
public final class b_2 {
    public final int a;
    public final URL b;
    public final long c;

    public b_2(int a, URL b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
