/*
 * Part of the backend stand-in (see BackendServer): its answers for IM chat, push messages and the Discounts tool.
 */
package stubs.server;

import java.util.Map;

final class MessageAnswers implements Answers {

    private final BackendServer server;

    MessageAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        return null;
    }
}
