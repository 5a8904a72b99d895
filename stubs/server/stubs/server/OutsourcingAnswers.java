/*
 * Part of the backend stand-in (see BackendServer): its answers for outsourcing (orders, offers, factories).
 */
package stubs.server;

import java.util.Map;

final class OutsourcingAnswers implements Answers {

    private final BackendServer server;

    OutsourcingAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        return null;
    }
}
