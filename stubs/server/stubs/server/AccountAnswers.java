/*
 * Part of the backend stand-in (see BackendServer): its answers for the account (register, other logins, profile, friends, share, addresses, messages).
 */
package stubs.server;

import java.util.Map;

final class AccountAnswers implements Answers {

    private final BackendServer server;

    AccountAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        return null;
    }
}
