package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

/** Stand-in for the Flutter engine's activity: makes an engine on create and has the app configure it. */
public class FlutterActivity extends Activity {
    private FlutterEngine a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = new FlutterEngine();
        configureFlutterEngine(a);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return a;
    }
}
