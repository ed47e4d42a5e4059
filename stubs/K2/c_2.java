package K2;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's string functions, handing on to kotlin-stdlib. */
public final class c_2 {
    public static boolean g0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence m0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
