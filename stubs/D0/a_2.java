package D0;

import com.google.firebase.messaging.y_2;

import java.util.List;
import java.util.Map;

/** Stand-in for Google's data transport: the client metrics sent with an upload. */
public final class a_2 {
    public final String a;
    /** The window: from the last metrics upload to now, in ms. */
    public final long b;
    public final long c;
    /** The dropped counts per log source, each a map from reason to count. */
    public final List<Map.Entry<String, Map<c_2, Long>>> d;

    public a_2(y_2 builder) {
        a = builder.c;
        b = builder.d[0];
        c = builder.d[1];
        d = builder.e;
    }
}
