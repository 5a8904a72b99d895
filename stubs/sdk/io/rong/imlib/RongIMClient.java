/*
 * Stand-in for the RongCloud IMLib client io.rong.imlib.RongIMClient (the IM service is not served).
 * No server is reached: connect with a token reports success to its callback (with the token in
 * place of the user id, which only a server knows), and the receive listener is kept; receive()
 * is where a run or test hands the client a message as the IM server would push it.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {

    private static final RongIMClient instance = new RongIMClient();

    private static OnReceiveMessageListener receiveMessageListener;
    private static boolean connected;

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    public void connect(String token, ConnectCallback callback) {
        if (token == null || token.length() == 0) {
            callback.onTokenIncorrect();
        } else {
            connected = true;
            callback.onSuccess(token);
        }
    }

    public void disconnect() {
        connected = false;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /**
     * The IM server's push: a connected client hands the message to its receive listener. Returns
     * what the listener returns, or false when no client is connected or no listener is set.
     */
    public static boolean receive(Message message) {
        return connected && receiveMessageListener != null && receiveMessageListener.onReceived(message, 0);
    }

    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        UNKNOWN
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }
}
