/*
 * Part of the backend stand-in (see BackendServer): its answers for orders (placing one, buyer and supplier orders, refunds, the supplier's goods).
 */
package stubs.server;

import java.util.Map;

final class OrderAnswers implements Answers {

    private final BackendServer server;

    OrderAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        return null;
    }

    /** Marks paid the orders that a paid pay answer names (the ids or numbers the pay request sends). */
    void markPaid(String orderIds) {
    }
}
