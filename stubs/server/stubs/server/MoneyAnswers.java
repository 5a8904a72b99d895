/*
 * Part of the backend stand-in (see BackendServer): its answers for money (coupons, monthly credit and bills, credit terms, paying an order or a bill).
 */
package stubs.server;

import java.util.Map;

final class MoneyAnswers implements Answers {

    private final BackendServer server;

    MoneyAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        return null;
    }
}
