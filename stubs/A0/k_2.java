package A0;

import java.net.URL;

/** Stand-in for Google's data transport: an upload request, its API key c (or null), URL d and body e. */
public final class k_2 {
    public final String c;
    public final URL d;
    public final z0.i e;

    public k_2(String c, URL d, z0.i e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
