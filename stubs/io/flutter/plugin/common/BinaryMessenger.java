package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's messenger: where the Dart side sends a method call on a channel
 * and gets the handler's answer.
 */
public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> a = new HashMap<>();

    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        a.put(channel, handler);
    }

    /**
     * Sends the call as Dart would. The answer: [value] on success, [code, message, details] on an
     * error, null when the method is not implemented or nothing handles the channel.
     */
    public List<Object> send(String channel, MethodCall call) {
        List<Object>[] reply = new List[1];
        MethodChannel.MethodCallHandler handler = a.get(channel);
        if (handler != null) {
            handler.onMethodCall(call, new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                    reply[0] = Arrays.asList(result);
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    reply[0] = Arrays.asList(errorCode, errorMessage, errorDetails);
                }

                @Override
                public void notImplemented() {
                }
            });
        }
        return reply[0];
    }
}
