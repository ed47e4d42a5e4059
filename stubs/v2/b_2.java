package v2;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Stand-in for Kotlin's use(), handing on to kotlin-stdlib. */
public final class b_2 {
    /** Closes, keeping the first failure. */
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
