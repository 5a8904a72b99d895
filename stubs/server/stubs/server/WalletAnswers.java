/*
 * Part of the backend stand-in (see BackendServer): its answers for the wallet (api/wallet/*,
 * LLWalletService and the wallet state of IService) and the credit line (api/limit/*).
 *
 * The wallet: opening it (llpwallet_openuser) puts wallet_state "2", the wallet balance and
 * llpay_wallet_info on the user record, which api/member/home overlays; the pay password and the
 * ID photos stay here. Bound cards are kept in the list "wallet/bank", the statement in
 * "wallet/balance_payments". The banks are the platform's (data.json api/order_pay/bank_info: a
 * card belongs to the bank whose card_bin starts its number). Money moving in or out is billing:
 * a recharge is unpaid and a withdrawal refused unless a run has set paid; a paid wallet payment
 * (MoneyAnswers) is taken from the balance and listed in the statement, refused above it as a withdrawal is.
 *
 * The credit line: what limit/identify, limit/baseinfo, limit/telinfo, limit/company and limit/bank
 * stored answers limit/info; limit/submit hands the application to the audit (status "0"); the
 * audit's outcome (status 2, 3, 4, 7 or a credit line) is the platform's and is set by a test's or
 * run's own call, audit(...), as setPaid is. A paid IOU payment (MoneyAnswers) is taken from the
 * credit line's available amount, refused above it as a wallet payment is.
 */
package stubs.server;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletAnswers implements Answers {

    private final BackendServer server;
    /** Per member: the pay password and the ID photos of the wallet. */
    private final Map<Object, Map<String, Object>> wallets = new HashMap<>();
    /** Per member: the credit line application (its sections, submitted, audit outcome). */
    private final Map<Object, Map<String, Object>> credits = new HashMap<>();

    WalletAnswers(BackendServer server) {
        this.server = server;
    }

    /**
     * The credit partner's audit of a user's application: status "2", "3", "4" or "7" (3 and 4
     * come with a complaint on the bank card section), or "granted" with the available amount.
     */
    public static void audit(BackendServer server, String mobile, String status, String availableBal) {
        synchronized (server) {
            Map<String, Object> user = server.findUser("login_account", mobile);
            Map<String, Object> credit = server.part(WalletAnswers.class).credit(user);
            credit.put("audit", status);
            credit.put("available_bal", availableBal);
        }
    }

    /**
     * The platform's approval of an account as a supplier (its admin's decision; the app sends no request for it): the
     * role that its application asked for, or, without an application, the parts supplier's role only; and the status
     * that the Mine page reads as opened.
     */
    public static void approveSupplier(BackendServer server, String mobile) {
        synchronized (server) {
            Map<String, Object> user = server.findUser("login_account", mobile);
            Object role = user.remove(AccountAnswers.APPLIED_ROLE);
            if (role == null) {
                role = "is_provider";
                user.put("is_buyer", "0");
            }
            user.put(String.valueOf(role), "1");
            user.put("verify_status", "3");
        }
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        if (!path.startsWith("api/wallet/") && !path.startsWith("api/limit/")) {
            return null;
        }
        if (user == null) {
            return BackendServer.refuse("401", "Please log in");
        }
        switch (path) {
            case "api/wallet/management_initial":
                return BackendServer.ok(BackendServer.mapOf("wallet_state", String.valueOf(user.getOrDefault("wallet_state", "0"))));
            case "api/wallet/initialization":
                return BackendServer.ok(initInfo(user));
            case "api/wallet/llpwallet_smssend":
                return String.valueOf(user.get("mobile")).equals(params.get("mobile"))
                        ? BackendServer.ok(null) : BackendServer.refuse("0", "The code goes to the account's own mobile");
            case "api/wallet/llpwallet_smscheck":
            case "api/wallet/bank_smscheck":
                return verify(params, user);
            case "api/wallet/llpwallet_openuser":
                return openWallet(params, user);
            case "api/wallet/cardInfo":
                return identify(params, user);
            case "api/wallet/bank_bind":
                return bindCard(params.get("cardId"), params.get("cardType"), params.get("mobile"), user);
            case "api/wallet/bankinfo":
                // pages of ten, counted from 0 as the app counts them
                List<Object> cards = new ArrayList<>(cards(user));
                int from = Math.min(cards.size(), 10 * Integer.parseInt(params.getOrDefault("page", "0")));
                return BackendServer.okList(new ArrayList<>(cards.subList(from, Math.min(cards.size(), from + 10))));
            case "api/wallet/bankuntie":
                if (!payPasswordOf(user).equals(params.get("pwd_pay"))) {
                    return BackendServer.refuse("0", "Wrong pay password");
                }
                server.list("wallet/bank").removeIf(card -> card.get("id").equals(params.get("id")) && card.get("member_id").equals(user.get("member_id")));
                return BackendServer.ok(null);
            case "api/wallet/modify_pwd":
                if (!payPasswordOf(user).equals(params.get("pwd_pay"))) {
                    return BackendServer.refuse("0", "Wrong pay password");
                }
                return setPayPassword(user, params.get("pwd_pay_new"), params.get("confirm_pwd_pay"));
            case "api/wallet/retrieve_bind":
                return retrieveBind(params, user);
            case "api/wallet/retrieve_verify":
                Map<String, Object> card = BackendServer.find(cards(user), params.get("id"));
                if (card == null) {
                    return BackendServer.refuse("0", "No such bank card");
                }
                if (params.getOrDefault("verify_code", "").isEmpty()) {
                    return BackendServer.refuse("0", "Please enter the code");
                }
                return setPayPassword(user, params.get("pwd_pay_new"), params.get("confirm_pwd_pay"));
            case "api/wallet/llp_amount_initial":
                Map<String, Object> init = BackendServer.mapOf("balance", balanceOf(user).toPlainString());
                List<Map<String, Object>> bound = cards(user);
                init.put("bank", bound.isEmpty() ? new LinkedHashMap<>() : bankOf(bound.get(0)));
                return BackendServer.ok(init);
            case "api/wallet/llp_recharge":
            case "api/wallet/llp_recharge_smscheck":
            case "api/wallet/llp_payout":
                return moveMoney(path.endsWith("payout"), params, user);
            case "api/wallet/balance_payments":
                // newest first; "page" is the id of the last entry shown: the next page holds the older ones;
                // only the days from startdate to enddate (yyyy-MM-dd) where the app sends them
                List<Object> entries = new ArrayList<>();
                String before = params.getOrDefault("page", "");
                for (Map<String, Object> entry : server.list("wallet/balance_payments")) {
                    String day = String.valueOf(entry.get("create_time")).substring(0, 10);
                    if (entry.get("member_id").equals(user.get("member_id"))
                            && day.compareTo(params.getOrDefault("startdate", day)) >= 0 && day.compareTo(params.getOrDefault("enddate", day)) <= 0
                            && (before.isEmpty() || Integer.parseInt(String.valueOf(entry.get("id"))) < Integer.parseInt(before))) {
                        entries.add(0, entry);
                    }
                }
                return BackendServer.okList(entries);
            case "api/wallet/cashshow":
                // a statement entry's detail (CashShow): the entry itself, its id as the order number
                Map<String, Object> shown = BackendServer.find(server.list("wallet/balance_payments"), params.get("id"));
                return shown == null || !shown.get("member_id").equals(user.get("member_id")) ? BackendServer.refuse("0", "No such entry")
                        : BackendServer.ok(shown);
            case "api/limit/querys":
                return creditState(user);
            case "api/limit/info":
                return openInfo(user);
            case "api/limit/company":
                Map<String, Object> company = new LinkedHashMap<>(params);
                if (params.containsKey("contract")) {
                    company.put("contract", server.gson.fromJson(params.get("contract"), List.class));
                }
                credit(user).put("company", company);
                return BackendServer.ok(null);
            case "api/limit/bank":
                credit(user).put("bank", new LinkedHashMap<>(params));
                return BackendServer.ok(null);
            case "api/limit/identify":
            case "api/limit/baseinfo":
            case "api/limit/telinfo":
                // each kept under its section of limit/info
                credit(user).put(path.substring("api/limit/".length()), new LinkedHashMap<>(params));
                return BackendServer.ok(null);
            case "api/limit/submit":
                Map<String, Object> application = credit(user);
                if (!application.containsKey("company") && !application.containsKey("bank")) {
                    return BackendServer.refuse("0", "Please fill in the application first");
                }
                application.put("audit", "0");
                return BackendServer.ok(null);
            case "api/limit/error":
                return BackendServer.ok(BackendServer.mapOf("data", complaints(user)));
            default:
                return null;
        }
    }

    // ---- wallet ----

    private Map<String, Object> wallet(Map<String, Object> user) {
        return wallets.computeIfAbsent(user.get("member_id"), id -> new LinkedHashMap<>());
    }

    String payPasswordOf(Map<String, Object> user) {
        return String.valueOf(wallet(user).get("pwd_pay"));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> walletInfo(Map<String, Object> user) {
        return (Map<String, Object>) user.get("llpay_wallet_info");
    }

    private BigDecimal balanceOf(Map<String, Object> user) {
        return new BigDecimal(String.valueOf(user.getOrDefault("wallet_balance", "0.00")));
    }

    private Map<String, Object> initInfo(Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>();
        JsonElement seed = server.responses.get("api/wallet/initialization");
        if (seed != null) {
            info.putAll(server.gson.fromJson(seed, Map.class));
        }
        info.put("mobile", user.get("mobile"));
        if (walletInfo(user) != null) {
            info.put("real_name", walletInfo(user).get("real_name"));
            info.put("no_idcard", walletInfo(user).get("no_idcard"));
        }
        Map<String, Object> wallet = wallet(user);
        for (String side : Arrays.asList("front", "back")) {
            Object image = wallet.get(side + "_card");
            info.put(side + "_card", image);
            info.put("identify_" + side + "_img", image == null ? "" : server.fileUrl(image));
            info.put("identify_" + side + "_thumb", image == null ? "" : server.fileUrl(image));
        }
        return info;
    }

    private Object verify(Map<String, String> params, Map<String, Object> user) {
        if (params.getOrDefault("verify_code", "").isEmpty()) {
            return BackendServer.refuse("0", "Please enter the code");
        }
        if (params.containsKey("id")) {
            Map<String, Object> card = BackendServer.find(server.list("wallet/bank"), params.get("id"));
            if (card == null || !card.get("member_id").equals(user.get("member_id"))) {
                return BackendServer.refuse("0", "No such bank card");
            }
            card.put("bound", "1");
        }
        return BackendServer.ok(null);
    }

    private Object openWallet(Map<String, String> params, Map<String, Object> user) {
        Object checked = checkPayPassword(params.get("pwd_pay"), params.get("pwd_pay_two"));
        if (checked != null) {
            return checked;
        }
        wallet(user).put("pwd_pay", params.get("pwd_pay"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("real_name", params.get("name_user"));
        info.put("no_idcard", params.get("no_idcard"));
        info.put("card_status", "0");
        info.put("card_type", "0");
        info.put("exp_idcard", "1".equals(params.get("type_expidcard")) ? "长期" : params.get("exp_idcard"));
        user.put("llpay_wallet_info", info);
        user.put("wallet_state", "2");
        user.put("wallet_balance", "0.00");
        Map<String, Object> reply = BackendServer.ok(null);
        reply.put("message", "Wallet opened");
        return reply;
    }

    private Object identify(Map<String, String> params, Map<String, Object> user) {
        if (walletInfo(user) == null) {
            return BackendServer.refuse("0", "Please open the wallet first");
        }
        if (params.getOrDefault("front_card", "").isEmpty() || params.getOrDefault("back_card", "").isEmpty()) {
            return BackendServer.refuse("0", "Please upload both sides of the ID card");
        }
        wallet(user).put("front_card", params.get("front_card"));
        wallet(user).put("back_card", params.get("back_card"));
        walletInfo(user).put("card_status", "1");
        walletInfo(user).put("card_type", "1");
        Map<String, Object> reply = BackendServer.ok(null);
        reply.put("message", "Identity verified");
        return reply;
    }

    private Object checkPayPassword(String password, String repeat) {
        if (password == null || !password.matches("\\d{6}")) {
            return BackendServer.refuse("0", "The pay password has six digits");
        }
        if (!password.equals(repeat)) {
            return BackendServer.refuse("0", "The passwords differ");
        }
        return null;
    }

    private Object setPayPassword(Map<String, Object> user, String password, String repeat) {
        Object checked = checkPayPassword(password, repeat);
        if (checked != null) {
            return checked;
        }
        wallet(user).put("pwd_pay", password);
        Map<String, Object> reply = BackendServer.ok(null);
        reply.put("message", "Pay password set");
        return reply;
    }

    /** A new card of the user, not bound until its code is checked; its bank is the platform's bank of the number. */
    private Object bindCard(String number, String type, String mobile, Map<String, Object> user) {
        if (number == null || number.isEmpty() || "null".equals(number)) {
            return BackendServer.refuse("0", "Please enter the card number");
        }
        Map<String, Object> bank = null;
        JsonElement banks = server.responses.get("api/order_pay/bank_info");
        for (JsonElement b : banks == null ? new com.google.gson.JsonArray() : banks.getAsJsonArray()) {
            if (number.startsWith(b.getAsJsonObject().get("card_bin").getAsString())) {
                bank = server.gson.fromJson(b, Map.class);
            }
        }
        if (bank == null) {
            return BackendServer.refuse("0", "No bank issues this card number");
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", server.newId());
        card.put("member_id", user.get("member_id"));
        card.put("bank_card", number.substring(Math.max(0, number.length() - 4)));
        card.put("bank_name", bank.get("title"));
        card.put("card_type", type);
        card.put("icon", bank.get("icon"));
        card.put("mobile", mobile);
        card.put("no_agree", "NA" + card.get("id"));
        card.put("pay_type", "D");
        card.put("bound", "0");
        server.list("wallet/bank").add(card);
        return BackendServer.ok(BackendServer.mapOf("bank_id", card.get("id")));
    }

    private List<Map<String, Object>> cards(Map<String, Object> user) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> card : server.list("wallet/bank")) {
            if (card.get("member_id").equals(user.get("member_id")) && "1".equals(card.get("bound"))) {
                cards.add(card);
            }
        }
        return cards;
    }

    private static Map<String, Object> bankOf(Map<String, Object> card) {
        Map<String, Object> bank = new LinkedHashMap<>();
        for (String key : Arrays.asList("bank_card", "bank_name", "icon", "no_agree")) {
            bank.put(key, card.get(key));
        }
        bank.put("card_type", "2".equals(card.get("card_type")) ? "储蓄卡" : "信用卡");
        return bank;
    }

    /** Forgot password: a bound card by its no_agree, or a new card (bank_info, the bind form as JSON), answers its id. */
    private Object retrieveBind(Map<String, String> params, Map<String, Object> user) {
        if (params.containsKey("bank_info")) {
            Map<?, ?> form = server.gson.fromJson(params.get("bank_info"), Map.class);
            Object type = form.get("cardType");
            Object reply = bindCard(String.valueOf(form.get("cardId")), type instanceof Number ? String.valueOf(((Number) type).intValue()) : String.valueOf(type),
                    String.valueOf(form.get("mobile")), user);
            if ("1".equals(((Map<?, ?>) reply).get("status_code"))) {
                Map<?, ?> data = (Map<?, ?>) ((Map<?, ?>) reply).get("data");
                BackendServer.find(server.list("wallet/bank"), String.valueOf(data.get("bank_id"))).put("bound", "1");
            }
            return reply;
        }
        for (Map<String, Object> card : cards(user)) {
            if (card.get("no_agree").equals(params.get("no_agree"))) {
                return BackendServer.ok(BackendServer.mapOf("bank_id", card.get("id")));
            }
        }
        return BackendServer.refuse("0", "No such bank card");
    }

    /** A recharge or withdrawal: an entry of the statement; unpaid or refused unless a run has set paid. */
    private Object moveMoney(boolean payout, Map<String, String> params, Map<String, Object> user) {
        boolean confirm = params.containsKey("verify_code");
        if (!confirm && !payPasswordOf(user).equals(params.get("pwd_pay"))) {
            return BackendServer.refuse("0", "Wrong pay password");
        }
        BigDecimal amount = new BigDecimal(params.getOrDefault("pay_money", "0"));
        boolean done = server.paid() && (!payout || amount.compareTo(balanceOf(user)) <= 0);
        String refused = payout ? "Withdrawal refused: the balance is " + balanceOf(user).toPlainString()
                : "Recharge unpaid: the bank has not confirmed the payment";
        if (!confirm) {
            Map<String, Object> entry = statementEntry(user, amount, payout ? "Withdraw" : "Recharge", payout ? "提现支出" : "充值收入",
                    payout ? "minus" : "plus", payout ? "fetch" : "recharge", done ? "Paid" : payout ? "Refused" : "Unpaid", done ? "" : refused);
            entry.put("order_id", entry.get("id"));
            for (Map<String, Object> card : cards(user)) {
                if (card.get("no_agree").equals(params.get("no_agree"))) {
                    entry.put("transaction", card.get("bank_name") + " " + card.get("bank_card"));
                }
            }
        }
        if (!done) {
            return BackendServer.refuse("0", refused);
        }
        user.put("wallet_balance", (payout ? balanceOf(user).subtract(amount) : balanceOf(user).add(amount)).setScale(2).toPlainString());
        return BackendServer.ok(payout ? null : mapOf2("no_order", "R" + server.newId(), "sms_flag", "0"));
    }

    /**
     * A paid wallet payment (MoneyAnswers) of orders or credit bills: taken from the balance and an entry of the
     * statement (with the seller and goods of its first order, or the bill's relation), or, above the balance,
     * refused as a withdrawal is; the refusal, or null.
     */
    String take(Map<String, Object> user, BigDecimal amount, String type, List<Map<String, Object>> payables) {
        if (amount.compareTo(balanceOf(user)) > 0) {
            return "Payment refused: the balance is " + balanceOf(user).toPlainString();
        }
        user.put("wallet_balance", balanceOf(user).subtract(amount).setScale(2).toPlainString());
        boolean repayment = "credit_repayment".equals(type);
        Map<String, Object> first = payables.get(0);
        Map<String, Object> entry = statementEntry(user, amount, repayment ? "Repayment" : "Payment", repayment ? "还款支出" : "货款支出",
                "minus", repayment ? "credit_repayment_expenditure" : "goods_expenditure", "Paid", "");
        entry.put("order_id", first.getOrDefault("order_id", first.get("id")));
        entry.put("relation_id", first.get("relation_id"));
        Map<String, Object> info = mapOf2("company", first.getOrDefault("company", "Monthly credit"), "member_id", first.get("provider_id"));
        info.put("avatar_path", first.getOrDefault("avatar_url", ""));
        info.put("credit_remark", repayment ? "Monthly credit bill" : "");
        info.put("jump", repayment ? "1" : "0");
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Object item : first.get("order_items") instanceof List ? (List<?>) first.get("order_items") : new ArrayList<>()) {
            Map<?, ?> line = (Map<?, ?>) item;
            Map<String, Object> row = mapOf2("commodity_name", line.get("commodity_name"), "commodity_imgs", line.get("item_img"));
            row.put("price", line.get("price"));
            row.put("numbers", line.get("number"));
            row.put("sku_product_text", line.get("sku_product_text"));
            goods.add(row);
        }
        info.put("item_list", goods);
        entry.put("item_info", info);
        return null;
    }

    /** A new entry of the user's statement ("wallet/balance_payments"), dated now; the caller adds what its kind shows. */
    private Map<String, Object> statementEntry(Map<String, Object> user, BigDecimal amount, String title, String type, String sign,
                                               String opType, String status, String remark) {
        Map<String, Object> entry = mapOf2("id", server.newId(), "member_id", user.get("member_id"));
        entry.put("amount", amount.toPlainString());
        entry.put("title", title);
        entry.put("type", type);
        entry.put("plus_or_minus", sign);
        entry.put("op_type", opType);
        entry.put("status", status);
        entry.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        entry.put("avatar_path", "");
        entry.put("remark", remark);
        server.list("wallet/balance_payments").add(entry);
        return entry;
    }

    private static Map<String, Object> mapOf2(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> map = BackendServer.mapOf(k1, v1);
        map.put(k2, v2);
        return map;
    }

    // ---- credit line ----

    private Map<String, Object> credit(Map<String, Object> user) {
        return credits.computeIfAbsent(user.get("member_id"), id -> new LinkedHashMap<>());
    }

    /** A paid IOU payment (MoneyAnswers): taken from the credit line's available amount, or, above it, refused as a wallet payment is; the refusal, or null. */
    String borrow(Map<String, Object> user, BigDecimal amount) {
        Map<String, Object> credit = credit(user);
        BigDecimal available = new BigDecimal("granted".equals(credit.get("audit")) ? String.valueOf(credit.get("available_bal")) : "0");
        if (amount.compareTo(available) > 0) {
            return "Payment refused: the credit line's available amount is " + available.toPlainString();
        }
        credit.put("available_bal", available.subtract(amount).setScale(2).toPlainString());
        return null;
    }

    /** Status "1" (no credit line yet) until submitted, then "0" until the audit decides; a credit line answers status_code 1. */
    private Object creditState(Map<String, Object> user) {
        Map<String, Object> credit = credit(user);
        Object audit = credit.getOrDefault("audit", "1");
        if ("granted".equals(audit)) {
            return BackendServer.ok(mapOf2("available_bal", credit.get("available_bal"), "status", "1"));
        }
        Map<String, Object> reply = BackendServer.refuse("0", "No credit line");
        reply.put("data", mapOf2("available_bal", "0", "status", audit));
        return reply;
    }

    private Object openInfo(Map<String, Object> user) {
        Map<String, Object> credit = credit(user);
        Map<String, Object> date = new LinkedHashMap<>();
        for (String section : Arrays.asList("identify", "baseinfo", "telinfo")) {
            date.put(section, section(credit.get(section), new ArrayList<>()));
        }
        date.put("bankinfo", section(credit.get("bank"), Arrays.asList("bank_front_thumb", "bank_back_thumb")));
        date.put("company", section(credit.get("company"), Arrays.asList("license", "tax", "organization", "social_code", "place_of_business")));
        return BackendServer.ok(BackendServer.mapOf("date", date));
    }

    /** A stored section with is_added "1" and the URL of each image it names. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> section(Object stored, List<String> images) {
        if (stored == null) {
            return mapOf2("is_added", "0", "data", new LinkedHashMap<>());
        }
        Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) stored);
        for (String image : images) {
            if (data.get(image) != null) {
                data.put(image + "_img", server.fileUrl(data.get(image)));
            }
        }
        return mapOf2("is_added", "1", "data", data);
    }

    private Map<String, Object> complaints(Map<String, Object> user) {
        Map<String, Object> errors = new LinkedHashMap<>();
        for (String section : Arrays.asList("bankinfo", "baseinfo", "companyinfo", "identify", "telinfo", "unknow")) {
            errors.put(section, new ArrayList<>());
        }
        Object audit = credit(user).get("audit");
        if ("3".equals(audit) || "4".equals(audit)) {
            errors.put("bankinfo", Arrays.asList(mapOf2("code", "-1000000003", "errors", "The card number does not match the bank")));
        }
        return errors;
    }
}
