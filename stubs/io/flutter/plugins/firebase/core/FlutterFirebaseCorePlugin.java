package io.flutter.plugins.firebase.core;

/** Stand-in for the Flutter Firebase core plugin: hands finished tasks back to Dart. */
public class FlutterFirebaseCorePlugin {
    /** Passes the finished task on: its result when it succeeded, its exception otherwise. */
    public static void e(B2.l_2 result, h1.h_2 task) {
        if (task.g()) {
            result.a = task.b;
        } else {
            result.b = task.d();
        }
    }
}
