/*
 * Part of the backend stand-in (see BackendServer): its answers for the wallet and the credit line.
 */
package stubs.server;

import java.util.Map;

final class WalletAnswers implements Answers {

    private final BackendServer server;

    WalletAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        return null;
    }
}
