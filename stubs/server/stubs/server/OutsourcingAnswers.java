/*
 * Part of the backend stand-in (see BackendServer): its answers for outsourcing (orders, offers, factories).
 *
 * Orders are the records of server.list("api/capacityoutgoing/order"), offers those of
 * "api/capacityoutgoing/outgoing/offer", messages those of "api/capacityoutgoing/order/leavemessage";
 * a factory is an account that saved its base info: one record per member in "outgoing/factories"
 * holding its base info, photos (image ids), production info and qualifications. Times are in
 * seconds, as the app reads them, but for the dates that rows print as they come (an order's sending
 * time, a favourite's delivery date): those are date text. Hot orders are those due within 30 days.
 * What a factory saves is "1" (under review) until the platform verifies it ("2").
 */
package stubs.server;

import com.google.gson.JsonElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class OutsourcingAnswers implements Answers {

    private static final String PREFIX = "api/capacityOutgoing/";
    private static final String ORDERS = "api/capacityoutgoing/order";
    private static final String OFFERS = "api/capacityoutgoing/outgoing/offer";
    private static final String MESSAGES = "api/capacityoutgoing/order/leavemessage";
    private static final String FACTORIES = "outgoing/factories";
    private static final long HOT_SECONDS = 30L * 24 * 3600;

    private final BackendServer server;

    OutsourcingAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        if (path.startsWith("api/history/") && ("5".equals(params.get("type")) || "6".equals(params.get("type")))) {
            return history(path.substring(12), params, user);
        }
        if (!path.startsWith(PREFIX)) {
            return null;
        }
        switch (path.substring(PREFIX.length())) {
            case "order/index":
                return "POST".equals(method) ? publish(params, user) : null;
            case "order/list":
                return orders(params, user);
            case "order/show":
                return detail(params.get("id"), params.get("offerId"), user);
            case "order/show/offer":
                return offers(params, user);
            case "order/hide":
                mine(user, "hidden").add(params.get("order_id"));
                return BackendServer.ok(null);
            case "order/release":
                Map<String, Object> released = BackendServer.find(server.list(ORDERS), params.get("id"));
                if (released != null) {
                    released.put("is_release", "1");
                }
                return BackendServer.ok(null);
            case "outgoing/myoutgoingdelete":
                // the owner's "end quoting": the order stays, closed to quotes (the detail offers its quote button for "0" only)
                Map<String, Object> ended = BackendServer.find(server.list(ORDERS), params.get("id"));
                if (ended != null && user != null && user.get("member_id").equals(ended.get("member_id"))) {
                    ended.put("status", "1");
                }
                return message("Quoting ended");
            case "outgoing/orderdel":
                List<String> gone = ids(params.containsKey("ids") ? params.get("ids") : params.get("id"));
                server.list(ORDERS).removeIf(o -> gone.contains(o.get("id")) && user != null && user.get("member_id").equals(o.get("member_id")));
                return BackendServer.ok(null);
            case "outgoing/offeradd":
                return quote(params, user);
            case "outgoing/offerdel":
                List<String> offers = ids(params.get("ids"));
                server.list(OFFERS).removeIf(o -> offers.contains(o.get("id")));
                return BackendServer.ok(null);
            case "collection/operation":
                List<String> kept = mine(user, "collection");
                if (!kept.remove(params.get("id"))) {
                    kept.add(params.get("id"));
                    return message("Added to favourites");
                }
                return message("Removed from favourites");
            case "collection/index":
                List<Object> favourites = orderList(o -> mine(user, "collection").contains(o.get("id")), user);
                // the favourites rows print the delivery date as it comes
                favourites.forEach(o -> map(o).put("delivery_time", day(map(o).get("delivery_time"))));
                return BackendServer.okList(page(params.get("page"), favourites));
            case "order/leaveMessage":
                return BackendServer.okList(page(params.get("page"), messagesOf(params.get("id"), user)));
            case "order/leaveMessage/add":
                return leaveMessage(params, user);
            case "fabulous/operation":
                if (user == null) {
                    return BackendServer.refuse("401", "Please log in");
                }
                Map<String, Object> liked = BackendServer.find(server.list(MESSAGES), params.get("message_id"));
                if (liked != null) {
                    @SuppressWarnings("unchecked")
                    List<String> likes = (List<String>) liked.computeIfAbsent("likes", k -> new ArrayList<String>());
                    if (!likes.remove(String.valueOf(user.get("member_id")))) {
                        likes.add(String.valueOf(user.get("member_id")));
                    }
                }
                return BackendServer.ok(null);
            case "message/unread":
                return unread(params, user);
            case "order/newNum":
                long since = Long.parseLong(params.getOrDefault("time", "0").isEmpty() ? "0" : params.get("time"));
                long fresh = server.list(ORDERS).stream().filter(o -> Long.parseLong(String.valueOf(o.get("create_time"))) > since
                        && (user == null || !user.get("member_id").equals(o.get("member_id")))).count();
                return BackendServer.ok(BackendServer.mapOf("num", String.valueOf(fresh)));
            case "order/getOffer":
                long received = server.list(OFFERS).stream().filter(o -> ownedBy(o.get("order_id"), user)).count();
                return BackendServer.ok(BackendServer.mapOf("num", String.valueOf(received)));
            case "order/searchFactory":
                return BackendServer.okList(page(params.get("page"), factories(params)));
            case "order/getFactoryInfo":
                return factoryInfo(params.get("id"));
            case "order/getFactoryCodes":
                return qrCode(params.get("member_id"));
            case "order/material":
                return BackendServer.okList(new ArrayList<>(platform(path)));
            case "member/config":
                return BackendServer.ok(server.responses.get(path));
            case "outgoing/basicinfo":
                Map<String, Object> basic = new LinkedHashMap<>(map(factory(user).get("basic")));
                basic.putIfAbsent("basic_status", "0"); // never saved: not filled, so editable
                return BackendServer.ok(basic);
            case "outgoing/basicedit":
                return save(user, "basic", params, "basic_status");
            case "outgoing/qualificationinfo":
                return BackendServer.ok(map(factory(user).get("qualification")));
            case "outgoing/qualificationedit":
                return save(user, "qualification", params, "qualification_status");
            case "outgoing/produceinfo":
                return produceInfo(user);
            case "outgoing/produceedit":
                return save(user, "produce", params, "produce_status");
            case "outgoing/factoryPic":
                return BackendServer.okList(new ArrayList<>(images(factory(user).get("pic"))));
            case "outgoing/factoryPicSave":
                factory(user).put("pic", params.get("pic"));
                factory(user).put("factoryPic_status", "1");
                return message("Saved");
            case "outgoing/memberinfo":
                return memberInfo(user);
            default:
                return null;
        }
    }

    // ---- orders ----

    /** A published order is read back with its name and num as title and nums, its times in seconds. */
    private Object publish(Map<String, String> params, Map<String, Object> user) {
        Map<String, Object> order = new LinkedHashMap<>(params);
        order.put("id", server.newId());
        order.put("member_id", user == null ? "" : user.get("member_id"));
        order.put("title", params.get("name"));
        order.put("nums", params.get("num"));
        order.put("status", "0"); // open to quotes: the detail offers its quote button for "0"
        order.put("create_time", String.valueOf(now()));
        order.put("delivery_time", seconds(params.get("delivery_time")));
        server.list(ORDERS).add(order);
        return BackendServer.ok(null);
    }

    private Object orders(Map<String, String> params, Map<String, Object> user) {
        String member = params.get("member_id");
        String keyword = params.get("keyword");
        List<String> materials = params.containsKey("material") ? ids(params.get("material")) : Collections.emptyList();
        boolean hot = "1".equals(params.get("is_hot"));
        List<String> hidden = user == null ? Collections.emptyList() : mine(user, "hidden");
        return BackendServer.okList(page(params.get("page"), orderList(o -> (member == null || member.equals(o.get("member_id")))
                && (keyword == null || String.valueOf(o.get("title")).contains(keyword))
                && (materials.isEmpty() || ids(String.valueOf(o.get("material"))).stream().anyMatch(materials::contains))
                && (!hot || Long.parseLong(String.valueOf(o.get("delivery_time"))) - now() < HOT_SECONDS)
                && (member != null || !hidden.contains(o.get("id")) && !"0".equals(o.get("is_release"))), user)));
    }

    /** The orders that pass, newest first, as the list beans read them. */
    private List<Object> orderList(Predicate<Map<String, Object>> filter, Map<String, Object> user) {
        List<Object> items = new ArrayList<>();
        List<Map<String, Object>> orders = new ArrayList<>(server.list(ORDERS));
        Collections.reverse(orders);
        for (Map<String, Object> order : orders) {
            if (filter.test(order)) {
                items.add(orderView(order));
            }
        }
        return items;
    }

    private Map<String, Object> orderView(Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        Map<String, Object> owner = server.findUser("member_id", String.valueOf(order.get("member_id")));
        view.put("company", companyOf(owner));
        view.put("co_area", basic(owner).getOrDefault("co_area", ""));
        // the order rows print the time it was sent as it comes
        view.put("create_time", clock(order.get("create_time")));
        view.put("img", images(order.get("img")));
        view.put("count", String.valueOf(offersOn(order.get("id")).size()));
        view.put("views", String.valueOf(order.getOrDefault("views", "0")));
        view.putIfAbsent("is_release", "1");
        return view;
    }

    /** An outsourcing order as its detail screen reads it: the order, whether it is the user's own, its offers. */
    private Object detail(String id, String offerId, Map<String, Object> user) {
        Map<String, Object> order = BackendServer.find(server.list(ORDERS), id);
        if (order == null) {
            return BackendServer.refuse("0", "No such order");
        }
        boolean self = user != null && user.get("member_id").equals(order.get("member_id"));
        if (!self) {
            order.put("views", String.valueOf(Integer.parseInt(String.valueOf(order.getOrDefault("views", "0"))) + 1));
        }
        List<Object> offers = new ArrayList<>();
        for (Map<String, Object> offer : offersOn(id)) {
            if (self && offer.get("id").equals(offerId)) {
                offer.put("is_read", "1");
            }
            offers.add(offerView(offer));
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("order", orderView(order));
        detail.put("is_self", self ? "1" : "0");
        detail.put("collection", user != null && mine(user, "collection").contains(id) ? "1" : "0");
        detail.put("message_sum", messagesOf(id, user).size());
        detail.put("orderOffer", offers);
        return BackendServer.ok(detail);
    }

    // ---- offers ----

    private Object quote(Map<String, String> params, Map<String, Object> user) {
        if (params.getOrDefault("price", "").isEmpty()) {
            return BackendServer.refuse("0", "Please enter a price");
        }
        Map<String, Object> order = BackendServer.find(server.list(ORDERS), params.get("order_id"));
        if (order != null && "1".equals(order.get("status"))) {
            return BackendServer.refuse("0", "Quoting on this order has ended");
        }
        Map<String, Object> offer = new LinkedHashMap<>(params);
        offer.put("id", server.newId());
        offer.put("member_id", user == null ? "" : user.get("member_id"));
        offer.put("create_time", String.valueOf(now()));
        offer.put("is_read", "0");
        // the validity is posted in days and read back as the date it ends, in seconds
        offer.put("validity_time", String.valueOf(now() + 86400L * (long) number(params.get("validity_time"))));
        server.list(OFFERS).add(offer);
        return BackendServer.ok(offerView(offer));
    }

    /** is_self=1: the offers on my orders; is_self=0: my own offers; else the offers on the order id. */
    private Object offers(Map<String, String> params, Map<String, Object> user) {
        String self = params.get("is_self");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> offer : server.list(OFFERS)) {
            if ("1".equals(self) ? ownedBy(offer.get("order_id"), user)
                    : "0".equals(self) ? user != null && user.get("member_id").equals(offer.get("member_id"))
                    : String.valueOf(offer.get("order_id")).equals(params.get("id"))) {
                found.add(offer);
            }
        }
        String key = params.getOrDefault("sortk", "create_time");
        found.sort((a, b) -> Double.compare(number(a.get(key)), number(b.get(key))));
        if ("desc".equals(params.get("sort"))) {
            Collections.reverse(found);
        }
        List<Object> views = page(params.get("page"), found.stream().map(this::offerView).collect(Collectors.toList()));
        return BackendServer.ok(BackendServer.mapOf("orderOffer", views));
    }

    private Map<String, Object> offerView(Map<String, Object> offer) {
        Map<String, Object> view = new LinkedHashMap<>(offer);
        Map<String, Object> factory = server.findUser("member_id", String.valueOf(offer.get("member_id")));
        Map<String, Object> order = BackendServer.find(server.list(ORDERS), String.valueOf(offer.get("order_id")));
        view.put("orderOffer_id", offer.get("order_id"));
        view.put("company", companyOf(factory));
        view.put("co_area", basic(factory).getOrDefault("co_area", ""));
        view.put("title", order == null ? "" : order.get("title"));
        view.put("note", order == null ? "" : order.getOrDefault("note", ""));
        view.put("views", order == null ? "0" : String.valueOf(order.getOrDefault("views", "0")));
        view.put("img", images(order == null ? null : order.get("img")));
        return view;
    }

    private List<Map<String, Object>> offersOn(Object orderId) {
        return server.list(OFFERS).stream().filter(o -> String.valueOf(o.get("order_id")).equals(String.valueOf(orderId))).collect(Collectors.toList());
    }

    private boolean ownedBy(Object orderId, Map<String, Object> user) {
        Map<String, Object> order = BackendServer.find(server.list(ORDERS), String.valueOf(orderId));
        return order != null && user != null && user.get("member_id").equals(order.get("member_id"));
    }

    // ---- messages ----

    private Object leaveMessage(Map<String, String> params, Map<String, Object> user) {
        Map<String, Object> message = new LinkedHashMap<>(params);
        message.put("id", server.newId());
        message.put("order_id", params.get("id"));
        message.put("member_id", user == null ? "" : user.get("member_id"));
        message.put("createtime", String.valueOf(now()));
        message.put("likes", new ArrayList<String>());
        server.list(MESSAGES).add(message);
        return BackendServer.ok(messageView(message, user));
    }

    private List<Object> messagesOf(String orderId, Map<String, Object> user) {
        List<Object> views = new ArrayList<>();
        for (Map<String, Object> message : server.list(MESSAGES)) {
            if (String.valueOf(message.get("order_id")).equals(orderId)) {
                views.add(messageView(message, user));
            }
        }
        Collections.reverse(views);
        return views;
    }

    private Map<String, Object> messageView(Map<String, Object> message, Map<String, Object> user) {
        Map<String, Object> author = server.findUser("member_id", String.valueOf(message.get("member_id")));
        @SuppressWarnings("unchecked")
        List<String> likes = (List<String>) message.get("likes");
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", message.get("id"));
        view.put("note", message.get("note"));
        view.put("type", message.getOrDefault("type", "0"));
        view.put("time", message.getOrDefault("time", "0"));
        view.put("createtime", clock(message.get("createtime")));
        view.put("company", companyOf(author));
        view.put("co_area", basic(author).getOrDefault("co_area", ""));
        view.put("avatar", author == null ? "" : author.getOrDefault("avatar", ""));
        view.put("fabulous_sum", String.valueOf(likes.size()));
        view.put("is_fabulous", user != null && likes.contains(String.valueOf(user.get("member_id"))) ? "1" : "0");
        return view;
    }

    /** The messages left on the user's orders by others: the unread ones (then read), or with is_earlier those read before; "pages" is the last id shown. */
    private Object unread(Map<String, String> params, Map<String, Object> user) {
        boolean earlier = "1".equals(params.get("is_earlier"));
        long cursor = (long) number(params.getOrDefault("pages", "0"));
        List<Object> items = new ArrayList<>();
        List<Map<String, Object>> messages = new ArrayList<>(server.list(MESSAGES));
        Collections.reverse(messages);
        for (Map<String, Object> message : messages) {
            if (!ownedBy(message.get("order_id"), user) || user.get("member_id").equals(message.get("member_id"))
                    || "1".equals(message.get("read")) != earlier || cursor > 0 && number(message.get("id")) >= cursor) {
                continue;
            }
            Map<String, Object> author = server.findUser("member_id", String.valueOf(message.get("member_id")));
            Map<String, Object> order = BackendServer.find(server.list(ORDERS), String.valueOf(message.get("order_id")));
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("id", message.get("id"));
            view.put("orderOffer_id", message.get("order_id"));
            view.put("title", order.get("title"));
            view.put("note", message.get("note"));
            view.put("message_time", "1".equals(message.get("type")) ? message.getOrDefault("time", "0") : "0");
            view.put("createtime", clock(message.get("createtime")));
            view.put("company", companyOf(author));
            view.put("avatar", author == null ? "" : author.getOrDefault("avatar", ""));
            items.add(view);
        }
        if (!earlier && cursor == 0) {
            messages.stream().filter(m -> ownedBy(m.get("order_id"), user)).forEach(m -> m.put("read", "1"));
        }
        return BackendServer.okList(items);
    }

    // ---- factories ----

    /** A factory is an account that saved its base info; keyword, skills, materials (of the orders it quoted on) and area narrow the list. */
    private List<Object> factories(Map<String, String> params) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> factory : server.list(FACTORIES)) {
            Map<String, Object> basic = map(factory.get("basic"));
            String keyword = params.get("keyword");
            String skills = String.valueOf(basic.getOrDefault("skilled", ""));
            if (basic.isEmpty() || keyword != null && !String.valueOf(basic.get("company")).contains(keyword)
                    || params.containsKey("skilled") && ids(params.get("skilled")).stream().noneMatch(ids(skills)::contains)
                    || params.containsKey("area") && ids(params.get("area")).stream().noneMatch(String.valueOf(basic.get("co_area"))::contains)
                    || params.containsKey("material") && ids(params.get("material")).stream().noneMatch(quotedMaterials(factory.get("member_id"))::contains)) {
                continue;
            }
            Map<String, Object> view = new LinkedHashMap<>();
            Map<String, Object> member = server.findUser("member_id", String.valueOf(factory.get("member_id")));
            view.put("member_id", factory.get("member_id"));
            view.put("company", basic.get("company"));
            view.put("co_area", basic.getOrDefault("co_area", ""));
            view.put("capital", basic.getOrDefault("capital", "0"));
            view.put("employees", basic.getOrDefault("employees", "0"));
            view.put("skilled", skills);
            view.put("avatar", member == null ? "" : member.getOrDefault("avatar", ""));
            items.add(view);
        }
        return items;
    }

    /** A factory's materials: those of the orders it has quoted on. */
    private List<String> quotedMaterials(Object memberId) {
        List<String> materials = new ArrayList<>();
        for (Map<String, Object> offer : server.list(OFFERS)) {
            Map<String, Object> order = BackendServer.find(server.list(ORDERS), String.valueOf(offer.get("order_id")));
            if (order != null && String.valueOf(memberId).equals(String.valueOf(offer.get("member_id")))) {
                materials.addAll(ids(String.valueOf(order.get("material"))));
            }
        }
        return materials;
    }

    private Object factoryInfo(String memberId) {
        Map<String, Object> member = server.findUser("member_id", memberId);
        if (member == null) {
            return BackendServer.refuse("0", "No such factory");
        }
        // an account without base info (a buyer) shows its account's company and its orders
        Map<String, Object> factory = factory(member);
        Map<String, Object> info = new LinkedHashMap<>(map(factory.get("basic")));
        Map<String, Object> produce = map(factory.get("produce"));
        info.put("member_id", memberId);
        info.put("company", companyOf(member));
        info.putIfAbsent("established", "");
        info.putIfAbsent("capital", "0");
        info.put("avatar_path", BackendServer.mapOf("s_ident", member.getOrDefault("avatar", "")));
        info.put("tag", ids(String.valueOf(info.getOrDefault("skilled", ""))));
        info.put("factory_img_ids", urls(factory.get("pic")));
        info.put("product_img", urls(produce.get("product_img")));
        info.put("ration", produce.getOrDefault("ration", ""));
        info.put("unit", produce.getOrDefault("unit", ""));
        info.put("qualification_status", factory.getOrDefault("qualification_status", "0"));
        return BackendServer.ok(info);
    }

    /** The factory's QR code image: a small PNG of the address of its page. */
    private Object qrCode(String memberId) {
        if (server.findUser("member_id", memberId) == null) {
            return BackendServer.refuse("0", "No such factory");
        }
        return PNG;
    }

    private Object produceInfo(Map<String, Object> user) {
        Map<String, Object> produce = new LinkedHashMap<>(map(factory(user).get("produce")));
        List<Object> images = new ArrayList<>();
        for (Object image : images(produce.get("product_img"))) {
            Map<String, Object> img = map(image);
            Map<String, Object> view = BackendServer.mapOf("id", img.get("image_id"));
            view.put("url", img.get("s_ident"));
            images.add(view);
        }
        produce.put("product_img", images);
        produce.put("produce_status", factory(user).getOrDefault("produce_status", "0"));
        return BackendServer.ok(produce);
    }

    private Object memberInfo(Map<String, Object> user) {
        if (user == null) {
            return BackendServer.refuse("401", "Please log in");
        }
        Map<String, Object> factory = factory(user);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("company", companyOf(user));
        info.put("avatar", user.getOrDefault("avatar", ""));
        for (String status : Arrays.asList("basic_status", "factoryPic_status", "produce_status", "qualification_status")) {
            String value = String.valueOf(factory.getOrDefault(status, "0"));
            info.put(status, value);
            info.put(status + "_name", "0".equals(value) ? "Not filled" : "1".equals(value) ? "Under review" : "Verified");
        }
        boolean unread = server.list(MESSAGES).stream().anyMatch(m -> ownedBy(m.get("order_id"), user)
                && !user.get("member_id").equals(m.get("member_id")) && !"1".equals(m.get("read")));
        info.put("message_read_state", unread ? "1" : "0");
        return BackendServer.ok(info);
    }

    private Object save(Map<String, Object> user, String part, Map<String, String> params, String status) {
        if (user == null) {
            return BackendServer.refuse("401", "Please log in");
        }
        Map<String, Object> factory = factory(user);
        Map<String, Object> saved = map(factory.get(part));
        saved.putAll(params);
        saved.put(status, "1");
        factory.put(part, saved);
        factory.put(status, "1");
        return message("Saved");
    }

    /** The user's factory record (made on first use). */
    private Map<String, Object> factory(Map<String, Object> user) {
        String member = user == null ? "" : String.valueOf(user.get("member_id"));
        for (Map<String, Object> factory : server.list(FACTORIES)) {
            if (member.equals(factory.get("member_id"))) {
                return factory;
            }
        }
        Map<String, Object> factory = BackendServer.mapOf("member_id", member);
        if (user != null) {
            server.list(FACTORIES).add(factory);
        }
        return factory;
    }

    private Map<String, Object> basic(Map<String, Object> user) {
        return user == null ? new LinkedHashMap<>() : map(factory(user).get("basic"));
    }

    private String companyOf(Map<String, Object> user) {
        Object company = basic(user).get("company");
        return company != null ? String.valueOf(company) : user == null ? "" : String.valueOf(user.get("company"));
    }

    // ---- search history (types 5: orders, 6: factories) ----

    private Object history(String verb, Map<String, String> params, Map<String, Object> user) {
        List<Map<String, Object>> records = server.list("outgoing/history");
        String member = user == null ? "" : String.valueOf(user.get("member_id"));
        switch (verb) {
            case "add":
                Map<String, Object> record = new LinkedHashMap<>(params);
                record.put("id", server.newId());
                record.put("member_id", member);
                record.put("search_content", params.get("content"));
                records.add(record);
                return BackendServer.ok(record);
            case "clear":
                records.removeIf(r -> member.equals(r.get("member_id")) && params.get("type").equals(r.get("type")));
                return BackendServer.ok(null);
            case "list":
                Map<String, Object> history = new LinkedHashMap<>();
                history.put("order", records.stream().filter(r -> member.equals(r.get("member_id")) && "5".equals(r.get("type"))).collect(Collectors.toList()));
                history.put("factory", records.stream().filter(r -> member.equals(r.get("member_id")) && "6".equals(r.get("type"))).collect(Collectors.toList()));
                return BackendServer.ok(BackendServer.mapOf("history", history));
            default:
                return null;
        }
    }

    // ---- helpers ----

    private List<String> mine(Map<String, Object> user, String key) {
        @SuppressWarnings("unchecked")
        List<String> list = (List<String>) factory(user).computeIfAbsent(key, k -> new ArrayList<String>());
        return list;
    }

    /** The images of a JSON array or comma list of upload ids or addresses, as Image beans read them. */
    private List<Object> images(Object value) {
        List<Object> images = new ArrayList<>();
        for (String one : ids(value == null ? "" : String.valueOf(value))) {
            String url = server.files.containsKey(one) ? server.fileUrl(one) : one;
            Map<String, Object> image = BackendServer.mapOf("image_id", one);
            for (String key : Arrays.asList("s_ident", "l_ident", "img", "url", "s_url", "l_url")) {
                image.put(key, url);
            }
            images.add(image);
        }
        return images;
    }

    private List<String> urls(Object value) {
        return images(value).stream().map(i -> String.valueOf(map(i).get("s_ident"))).collect(Collectors.toList());
    }

    /** The items of a JSON array (["a","b"]) or of a comma list. */
    private List<String> ids(String value) {
        if (value == null || value.trim().isEmpty() || "null".equals(value)) {
            return new ArrayList<>();
        }
        if (value.trim().startsWith("[")) {
            List<String> items = new ArrayList<>();
            for (Object item : server.gson.fromJson(value, List.class)) {
                items.add(item instanceof Double && (Double) item % 1 == 0 ? String.valueOf(((Double) item).longValue()) : String.valueOf(item));
            }
            return items;
        }
        return Arrays.stream(value.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    private List<Object> page(String page, List<Object> items) {
        return page == null || "1".equals(page) || "0".equals(page) ? items : new ArrayList<>();
    }

    private List<JsonElement> platform(String path) {
        List<JsonElement> items = new ArrayList<>();
        if (server.responses.has(path)) {
            server.responses.getAsJsonArray(path).forEach(items::add);
        }
        return items;
    }

    private static Object message(String text) {
        Map<String, Object> reply = BackendServer.ok(null);
        reply.put("message", text);
        return reply;
    }

    private static double number(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A message's time as the message rows show it. */
    private static String clock(Object seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(1000 * (long) number(seconds)));
    }

    /** A date in seconds as the rows that print it read it. */
    private static String day(Object seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(1000 * (long) number(seconds)));
    }

    /** A date the app posts as yyyy-MM-dd, in seconds as the app reads it back. */
    private static String seconds(String date) {
        if (date == null || date.matches("\\d+")) {
            return date;
        }
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 1000);
        } catch (ParseException e) {
            return date;
        }
    }

    /** A 1x1 black PNG. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNgAAAAAgABSK+kcQAAAABJRU5ErkJggg==");
}
