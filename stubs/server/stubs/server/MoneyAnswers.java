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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
            case "api/creditStore":
            case "api/creditShow":
            case "api/creditUpdate":
            case "api/creditChange":
            case "api/creditIndex":
            case "api/creditBilledIndex":
            case "api/creditHistoryIndex":
            case "api/creditBilledDetail":
            case "api/creditHistoryDetail":
            case "api/creditBillingIndex":
                return user == null ? BackendServer.refuse("401", "Please log in") : credit(path, params, user);
            case "api/order_pay/initial":
            case "api/order_pay/info":
            case "api/pay/pay_more":
            case "api/pay/pay_portal":
            case "api/pay/pay_smsverify":
            case "api/pay/synchro_back":
            case "api/ccb/pay_back_v3":
                return user == null ? BackendServer.refuse("401", "Please log in") : pay(path, params, user);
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
                Map<String, Object> code = securityCode(user);
                if (code.get("code") != null && params.containsKey("original_code") && !code.get("code").equals(params.get("original_code"))) {
                    return BackendServer.refuse("0", "Wrong pay password");
                }
                code.put("code", params.get("security_code"));
                return BackendServer.ok(null);
            case "api/member/isset_security_code":
                return BackendServer.ok(BackendServer.mapOf("is_set", securityCode(user).get("code") == null ? "0" : "1"));
            default: // check_security_code: a wallet or IOU payment needs the check passed
                boolean right = params.get("security_code") != null && params.get("security_code").equals(securityCode(user).get("code"));
                securityCode(user).put("checked", right);
                // a wrong one is answered as the screens read it: status 1 with checked "0"
                Map<String, Object> check = BackendServer.ok(BackendServer.mapOf("checked", right ? "1" : "0"));
                check.put("message", right ? "ok" : "Wrong pay password");
                return check;
        }
    }

    /** The user's pay password (set_security_code) and whether the last check passed: server.list("security_codes"), kept off the user record that other members read. */
    private Map<String, Object> securityCode(Map<String, Object> user) {
        for (Map<String, Object> code : server.list("security_codes")) {
            if (user.get("member_id").equals(code.get("member_id"))) {
                return code;
            }
        }
        Map<String, Object> code = BackendServer.mapOf("member_id", user.get("member_id"));
        server.list("security_codes").add(code);
        return code;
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

    /** The coupons an order used ({id, num}: coupon_id and how many) are taken off the user's own. */
    void useCoupons(Map<String, Object> user, List<Map<String, Object>> used) {
        List<Map<String, Object>> mine = coupons(user);
        for (Map<String, Object> use : used) {
            for (Map<String, Object> coupon : mine) {
                if (String.valueOf(coupon.get("coupon_id")).equals(String.valueOf(use.get("id")))) {
                    coupon.put("number", String.valueOf(Integer.parseInt(String.valueOf(coupon.get("number"))) - Integer.parseInt(String.valueOf(use.get("num")))));
                }
            }
        }
        coupons(user); // counts the user's coupon_num again
    }

    /**
     * Page 0 (or none) holds the user's coupons that are left: type 4 the platform's, type 6 a supplier's own
     * (provider_id or id), other types all; with an amount (money, amount, or per supplier in shop_amount or
     * coupon_amount_json), those whose condition it meets.
     */
    private Object couponList(Map<String, String> params, Map<String, Object> user) {
        List<Object> items = new ArrayList<>();
        if (!"0".equals(params.getOrDefault("page", "0"))) {
            return BackendServer.okList(items);
        }
        BigDecimal amount = params.containsKey("money") ? new BigDecimal(params.get("money"))
                : params.containsKey("amount") ? new BigDecimal(params.get("amount")) : null;
        String perShop = params.containsKey("shop_amount") ? params.get("shop_amount") : params.get("coupon_amount_json");
        if (perShop != null) {
            amount = BigDecimal.ZERO;
            for (String shopAmount : server.gson.<Map<String, String>>fromJson(perShop, new TypeToken<Map<String, String>>() { }.getType()).values()) {
                amount = amount.add(new BigDecimal(shopAmount));
            }
        }
        String type = params.getOrDefault("type", "");
        String provider = params.containsKey("provider_id") ? params.get("provider_id") : params.get("id");
        for (Map<String, Object> coupon : coupons(user)) {
            boolean platform = "0".equals(String.valueOf(coupon.get("supply_id")));
            boolean kind = "4".equals(type) ? platform : !"6".equals(type) || String.valueOf(coupon.get("supply_id")).equals(provider);
            boolean meets = amount == null || "all".equals(coupon.get("cond"))
                    || amount.compareTo(new BigDecimal(String.valueOf(coupon.get("morethannumber")))) >= 0;
            if (kind && meets && !"0".equals(String.valueOf(coupon.get("number")))) {
                items.add(coupon);
            }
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
                view.putIfAbsent("avatar_path", member.get("avatar"));
                items.add(view);
            }
        }
        return BackendServer.okList(items);
    }

    // ---- credit terms, monthly credit and its bills ----

    private Object credit(String path, Map<String, String> params, Map<String, Object> user) {
        Map<String, Object> relation = BackendServer.find(server.list("credit_relations"), params.get("relation_id"));
        switch (path) {
            case "api/creditStore":
                return setTerms(params, user);
            case "api/creditShow":
                Map<String, Object> set = relationOf(user, params.get("buyer_id"));
                if (set != null) {
                    Map<String, Object> terms = new LinkedHashMap<>(set);
                    terms.put("remain", creditData(set, user).get("remain"));
                    return BackendServer.ok(terms);
                }
                return BackendServer.refuse("0", "No credit terms with this buyer");
            case "api/creditUpdate":
            case "api/creditChange":
                if (relation == null || !user.get("member_id").equals(relation.get("supplier_id"))) {
                    return BackendServer.refuse("0", "No such credit terms");
                }
                if (path.equals("api/creditChange")) {
                    relation.put("account_status", params.get("disable"));
                } else {
                    terms(relation, params);
                }
                return BackendServer.ok(null);
            case "api/creditIndex":
                return monthCredit(user, !"buyer".equals(params.getOrDefault("identity", "buyer")));
            case "api/creditBilledIndex":
            case "api/creditHistoryIndex":
                List<Object> bills = new ArrayList<>();
                for (Map<String, Object> bill : bills(relation, user)) {
                    if (remaining(bill).signum() > 0 == path.equals("api/creditBilledIndex")) {
                        bills.add(bill);
                    }
                }
                return BackendServer.okList(bills);
            case "api/creditBilledDetail":
            case "api/creditHistoryDetail":
                Map<String, Object> bill = BackendServer.find(server.list("credit_bills"), params.get("bill_id"));
                if (bill == null || bills(BackendServer.find(server.list("credit_relations"), String.valueOf(bill.get("relation_id"))), user).isEmpty()) {
                    return BackendServer.refuse("0", "No such bill");
                }
                Map<String, Object> detail = new LinkedHashMap<>(bill);
                detail.put("remaining_repayments", remaining(bill).toPlainString());
                return BackendServer.ok(detail);
            default: // creditBillingIndex: the orders on credit not billed yet
                if (bills(relation, user).isEmpty()) {
                    return BackendServer.refuse("0", "No such credit terms");
                }
                return BackendServer.ok(unbilled(relation));
        }
    }

    /** Whether the supplier has set credit terms for the buyer: the business circle's is_monthly ("1" or "0"). */
    String isMonthly(Map<String, Object> supplier, Map<String, Object> buyer) {
        return relationOf(supplier, String.valueOf(buyer.get("member_id"))) == null ? "0" : "1";
    }

    /** The credit terms the supplier set for the buyer, or null. */
    private Map<String, Object> relationOf(Map<String, Object> supplier, String buyerId) {
        for (Map<String, Object> r : server.list("credit_relations")) {
            if (supplier.get("member_id").equals(r.get("supplier_id")) && String.valueOf(r.get("buyer_id")).equals(buyerId)) {
                return r;
            }
        }
        return null;
    }

    /** The supplier sets the credit terms of a buyer; the platform's bills (data.json) come with them. */
    private Object setTerms(Map<String, String> params, Map<String, Object> user) {
        Map<String, Object> buyer = server.findUser("member_id", params.get("member_id"));
        if (buyer == null) {
            return BackendServer.refuse("0", "No such member");
        }
        if ("1".equals(isMonthly(user, buyer))) {
            return BackendServer.refuse("0", "Credit terms with this buyer are set already");
        }
        Map<String, Object> relation = new LinkedHashMap<>();
        String id = server.newId();
        relation.put("id", id);
        relation.put("relation_id", id);
        relation.put("supplier_id", user.get("member_id"));
        relation.put("buyer_id", buyer.get("member_id"));
        relation.put("account_status", "Y");
        relation.put("freeze", "0");
        relation.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        terms(relation, params);
        server.list("credit_relations").add(relation);
        List<Map<String, Object>> seeds = server.gson.fromJson(server.responses.get("api/creditBilledIndex"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        for (Map<String, Object> bill : seeds) {
            bill.put("id", server.newId());
            bill.put("bill_id", bill.get("id"));
            bill.put("relation_id", id);
            server.list("credit_bills").add(bill);
        }
        return BackendServer.ok(null);
    }

    /** The terms as the screen reads them back: total_credit, play_type (common or self_defined) and its months, pay_date. */
    private static void terms(Map<String, Object> relation, Map<String, String> params) {
        relation.put("total_credit", params.get("credit_limit"));
        relation.put("play_type", params.get("type"));
        relation.put("play_type_val", params.getOrDefault("settlement_period", ""));
        relation.put("pay_date", params.get("settlement_date"));
        relation.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** The bills of a relation the user is a party of (none otherwise). */
    private List<Map<String, Object>> bills(Map<String, Object> relation, Map<String, Object> user) {
        List<Map<String, Object>> bills = new ArrayList<>();
        if (relation == null || !user.get("member_id").equals(relation.get("buyer_id")) && !user.get("member_id").equals(relation.get("supplier_id"))) {
            return bills;
        }
        for (Map<String, Object> bill : server.list("credit_bills")) {
            if (relation.get("relation_id").equals(bill.get("relation_id"))) {
                bills.add(bill);
            }
        }
        return bills;
    }

    /** What is left to repay of a bill: its spending less its repayments. */
    static BigDecimal remaining(Map<String, Object> bill) {
        return new BigDecimal(String.valueOf(bill.get("spend_money"))).subtract(repaid(bill));
    }

    /** What a bill's repayments, or an order's payments in parts, came to (its repayment_log). */
    private static BigDecimal repaid(Map<String, Object> payable) {
        BigDecimal repaid = BigDecimal.ZERO;
        for (Object log : payable.get("repayment_log") instanceof List ? (List<?>) payable.get("repayment_log") : new ArrayList<>()) {
            repaid = repaid.add(new BigDecimal(String.valueOf(((Map<?, ?>) log).get("amount"))));
        }
        return repaid;
    }

    private static BigDecimal sum(List<?> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Object order : orders) {
            sum = sum.add(new BigDecimal(String.valueOf(((Map<?, ?>) order).get("credit_sale"))));
        }
        return sum;
    }

    /**
     * The platform's orders on credit not billed yet (data.json), with their counts and sums; the done ones are
     * repaid early as a bill is (credit_unbilled, one per relation, its id the answer's bill_id).
     */
    private Map<String, Object> unbilled(Map<String, Object> relation) {
        Map<String, Object> out = server.gson.fromJson(server.responses.get("api/creditBillingIndex"), new TypeToken<Map<String, Object>>() { }.getType());
        List<?> done = (List<?>) out.get("done_order");
        List<?> undone = (List<?>) out.get("undone_order");
        Map<String, Object> early = null;
        for (Map<String, Object> unbilled : server.list("credit_unbilled")) {
            early = relation.get("relation_id").equals(unbilled.get("relation_id")) ? unbilled : early;
        }
        if (early == null) {
            early = BackendServer.mapOf("id", server.newId());
            early.put("relation_id", relation.get("relation_id"));
            early.put("repayment_log", new ArrayList<>());
            server.list("credit_unbilled").add(early);
        }
        early.put("spend_money", sum(done).toPlainString());
        out.put("bill_id", early.get("id"));
        out.put("repayment_log", early.get("repayment_log"));
        out.put("count", String.valueOf(done.size() + undone.size()));
        out.put("done_count", String.valueOf(done.size()));
        out.put("undone_count", String.valueOf(undone.size()));
        out.put("done_credit_sale", sum(done).toPlainString());
        out.put("undone_credit_sale", sum(undone).toPlainString());
        out.put("remaining_repayments", remaining(early).add(sum(undone)).toPlainString());
        return out;
    }

    /** A relation as a row of the monthly credit screen, seen from the user's side. */
    private Map<String, Object> creditData(Map<String, Object> relation, Map<String, Object> user) {
        boolean buyer = user.get("member_id").equals(relation.get("buyer_id"));
        Map<String, Object> other = server.findUser("member_id", String.valueOf(relation.get(buyer ? "supplier_id" : "buyer_id")));
        BigDecimal owed = BigDecimal.ZERO;
        for (Map<String, Object> bill : bills(relation, user)) {
            owed = owed.add(remaining(bill));
        }
        BigDecimal out = new BigDecimal(String.valueOf(unbilled(relation).get("remaining_repayments")));
        BigDecimal total = new BigDecimal(String.valueOf(relation.get("total_credit")));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("relation_id", relation.get("relation_id"));
        row.put("member_id", other.get("member_id"));
        row.put("company", other.get("company"));
        row.put("ident", other.get("avatar"));
        row.put("total_credit", total.toPlainString());
        row.put("not_repayment", owed.toPlainString());
        row.put("out_amount", out.toPlainString());
        row.put("remain", total.subtract(owed).subtract(out).toPlainString());
        row.put("protocol_type", "0");
        return row;
    }

    /** The monthly credit screen: the user's relations (as buyer or as supplier) and their totals. */
    private Object monthCredit(Map<String, Object> user, boolean supplier) {
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal remain = BigDecimal.ZERO;
        BigDecimal owed = BigDecimal.ZERO;
        for (Map<String, Object> relation : server.list("credit_relations")) {
            if (user.get("member_id").equals(relation.get(supplier ? "supplier_id" : "buyer_id"))) {
                Map<String, Object> row = creditData(relation, user);
                rows.add(row);
                total = total.add(new BigDecimal(String.valueOf(row.get("total_credit"))));
                remain = remain.add(new BigDecimal(String.valueOf(row.get("remain"))));
                owed = owed.add(new BigDecimal(String.valueOf(row.get("not_repayment"))));
            }
        }
        Map<String, Object> credit = new LinkedHashMap<>();
        credit.put("total_credit", total.toPlainString());
        credit.put("remain", remain.toPlainString());
        credit.put("total_repayment", owed.toPlainString());
        credit.put("credit_data", rows);
        return BackendServer.ok(credit);
    }

    // ---- paying an order or a bill: every answer unpaid unless the server is set paid ----

    private Object pay(String path, Map<String, String> params, Map<String, Object> user) {
        String type = params.getOrDefault("pay_type", "part_pay");
        List<String> ids = ids(params.containsKey("ids") ? params.get("ids") : params.get("order_id"));
        switch (path) {
            case "api/order_pay/initial":
                // LianLian pay is offered to a user whose LianLian wallet is open
                return BackendServer.ok(BackendServer.mapOf("is_lianlianpay", "2".equals(String.valueOf(user.get("wallet_state"))) ? "1" : "0"));
            case "api/order_pay/info":
            case "api/pay/pay_more":
                Map<String, Object> info = payInfo(type, ids, user);
                return info == null ? BackendServer.refuse("0", "Nothing to pay") : BackendServer.ok(info);
            case "api/pay/pay_portal":
                return portal(type, ids, params, user);
            default: // the answers of the pay channels: CCB's page, LianLian's SMS code, WeChat
                if (!server.paid()) {
                    return BackendServer.refuse("0", UNPAID);
                }
                settle(type, ids, null, path.endsWith("pay_back_v3") ? "ccbpay" : path.endsWith("pay_smsverify") ? "bankCard" : "weixin");
                return BackendServer.ok(null);
        }
    }

    /** The ids a pay request names: a JSON array (["12","13"], ["12,13"]) or a comma list. */
    private List<String> ids(String ids) {
        List<String> list = new ArrayList<>();
        if (ids == null || ids.isEmpty()) {
            return list;
        }
        for (String id : ids.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            list.add(id.endsWith(".0") ? id.substring(0, id.length() - 2) : id);
        }
        return list;
    }

    /** The orders (OrderAnswers, by id or order number) or the credit bills (or a relation's orders not billed yet) a pay request names. */
    private List<Map<String, Object>> payables(String type, List<String> ids) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> payable = "credit_repayment".equals(type) ? BackendServer.find(server.list("credit_bills"), id)
                    : server.part(OrderAnswers.class).order(id);
            if (payable == null && "credit_repayment".equals(type)) {
                payable = BackendServer.find(server.list("credit_unbilled"), id);
            }
            if (payable != null && !found.contains(payable)) {
                found.add(payable);
            }
        }
        return found;
    }

    /** What is due: a bill's remaining repayment, an order's amount less what was paid of it in parts. */
    private static BigDecimal due(String type, Map<String, Object> payable) {
        return "credit_repayment".equals(type) ? remaining(payable) : new BigDecimal(String.valueOf(payable.get("all_amount"))).subtract(repaid(payable));
    }

    /** The way a payment was made, in words, as the pay-in-parts history shows it. */
    private static String wayName(String method) {
        switch (method) {
            case "wallet": return "Wallet";
            case "ious": return "IOU";
            case "ccbpay": return "CCB pay";
            case "alipay": return "Alipay";
            case "unionpay": return "UnionPay";
            case "weixin": return "WeChat";
            case "bankCard": return "Bank card";
            default: return method;
        }
    }

    private static String money(Object value) {
        return value == null || String.valueOf(value).isEmpty() ? "0.00" : String.valueOf(value);
    }

    /**
     * The pay screens' info: the amount due, the user's wallet and IOU balances, the ways the platform
     * offers (data.json), the coupons usable on it; for the pay-in-parts screen, what was paid so far.
     */
    private Map<String, Object> payInfo(String type, List<String> ids, Map<String, Object> user) {
        List<Map<String, Object>> payables = payables(type, ids);
        if (payables.isEmpty()) {
            return null;
        }
        BigDecimal due = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        List<Object> payments = new ArrayList<>();
        for (Map<String, Object> payable : payables) {
            due = due.add(due(type, payable));
            for (Object log : payable.get("repayment_log") instanceof List ? (List<?>) payable.get("repayment_log") : new ArrayList<>()) {
                Map<String, Object> payment = new LinkedHashMap<>((Map<String, Object>) log);
                // the screen shows what it is sent: the date as text, the way used (data.json's repayments were by wallet)
                payment.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1000 * Long.parseLong(String.valueOf(payment.get("create_time"))))));
                payment.putIfAbsent("pay_method", wayName("wallet"));
                payments.add(payment);
                paid = paid.add(new BigDecimal(String.valueOf(payment.get("amount"))));
            }
        }
        Map<String, Object> first = payables.get(0);
        Map<String, Object> relation = BackendServer.find(server.list("credit_relations"), String.valueOf(first.get("relation_id")));
        String supplier = relation != null ? String.valueOf(relation.get("supplier_id")) : String.valueOf(first.get("provider_id"));
        Map<String, Object> info = server.gson.fromJson(server.responses.get("api/order_pay/info"), new TypeToken<Map<String, Object>>() { }.getType());
        String wallet = money(user.get("wallet_balance"));
        // the IOU way: the credit line the credit partner granted, as the credit bar shows it (api/limit/querys)
        Map<?, ?> creditLine = (Map<?, ?>) server.part(WalletAnswers.class).answer("GET", "api/limit/querys", new LinkedHashMap<>(), user);
        String ious = money("1".equals(creditLine.get("status_code")) ? ((Map<?, ?>) creditLine.get("data")).get("available_bal") : null);
        info.put("first_amount", due.toPlainString());
        info.put("wallet_balance", wallet);
        info.put("ious_balance", ious);
        info.put("is_ious", new BigDecimal(ious).signum() > 0 ? 1 : 0);
        info.put("use_credit", "0");
        info.put("supplier_id", supplier);
        info.put("relationId", first.get("relation_id"));
        // the LianLian screen reads the same answer: its ways (the wallet when open) and the user's bank cards
        List<Object> ways = new ArrayList<>();
        if ("2".equals(String.valueOf(user.get("wallet_state")))) {
            Map<String, Object> way = BackendServer.mapOf("name", "wallet");
            way.put("title", "Wallet");
            way.put("wallet_balance", wallet);
            ways.add(way);
        }
        info.put("pay_method", ways);
        info.put("bank_list", new ArrayList<>());
        // the pay-in-parts screen: the whole, what was paid, what is left
        info.put("order_money", due.add(paid).toPlainString());
        info.put("pay_money", paid.toPlainString());
        info.put("unpay_money", due.toPlainString());
        info.put("coupon_money", "0");
        info.put("payment", payments);
        int usable = 0; // the platform's coupons and the supplier's own that the amount meets
        for (String kind : new String[] {"4", "6"}) {
            Map<String, String> query = new LinkedHashMap<>();
            query.put("type", kind);
            query.put("provider_id", supplier);
            query.put("amount", due.toPlainString());
            for (Object coupon : (List<?>) ((Map<?, ?>) couponList(query, user)).get("data")) {
                usable += Integer.parseInt(String.valueOf(((Map<?, ?>) coupon).get("number")));
            }
        }
        Map<String, Object> coupons = BackendServer.mapOf("number", usable);
        coupons.put("amount", "0");
        coupons.put("params", new ArrayList<>());
        info.put("coupons", coupons);
        return info;
    }

    /**
     * The pay portal. A wallet, IOU, LianLian wallet or zero payment is made here and answers unpaid; a
     * bank card asks for the SMS code first; a channel (Alipay, CCB, UnionPay, in parts) answers what the
     * app opens (CCB's page), whose own answer comes later and is unpaid too.
     */
    private Object portal(String type, List<String> ids, Map<String, String> params, Map<String, Object> user) {
        List<Map<String, Object>> payables = payables(type, ids);
        if (payables.isEmpty()) {
            return BackendServer.refuse("0", "Nothing to pay");
        }
        String method = params.getOrDefault("pay_method", "");
        BigDecimal due = BigDecimal.ZERO;
        for (Map<String, Object> payable : payables) {
            due = due.add(due(type, payable));
        }
        String amount = params.containsKey("pay_amount") ? params.get("pay_amount") : due.toPlainString();
        Map<String, Object> data = BackendServer.mapOf("amount", amount);
        data.put("pay_method", method);
        data.put("no_order", server.newId());
        data.put("send_sms", "bankCard".equals(method) ? "1" : "0");
        switch (method) {
            case "ccbpay":
            case "alipay":
            case "unionpay":
                // coupons taken off need the pay password checked first, as the app asks it for them (CreditPayVM)
                if (params.getOrDefault("coupon_params", "").contains("{") && !Boolean.TRUE.equals(securityCode(user).remove("checked"))) {
                    return BackendServer.refuse("0", "Wrong pay password");
                }
                // the channel's page or SDK takes the money; set paid, the channel tells the platform it did
                data.put("pay_data", "ccbpay".equals(method) ? server.base + "ccb/pay?order=" + data.get("no_order") + "&amount=" + amount
                        : "order=" + data.get("no_order") + "&amount=" + amount);
                if (server.paid()) {
                    settle(type, ids, amount, method);
                }
                return BackendServer.ok(data);
            case "morepay":
            case "weixin":
            case "bankCard":
                data.put("pay_data", "order=" + data.get("no_order") + "&amount=" + amount);
                return BackendServer.ok(data);
            default: // wallet, ious, zero: a wallet or IOU payment needs the pay password checked first
                data.put("pay_data", "");
                // the LianLian wallet sends its own pay password (the wallet part keeps it); the others pass check_security_code first
                boolean checked = params.containsKey("pay_password") ? params.get("pay_password").equals(server.part(WalletAnswers.class).payPasswordOf(user))
                        : Boolean.TRUE.equals(securityCode(user).remove("checked"));
                // a paid wallet payment is taken from the wallet's balance, an IOU payment from the credit line's available amount; each refuses one above it
                String overdrawn = !server.paid() || !checked ? null : "wallet".equals(method) ? server.part(WalletAnswers.class).take(user, new BigDecimal(amount), type, payables)
                        : "ious".equals(method) ? server.part(WalletAnswers.class).borrow(user, new BigDecimal(amount)) : null;
                if (!server.paid() || !checked && !"zero".equals(method) || overdrawn != null) {
                    data.put("amount", "0");
                    Map<String, Object> reply = BackendServer.refuse("0", overdrawn != null ? overdrawn
                            : !checked && !"zero".equals(method) ? "Wrong pay password" : UNPAID);
                    reply.put("data", data);
                    return reply;
                }
                settle(type, ids, amount, method);
                return BackendServer.ok(data);
        }
    }

    /**
     * A payment set paid: the orders are marked paid, or, paid in part, get the payment in their log as a bill
     * gets a repayment (with the way it was paid).
     */
    private void settle(String type, List<String> ids, String amount, String method) {
        BigDecimal due = BigDecimal.ZERO;
        for (Map<String, Object> payable : payables(type, ids)) {
            due = due.add(due(type, payable));
        }
        if (!"credit_repayment".equals(type) && (amount == null || new BigDecimal(amount).compareTo(due) >= 0)) {
            server.part(OrderAnswers.class).markPaid(String.join(",", ids));
            return;
        }
        for (Map<String, Object> payable : payables(type, ids)) {
            Map<String, Object> log = BackendServer.mapOf("amount", amount == null ? remaining(payable).toPlainString() : amount);
            log.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            log.put("commision_amount", "0.00");
            log.put("pay_method", wayName(method));
            ((List<Object>) payable.computeIfAbsent("repayment_log", key -> new ArrayList<>())).add(log);
        }
    }
}
