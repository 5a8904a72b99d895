/*
 * Part of the backend stand-in (see BackendServer): the answers of one part of the app.
 */
package stubs.server;

import java.util.Map;

interface Answers {

    /**
     * The reply to one request (BackendServer.ok/okList/refuse ...), or null where the path is not
     * this part's, so that the next part or the shared rules answer it. user is the signed-in
     * account (null without a token).
     */
    Object answer(String method, String path, Map<String, String> params, Map<String, Object> user);
}
