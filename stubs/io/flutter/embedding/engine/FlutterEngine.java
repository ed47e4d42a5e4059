package io.flutter.embedding.engine;

import io.flutter.plugin.common.BinaryMessenger;

/** Stand-in for the Flutter engine: it runs no Dart; its executor is the messenger that channels use. */
public class FlutterEngine {
    private final BinaryMessenger a = new BinaryMessenger();

    public BinaryMessenger getDartExecutor() {
        return a;
    }
}
