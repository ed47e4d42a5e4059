package q2;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in for Kotlin's map functions, handing on to kotlin-stdlib. */
public final class s_2 {
    /** The pairs as a map, in order. */
    public static Map e0(p2.d_2[] pairs) {
        return MapsKt.mapOf(Arrays.stream(pairs).map(pair -> new Pair<>(pair.a, pair.b)).toArray(Pair[]::new));
    }
}
