package io.flutter.util;

import android.view.View;

/** Stand-in for the Flutter engine's view helpers. */
public final class ViewUtils {
    public interface ViewVisitor {
        boolean run(View view);
    }

    /** True when the view is an instance of one of the types. */
    public static boolean a(Class[] types, View view) {
        for (Class type : types) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
