/*
 * Part of the backend stand-in (see BackendServer): its answers for the "mine" pages and the supplier's goods (publishing, editing, taking down).
 */
package stubs.server;

import java.util.Map;

final class GoodsAnswers implements Answers {

    private final BackendServer server;

    GoodsAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        return null;
    }
}
