package io.flutter.plugin.common;

/** Stand-in for the Flutter engine: a named channel whose handler answers Dart's method calls. */
public final class MethodChannel {
    private final BinaryMessenger a;
    private final String b;

    public MethodChannel(BinaryMessenger messenger, String name) {
        a = messenger;
        b = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        a.setMessageHandler(b, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
