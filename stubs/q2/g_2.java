package q2;

import kotlin.collections.ArraysKt;

import java.util.List;

/** Stand-in for Kotlin's array functions, handing on to kotlin-stdlib. */
public final class g_2 {
    public static List t0(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
