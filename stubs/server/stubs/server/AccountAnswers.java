/*
 * Part of the backend stand-in (see BackendServer): its answers for the account (register, other logins, profile, friends, share, addresses, messages).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class AccountAnswers implements Answers {

    /** Who follows whom: one record a follow, {"member_id": follower, "follow_id": followed}. */
    static final String FOLLOWS = "follows";
    /** The receiving addresses: one record an address, with member_id, addr_id and def_addr ("1" for the default). */
    static final String ADDRESSES = "addresses";
    /** The messages a user has read: {"member_id", "message_id"}. */
    private static final String READ = "message_reads";
    /** The role a supplier application asked for ("is_provider" or "is_capacity_provider"), kept on the account until approved. */
    static final String APPLIED_ROLE = "applied_role";
    /** The platform's messages, seeded in data.json under this path. */
    private static final String MESSAGES = "api/message/index";

    private final BackendServer server;

    AccountAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        if (path.startsWith("api/oauth/")) {
            return thirdPartyLogin(path.substring("api/oauth/".length()), params.get("openid"));
        }
        switch (path) {
            case "api/account/bindcode":
                Map<String, Object> account = server.findUser("login_account", params.get("mobile"));
                Map<String, Object> exist = BackendServer.mapOf("exist", account == null ? "0" : "1");
                exist.put("avatar", account == null ? "" : account.get("avatar"));
                return BackendServer.ok(exist);
            case "api/account/binding":
                return bind(params);
            case "api/member/home":
            case "api/member/personal_info/show":
            case "api/member/personal_center_info/show":
                // a supplier has not agreed to the optimal store contract until member/contract says so
                if (user != null) {
                    user.putIfAbsent("protocol_state", "0");
                    // the personal page reads the company address as "adress"
                    user.put("adress", user.get("co_addr"));
                }
                return null;
            case "api/member/protocol":
                return user == null ? null : BackendServer.ok(BackendServer.mapOf("protocol_state", user.getOrDefault("protocol_state", "0")));
            case "api/member/contract":
                if (user == null) {
                    return BackendServer.refuse("401", "Please log in");
                }
                Map<String, Object> contract = new LinkedHashMap<>(params);
                contract.put("member_id", user.get("member_id"));
                server.list("api/member/contract").add(contract);
                user.put("protocol_state", "1".equals(params.get("agree")) ? "1" : "0");
                return BackendServer.ok(null);
            case "api/member/personal_info/edit":
                // the avatar is sent as the id of an uploaded image; the profile shows its address
                if (params.containsKey("avatar") && server.files.containsKey(params.get("avatar"))) {
                    params.put("avatar", server.fileUrl(params.get("avatar")));
                    params.put("avatar_l", params.get("avatar"));
                }
                // the personal page's company address comes as "address"; the supplier form sends it as "co_addr"
                if (params.containsKey("address")) {
                    params.put("co_addr", params.get("address"));
                }
                return null;
            case "api/member/supplement_person_info":
                // a supplier application waits for review (verify_status "1"), as the Mine page marks it on sending;
                // the role it asks for is the platform's to grant (WalletAnswers.approveSupplier), not the post's
                if (user != null) {
                    user.put("verify_status", "1");
                    for (String role : new String[]{"is_provider", "is_capacity_provider"}) {
                        if ("1".equals(params.remove(role))) {
                            user.put(APPLIED_ROLE, role);
                        }
                    }
                }
                return null;
            default:
                break;
        }
        if (user == null) {
            return null;
        }
        switch (path) {
            case "api/member/confirmDone":
                // the login account changes to the new phone number, unless another account has it
                if (server.findUser("login_account", params.get("phone")) != null) {
                    return BackendServer.refuse("0", "This mobile number is already registered");
                }
                user.put("login_account", params.get("phone"));
                user.put("mobile", params.get("phone"));
                return BackendServer.ok(null);
            case "api/member/get_invite_code":
                // the platform gives each member one invite code
                return BackendServer.ok("R" + user.get("member_id"));
            case "api/member/index":
                return searchMembers(params.getOrDefault("keyword", ""), user);
            case "api/member/phone_contacts":
                return contacts(params.getOrDefault("phones", ""), user);
            case "api/member/following":
                unfollow(user, params.get("member_id"));
                server.list(FOLLOWS).add(follow(user, params.get("member_id")));
                return BackendServer.okList(new ArrayList<>());
            case "api/member/unfollowing":
                unfollow(user, params.get("member_id"));
                return BackendServer.okList(new ArrayList<>());
            case "api/member/following_list":
                return followingList(user, params.getOrDefault("page", "0"));
            case "api/member_addrs/index":
                return BackendServer.okList(new ArrayList<>(mine(server.list(ADDRESSES), user)));
            case "api/member_addrs/store":
            case "api/member_addrs/edit":
                return saveAddress(params, user);
            case "api/message/message_info":
                return messageKinds(user);
            case "api/message/index":
                return messages(user, params.get("type"), params.getOrDefault("page", "1"));
            default:
                break;
        }
        if (path.startsWith("api/member_addrs/destroy/")) {
            String id = path.substring("api/member_addrs/destroy/".length());
            server.list(ADDRESSES).removeIf(a -> id.equals(a.get("addr_id")) && user.get("member_id").equals(a.get("member_id")));
            return BackendServer.ok(null);
        }
        if (path.startsWith("api/message/message_read/")) {
            markRead(user, path.substring("api/message/message_read/".length()));
            return BackendServer.ok(null);
        }
        return null;
    }

    // ---- other logins ----

    /** An open id bound to an account logs in to it; one bound to none answers status "0" (the app then asks to bind). */
    private Object thirdPartyLogin(String type, String openid) {
        Map<String, Object> account = server.findUser(type + "_openid", openid);
        return BackendServer.ok(account == null ? BackendServer.mapOf("status", "0") : BackendServer.publicView(account));
    }

    /** Binds the open id to the account of the mobile (a new one, with the company and avatar sent, if none has it). */
    private Object bind(Map<String, String> params) {
        String mobile = params.get("mobile");
        if (mobile == null || mobile.isEmpty() || params.get("openid") == null) {
            return BackendServer.refuse("0", "Enter the phone number");
        }
        Map<String, Object> account = server.findUser("login_account", mobile);
        if (account == null) {
            Map<String, String> form = new LinkedHashMap<>();
            form.put("mobile", mobile);
            form.put("company", params.getOrDefault("company", "0"));
            form.put("password_one", "");
            server.register(form);
            account = server.findUser("login_account", mobile);
            account.put("avatar", params.getOrDefault("avatar", ""));
        }
        account.put(params.get("type") + "_openid", params.get("openid"));
        return BackendServer.ok(BackendServer.publicView(account));
    }

    // ---- friends ----

    /** An account as another member sees it: no token, and whether the asking user follows it. */
    private Map<String, Object> member(Map<String, Object> account, Map<String, Object> user) {
        Map<String, Object> view = BackendServer.publicView(account);
        view.remove("token");
        view.remove("ry_token");
        view.remove("qq_openid");
        view.remove("wechat_openid");
        view.put("is_following", follows(user, account) ? "1" : "0");
        view.put("follow", view.get("is_following"));
        return view;
    }

    private boolean follows(Map<String, Object> user, Map<String, Object> account) {
        return server.list(FOLLOWS).stream().anyMatch(f -> user.get("member_id").equals(f.get("member_id"))
                && account.get("member_id").equals(f.get("follow_id")));
    }

    private static Map<String, Object> follow(Map<String, Object> user, String memberId) {
        Map<String, Object> follow = BackendServer.mapOf("member_id", user.get("member_id"));
        follow.put("follow_id", memberId);
        return follow;
    }

    private void unfollow(Map<String, Object> user, String memberId) {
        server.list(FOLLOWS).removeIf(f -> user.get("member_id").equals(f.get("member_id")) && String.valueOf(memberId).equals(f.get("follow_id")));
    }

    /** The other accounts whose company, name or mobile holds the keyword. */
    private Object searchMembers(String keyword, Map<String, Object> user) {
        List<Object> found = new ArrayList<>();
        String key = keyword.toLowerCase();
        for (Map<String, Object> account : server.list("accounts")) {
            if (account != user && !key.isEmpty() && Arrays.asList("company", "name", "mobile").stream()
                    .anyMatch(field -> String.valueOf(account.getOrDefault(field, "")).toLowerCase().contains(key))) {
                found.add(member(account, user));
            }
        }
        return BackendServer.okList(found);
    }

    /** The accounts among the phone numbers of the user's contacts (comma-separated). */
    private Object contacts(String phones, Map<String, Object> user) {
        List<Object> found = new ArrayList<>();
        for (String phone : phones.split(",")) {
            Map<String, Object> account = server.findUser("mobile", phone.trim());
            if (account != null && account != user) {
                found.add(member(account, user));
            }
        }
        return BackendServer.okList(found);
    }

    /** The accounts the user follows, grouped by the first letter of their company (the list is one page: a later page is empty). */
    private Object followingList(Map<String, Object> user, String page) {
        Map<String, List<Object>> groups = new TreeMap<>();
        if ("0".equals(page) || "1".equals(page)) {
            for (Map<String, Object> f : server.list(FOLLOWS)) {
                Map<String, Object> account = server.findUser("member_id", String.valueOf(f.get("follow_id")));
                if (user.get("member_id").equals(f.get("member_id")) && account != null) {
                    String company = String.valueOf(account.getOrDefault("company", ""));
                    String letter = company.isEmpty() || !Character.isLetter(company.charAt(0)) ? "#" : company.substring(0, 1).toUpperCase();
                    Map<String, Object> view = member(account, user);
                    view.put("pinyin", letter);
                    view.put("is_monthly", server.part(MoneyAnswers.class).isMonthly(user, account));
                    groups.computeIfAbsent(letter, l -> new ArrayList<>()).add(view);
                }
            }
        }
        Map<String, Object> reply = BackendServer.ok(groups);
        reply.put("page_count", "1");
        return reply;
    }

    // ---- addresses ----

    private static List<Map<String, Object>> mine(List<Map<String, Object>> records, Map<String, Object> user) {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (user.get("member_id").equals(r.get("member_id"))) {
                own.add(r);
            }
        }
        return own;
    }

    /** Adds an address, or changes the one addr_id names; the app sends "default", the list answers def_addr; one default at a time. */
    private Object saveAddress(Map<String, String> params, Map<String, Object> user) {
        List<Map<String, Object>> own = mine(server.list(ADDRESSES), user);
        Map<String, Object> address = null;
        for (Map<String, Object> a : own) {
            if (a.get("addr_id").equals(params.get("addr_id"))) {
                address = a;
            }
        }
        if (address == null) {
            if (params.containsKey("addr_id")) {
                return BackendServer.refuse("0", "No such address");
            }
            address = new LinkedHashMap<>();
            address.put("addr_id", server.newId());
            address.put("member_id", user.get("member_id"));
            server.list(ADDRESSES).add(address);
        }
        address.putAll(params);
        address.put("id", address.get("addr_id"));
        address.put("def_addr", "1".equals(params.remove("default")) || own.isEmpty() ? "1" : "0");
        address.remove("default");
        if ("1".equals(address.get("def_addr"))) {
            for (Map<String, Object> a : own) {
                if (a != address) {
                    a.put("def_addr", "0");
                }
            }
        }
        return BackendServer.ok(null);
    }

    // ---- messages ----

    private List<JsonObject> seededMessages() {
        List<JsonObject> messages = new ArrayList<>();
        if (server.responses.has(MESSAGES)) {
            for (JsonElement m : server.responses.getAsJsonArray(MESSAGES)) {
                messages.add(m.getAsJsonObject());
            }
        }
        return messages;
    }

    private boolean isRead(Map<String, Object> user, String id) {
        return server.list(READ).stream().anyMatch(r -> user.get("member_id").equals(r.get("member_id")) && id.equals(r.get("message_id")));
    }

    private void markRead(Map<String, Object> user, String id) {
        if (!isRead(user, id)) {
            Map<String, Object> read = BackendServer.mapOf("member_id", user.get("member_id"));
            read.put("message_id", id);
            server.list(READ).add(read);
        }
    }

    /** One entry a kind of message: its name, its latest message and how many of them the user has not read. */
    private Object messageKinds(Map<String, Object> user) {
        Map<Integer, Map<String, Object>> kinds = new TreeMap<>();
        for (JsonObject m : seededMessages()) {
            int type = m.get("type").getAsInt();
            Map<String, Object> kind = kinds.computeIfAbsent(type, t -> {
                Map<String, Object> k = BackendServer.mapOf("id", String.valueOf(t));
                k.put("type", t);
                k.put("title", m.get("type_name").getAsString());
                k.put("typeName", m.get("type_name").getAsString());
                k.put("unread_count", 0);
                k.put("receiver_id", user.get("member_id"));
                return k;
            });
            kind.put("content", m.get("content").getAsString());
            kind.put("create_time", m.get("create_time").getAsString());
            kind.put("update_time", m.get("create_time").getAsString());
            if (!isRead(user, m.get("id").getAsString())) {
                kind.put("unread_count", (Integer) kind.get("unread_count") + 1);
            }
        }
        return BackendServer.okList(new ArrayList<>(kinds.values()));
    }

    /** The messages of a kind, newest first, each with whether it was read before; listing them reads them. */
    private Object messages(Map<String, Object> user, String type, String page) {
        List<Object> items = new ArrayList<>();
        if (!"1".equals(page) && !"0".equals(page)) {
            return BackendServer.okList(items);
        }
        List<JsonObject> seeded = seededMessages();
        for (int i = seeded.size() - 1; i >= 0; i--) {
            JsonObject m = seeded.get(i).deepCopy();
            String id = m.get("id").getAsString();
            if (type == null || type.equals(m.get("type").getAsString())) {
                boolean read = isRead(user, id);
                m.addProperty("read", read ? 1 : 0);
                m.addProperty("unread", read ? 0 : 1);
                items.add(m);
                markRead(user, id);
            }
        }
        return BackendServer.okList(items);
    }
}
