/*
 * Part of the backend stand-in (see BackendServer): its answers for the shop (links, homes, search, categories, suppliers, promotions).
 */
package stubs.server;

import java.util.Map;

final class ShopAnswers implements Answers {

    private final BackendServer server;

    ShopAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        return null;
    }
}
