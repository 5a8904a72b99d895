/*
 * Part of the backend stand-in (see BackendServer): its answers for money (coupons, monthly credit and bills, credit terms, paying an order or a bill).
 *
 * Coupons and bills are platform data: each user gets a copy of data.json's coupons when first seen,
 * and each credit relation (the terms a supplier sets for a buyer) gets the bills of data.json.
 * Payment is billing: every pay answer is unpaid unless the server is set paid.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MoneyAnswers implements Answers {

    private static final String UNPAID = "Not paid: the payment was not completed";

    private final BackendServer server;

    MoneyAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        if (user != null) {
            coupons(user);
        }
        switch (path) {
            case "api/coupon_coupons/coupons_list":
            case "api/coupon_coupons/transmit":
            case "api/member/choose_following_list":
            case "api/member/set_security_code":
            case "api/member/isset_security_code":
            case "api/member/check_security_code":
                return user == null ? BackendServer.refuse("401", "Please log in") : account(path, params, user);
            case "api/member/following":
                // the account part keeps the follows and answers this before; until it does, the give flow's friends come from here
                if (user != null && server.list("follows").stream().noneMatch(f -> user.get("member_id").equals(f.get("member_id"))
                        && String.valueOf(f.get("follow_id")).equals(params.get("member_id")))) {
                    Map<String, Object> follow = BackendServer.mapOf("member_id", user.get("member_id"));
                    follow.put("follow_id", params.get("member_id"));
                    server.list("follows").add(follow);
                }
                return user == null ? BackendServer.refuse("401", "Please log in") : BackendServer.okList(new ArrayList<>());
            default:
                return null;
        }
    }

    // ---- coupons, friends, the pay password ----

    private Object account(String path, Map<String, String> params, Map<String, Object> user) {
        switch (path) {
            case "api/coupon_coupons/coupons_list":
                return couponList(params, user);
            case "api/coupon_coupons/transmit":
                return transmit(params, user);
            case "api/member/choose_following_list":
                return friends(params.get("page"), user);
            case "api/member/set_security_code":
                if (user.get("security_code") != null && params.containsKey("original_code")
                        && !user.get("security_code").equals(params.get("original_code"))) {
                    return BackendServer.refuse("0", "Wrong pay password");
                }
                user.put("security_code", params.get("security_code"));
                return BackendServer.ok(null);
            case "api/member/isset_security_code":
                return BackendServer.ok(BackendServer.mapOf("is_set", user.get("security_code") == null ? "0" : "1"));
            default: // check_security_code: a wallet or IOU payment needs the check passed
                boolean right = params.get("security_code") != null && params.get("security_code").equals(user.get("security_code"));
                user.put("security_checked", right);
                return right ? BackendServer.ok(BackendServer.mapOf("checked", "1")) : BackendServer.refuse("0", "Wrong pay password");
        }
    }

    /** The user's coupons: a copy of the platform's coupons (data.json) made when the user is first seen. */
    private List<Map<String, Object>> coupons(Map<String, Object> user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> coupon : server.list("coupons")) {
            if (user.get("member_id").equals(coupon.get("member_id"))) {
                mine.add(coupon);
            }
        }
        if (mine.isEmpty() && !user.containsKey("coupon_num")) {
            JsonElement seed = server.responses.get("api/coupon_coupons/coupons_list");
            if (seed != null) {
                List<Map<String, Object>> platform = server.gson.fromJson(seed, new TypeToken<List<Map<String, Object>>>() { }.getType());
                for (Map<String, Object> coupon : platform) {
                    coupon.put("member_id", user.get("member_id"));
                    server.list("coupons").add(coupon);
                    mine.add(coupon);
                }
            }
        }
        int total = 0;
        for (Map<String, Object> coupon : mine) {
            total += Integer.parseInt(String.valueOf(coupon.get("number")));
        }
        user.put("coupon_num", total);
        return mine;
    }

    /** Page 0 (or none) holds all of the user's coupons that are left; with shop_amount, those usable on it. */
    private Object couponList(Map<String, String> params, Map<String, Object> user) {
        List<Object> items = new ArrayList<>();
        String page = params.getOrDefault("page", "0");
        if (!"0".equals(page)) {
            return BackendServer.okList(items);
        }
        Map<String, String> shopAmount = params.containsKey("shop_amount")
                ? server.gson.fromJson(params.get("shop_amount"), new TypeToken<Map<String, String>>() { }.getType()) : null;
        for (Map<String, Object> coupon : coupons(user)) {
            if ("0".equals(String.valueOf(coupon.get("number")))) {
                continue;
            }
            if (shopAmount != null) {
                String amount = "1".equals(coupon.get("is_special")) ? shopAmount.get(String.valueOf(coupon.get("supply_id")))
                        : shopAmount.values().stream().findFirst().orElse(null);
                if (amount == null || !"all".equals(coupon.get("cond"))
                        && new BigDecimal(amount).compareTo(new BigDecimal(String.valueOf(coupon.get("morethannumber")))) < 0) {
                    continue;
                }
            }
            items.add(coupon);
        }
        return BackendServer.okList(items);
    }

    /** Moves num of the coupon from the giver to the friend. */
    private Object transmit(Map<String, String> params, Map<String, Object> user) {
        Map<String, Object> friend = server.findUser("member_id", params.get("to_member_id"));
        Map<String, Object> coupon = null;
        for (Map<String, Object> c : coupons(user)) {
            if (String.valueOf(c.get("coupon_id")).equals(params.get("coupon_id"))) {
                coupon = c;
            }
        }
        int num = Integer.parseInt(params.getOrDefault("num", "0"));
        int left = coupon == null ? 0 : Integer.parseInt(String.valueOf(coupon.get("number")));
        if (friend == null || coupon == null || !"1".equals(coupon.get("is_giving")) || num < 1 || num > left) {
            return BackendServer.refuse("0", friend == null ? "No such member" : "This coupon can't be given");
        }
        Map<String, Object> given = null;
        for (Map<String, Object> c : coupons(friend)) {
            if (String.valueOf(c.get("coupon_id")).equals(params.get("coupon_id"))) {
                given = c;
            }
        }
        if (given == null) {
            given = new LinkedHashMap<>(coupon);
            given.put("member_id", friend.get("member_id"));
            given.put("number", "0");
            server.list("coupons").add(given);
        }
        coupon.put("number", String.valueOf(left - num));
        given.put("number", String.valueOf(Integer.parseInt(String.valueOf(given.get("number"))) + num));
        coupons(user);
        coupons(friend);
        return BackendServer.ok(null);
    }

    /** The members the user follows, all on page 0 (the screen's first page); a page past it is empty. */
    private Object friends(String page, Map<String, Object> user) {
        List<Object> items = new ArrayList<>();
        if (page != null && !"0".equals(page)) {
            return BackendServer.okList(items);
        }
        for (Map<String, Object> follow : server.list("follows")) {
            Map<String, Object> member = user.get("member_id").equals(follow.get("member_id"))
                    ? server.findUser("member_id", String.valueOf(follow.get("follow_id"))) : null;
            if (member != null) {
                Map<String, Object> view = BackendServer.publicView(member);
                view.remove("token");
                view.remove("security_code");
                view.putIfAbsent("avatar_path", member.get("avatar"));
                items.add(view);
            }
        }
        return BackendServer.okList(items);
    }
}
