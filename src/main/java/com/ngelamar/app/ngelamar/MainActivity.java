/*
 * Starts the Flutter UI and, once its engine is configured, routes each call on the
 * "ngelamar/native" channel to an ActionHandler given this activity.
 */
package com.ngelamar.app.ngelamar;

import app.bridge.ActionHandler;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

public class MainActivity extends FlutterActivity {
    public static final String CHANNEL = "ngelamar/native";

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        new MethodChannel(flutterEngine.getDartExecutor(), CHANNEL).setMethodCallHandler(new ActionHandler(0, this));
    }
}
