package C2;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's intrinsics, handing on to kotlin-stdlib. */
public final class i {
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object x, Object y) {
        return Intrinsics.areEqual(x, y);
    }
}
