package K2;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's number parsing, handing on to kotlin-stdlib. */
public final class j_2 {
    public static Long Y(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
