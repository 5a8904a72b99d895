package stubs.server;

import java.util.Map;

/**
 * What the platform's staff do on the backend and no app request does: approving an account's
 * supplier application after its review.
 */
public final class Platform {

    private Platform() {
    }

    /** The account of this mobile number becomes a capacity supplier, as the review approves it. */
    public static void approveCapacitySupplier(BackendServer backend, String mobile) {
        Map<String, Object> user = backend.findUser("login_account", mobile);
        user.put("is_capacity_provider", "1");
        user.put("verify_status", "3");
    }
}
