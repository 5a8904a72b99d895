/*
 * Part of the backend stand-in (see BackendServer): its answers for orders (placing one, buyer and supplier orders, buying one again, the cart's recommendations, refunds, the supplier's goods).
 *
 * Orders are the records of server.list("orders"), one per supplier of a submitted cart: "id", "order_id" (its number),
 * "member_id"/"buyer_id" (buyer), "provider_id" (supplier), "category" ("capacity" or "part"), "order_status", "pay_status",
 * the goods ("order_items"), the amounts, the address, and what happens to it later (price change, shipment, refund).
 * Capacity statuses: 1 unpaid, 2 paid (to ship), 3 shipped, 4 received, 5 cancelled. Parts statuses: 0 unpaid, 1 paid,
 * 2 shipped, 4 received (to comment), 99 cancelled. Refunds are the records of server.list("refunds").
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderAnswers implements Answers {

    private final BackendServer server;

    OrderAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        if (path.startsWith("api/capacity/order/cancel/")) {
            return cancel(path.substring(path.lastIndexOf('/') + 1));
        }
        if (path.startsWith("api/trusteeship_order/choose_p2p_payment/")) {
            return payInShop(path.substring(path.lastIndexOf('/') + 1));
        }
        if (path.startsWith("api/trusteeship_order/confirm_p2p_receipt/")) {
            return confirmPayInShop(path.substring(path.lastIndexOf('/') + 1));
        }
        if (path.startsWith("api/refund/refund_appeal_reason/")) {
            return platformList(path);
        }
        // the capacity refund paths are the parts ones under api/capacity/
        String refundPath = path.matches("api/capacity/(applyRefund|\\w*[rR]efundOrder\\w*|declineRefund|demandReturnGoods|returnGoods|cancelRefund|appeal)")
                ? "api/" + path.substring("api/capacity/".length()) : path;
        switch (refundPath) {
            case "api/cart/settle":
                return settle(params, user);
            case "api/cart/submitorder":
                return submit(params, user);
            case "api/cart/replenishment":
                return user == null ? login() : buyAgain(params.get("id"));
            case "api/commodity/confirm/myRecommend":
                return user == null ? login() : BackendServer.okList(recommended(user));
            case "api/coupon_coupons/coupons_list":
                return coupons(params);
            case "api/capacity/order/index":
                return user == null ? login() : BackendServer.okList(orders(user, "capacity", params));
            case "api/trusteeship_order/index":
                return user == null ? login() : BackendServer.okList(orders(user, "part", params));
            case "api/history/order":
                return user == null ? login() : BackendServer.okList(new ArrayList<>(searched(user, params.get("type"))));
            case "api/history/order/clear":
                if (user == null) {
                    return login();
                }
                searched(user, params.get("type")).clear();
                return BackendServer.ok(null);
            case "api/capacity/order/show":
            case "api/trusteeship_order/showOrderDetail":
                return detail(params);
            case "api/trusteeship_order/cancel_trusteeship_order":
                return cancel(params.get("id"));
            case "api/order/confirm_receipt":
                // an order list posts the order's id as a JSON array, a detail the bare id
                return setStatus(params.get("order_id").replaceAll("[\\[\\]\"]", ""), "4", "Received");
            case "api/credit/comment":
            case "api/credit/add_comment":
                return comment(params, path.endsWith("add_comment") ? "2" : "1");
            case "api/credit/add_comment_info":
                return commentInfo(params);
            case "api/capacity/order/apply_p2p_payment":
                return payInShop(params.get("order_id"));
            case "api/capacity/order/confirm_p2p_receipt":
                return confirmPayInShop(params.get("order_id"));
            case "api/send_logistics/index":
                return platformList(path);
            case "api/send_logistics/store":
                return ship(params);
            case "api/deliveryInfo/get":
                return logistics(params);
            case "api/capacity/applyRefundShow":
                return refundInfo(params.get("id"));
            case "api/applyRefundShow":
                return refundInfo(params.get("order_id"));
            case "api/applyRefund":
                return user == null ? login() : applyRefund(params);
            case "api/refundOrderList":
                return user == null ? login() : BackendServer.okList(refunds(user, path.contains("capacity") ? "capacity" : "part", params));
            case "api/forcedRefundOrderList":
                return BackendServer.okList(new ArrayList<>());
            case "api/refundOrderDetail":
                return refundDetail(params.get("refund_order_id"), "provider".equals(params.get("identity")));
            case "api/refund/exec":
                return refundStep(params.get("id"), "3", "The supplier agreed; refunded");
            case "api/declineRefund":
                return refundStep(params.get("id"), "5", "The supplier refused the refund");
            case "api/demandReturnGoods":
                return refundStep(params.get("id"), "1", "The supplier asks for the goods back");
            case "api/returnGoods":
                return returnGoods(params);
            case "api/refund/confirm_return_goods":
                return refundStep(params.get("id"), "3", "The supplier received the goods; refunded");
            case "api/cancelRefund":
                return refundStep(params.get("refund_order_id"), "4", "The buyer cancelled the refund");
            case "api/appeal":
                return appeal(params);
            case "api/pickup/delivery_provider":
                return servicePoints(params.get("region_id"));
            case "api/pickup/getshoplist":
                return user == null ? login() : BackendServer.ok(shops(user));
            case "api/pickup/shop/search":
                return searchShops(params.getOrDefault("name", ""));
            case "api/pickup/delivery_create":
                return user == null ? login() : applyDelivery(params, user);
            case "api/capacity/order/updateTotal":
            case "api/trusteeship_order/changeOrder":
                return changePrice(params);
            default:
                return null;
        }
    }

    /** Marks paid the orders that a paid pay answer names (the ids or numbers the pay request sends). */
    void markPaid(String orderIds) {
        for (String key : orderIds.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            Map<String, Object> order = order(key);
            if (order != null && isUnpaid(order)) {
                order.put("pay_status", "1");
                order.put("pay_time", String.valueOf(System.currentTimeMillis() / 1000));
                order.put("order_status", "capacity".equals(order.get("category")) ? "2" : "1");
                log(order, "Paid");
            }
        }
    }

    // ---- placing an order ----

    /** The confirm-order data of the chosen cart lines: one entry a supplier, the default address, the platform coupons. */
    private Object settle(Map<String, String> params, Map<String, Object> user) {
        if (user == null) {
            return login();
        }
        List<Map<String, Object>> shops = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> chosenLines = params.containsKey("product_id") ? buyNow(params)
                : this.<List<Map<String, Object>>>json(params.getOrDefault("id", "[]"), new TypeToken<List<Map<String, Object>>>() { });
        for (Map<String, Object> chosen : chosenLines) {
            Map<String, Object> line = line(String.valueOf(chosen.get("id")));
            if (line == null) {
                continue;
            }
            Map<String, Object> shop = shops.stream().filter(s -> s.get("provider_id").equals(line.get("provider_id"))).findFirst().orElse(null);
            if (shop == null) {
                shop = new LinkedHashMap<>();
                shop.put("provider_id", line.get("provider_id"));
                shop.put("company", line.get("company"));
                shop.put("avatar", line.getOrDefault("avatar", ""));
                shop.put("protocol_type", "0");
                shop.put("cost_freight", "0");
                shop.put("texType", "-1");
                shop.put("invoice_name", "");
                shop.put("invoice_code", "");
                shop.put("shop_coupon", "0");
                shop.put("remark", "");
                shop.put("list_info", new ArrayList<Map<String, Object>>());
                shop.put("product_amount", "0");
                shops.add(shop);
            }
            String count = String.valueOf(chosen.getOrDefault("sku_sum", line.get("sku_sum")));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("cart_id", line.get("id"));
            info.put("goods_id", line.get("goods_id"));
            info.put("sku_product_id", line.get("sku_product_id"));
            info.put("sku_sum", count);
            info.put("search_id", line.getOrDefault("search_id", ""));
            // what the line's goods row shows, as an order's goods row reads it
            info.put("commodity_id", line.get("goods_id"));
            info.put("commodity_name", line.get("goods_title"));
            info.put("sku_product_text", line.getOrDefault("sku_product_text", ""));
            info.put("item_img", line.getOrDefault("goods_imgs", ""));
            info.put("price", String.valueOf(line.get("sku_price")));
            info.put("number", count);
            info.put("change_amount", "0");
            list(shop, "list_info").add(info);
            BigDecimal amount = amount(line.get("sku_price")).multiply(amount(count));
            total = total.add(amount);
            BigDecimal shopAmount = amount(shop.get("product_amount")).add(amount);
            shop.put("product_amount", shopAmount.stripTrailingZeros().toPlainString());
            shop.put("product_amount_noyunfei", shopAmount.doubleValue());
            shop.put("pay_amount", shopAmount.stripTrailingZeros().toPlainString());
        }
        for (Map<String, Object> shop : shops) {
            shop.put("shop_coupon", String.valueOf(shopCoupons(user, shop)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info_list", shops);
        data.put("address_info", defaultAddress(user));
        data.put("platform_coupon", String.valueOf(applicableCoupons("4", null, total).size()));
        return BackendServer.ok(data);
    }

    /** A cart line, or a line of goods bought at once from their page (buyNow). */
    private Map<String, Object> line(String id) {
        Map<String, Object> line = BackendServer.find(server.list("api/cart"), id);
        return line != null ? line : BackendServer.find(server.list("buy_now"), id);
    }

    /**
     * Goods bought at once from their page (confirm order's status 3 and 4: product_id, and product_sku_params
     * [{sku_product_id, sku_sum}] or goods_sum): a line each, as a cart line reads, at the goods' price, kept in
     * server.list("buy_now"); the chosen lines' ids.
     */
    private List<Map<String, Object>> buyNow(Map<String, String> params) {
        boolean part = "part".equals(params.get("type"));
        Map<String, Object> goods = BackendServer.find(server.list(part ? GoodsAnswers.PARTS_GOODS : GoodsAnswers.CAPACITY_GOODS), params.get("product_id"));
        List<Map<String, Object>> chosen = new ArrayList<>();
        String posted = params.getOrDefault("product_sku_params", "");
        List<Map<String, Object>> skus = posted.isEmpty() ? new ArrayList<>() : json(posted, new TypeToken<List<Map<String, Object>>>() { });
        if (skus.isEmpty()) {
            skus.add(BackendServer.mapOf("sku_product_id", params.get("product_id")));
            skus.get(0).put("sku_sum", params.get("goods_sum"));
        }
        Map<String, Object> supplier = goods == null ? null : server.findUser("member_id", String.valueOf(goods.get("member_id")));
        for (int i = 0; goods != null && i < skus.size(); i++) {
            Map<String, Object> line = BackendServer.mapOf("id", server.newId());
            line.put("provider_id", String.valueOf(goods.get("member_id")));
            line.put("company", supplier == null ? "" : supplier.get("company"));
            line.put("goods_id", goods.get("id"));
            line.put("goods_title", goods.getOrDefault("commodity_name", goods.get("name")));
            line.put("unit", goods.getOrDefault("unit", ""));
            line.put("sku_product_id", skus.get(i).get("sku_product_id"));
            line.put("sku_sum", skus.get(i).get("sku_sum"));
            line.put("sku_price", BigDecimal.valueOf(ShopAnswers.price(goods)).stripTrailingZeros().toPlainString());
            server.list("buy_now").add(line);
            chosen.add(BackendServer.mapOf("id", line.get("id")));
        }
        return chosen;
    }

    /** The user's default address (or the first one) as confirm order reads it; empty when the user has none. */
    private Map<String, Object> defaultAddress(Map<String, Object> user) {
        Map<String, Object> chosen = null;
        for (Map<String, Object> address : server.list("addresses")) {
            if (String.valueOf(user.get("member_id")).equals(String.valueOf(address.get("member_id")))
                    && (chosen == null || "1".equals(address.get("def_addr")))) {
                chosen = address;
            }
        }
        Map<String, Object> view = new LinkedHashMap<>();
        if (chosen != null) {
            view.put("addr_id", chosen.getOrDefault("addr_id", chosen.get("id")));
            view.put("name", chosen.get("name"));
            view.put("mobile", chosen.get("mobile"));
            view.put("location", text(chosen, "province") + text(chosen, "district") + text(chosen, "area") + text(chosen, "addr"));
            view.put("is_defult", "1".equals(chosen.get("def_addr")));
        }
        return view;
    }

    /** One order a supplier, with its goods, counts, prices and the address; the cart lines go; the answer is the order ids. */
    private Object submit(Map<String, String> params, Map<String, Object> user) {
        if (user == null) {
            return login();
        }
        Map<String, Object> address = null;
        for (Map<String, Object> a : server.list("addresses")) {
            if (String.valueOf(params.get("addr_id")).equals(String.valueOf(a.getOrDefault("addr_id", a.get("id"))))) {
                address = a;
            }
        }
        if (address == null) {
            return BackendServer.refuse("0", "Please choose a delivery address");
        }
        boolean capacity = !"part".equals(params.get("type"));
        Map<String, Object> posted = json(params.getOrDefault("orders", "{}"), new TypeToken<Map<String, Object>>() { });
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> shop : list(posted, "product_params")) {
            Map<String, Object> order = new LinkedHashMap<>();
            String id = server.newId();
            order.put("id", id);
            order.put("order_id", String.format("2026%06d", Integer.parseInt(id)));
            order.put("category", capacity ? "capacity" : "part");
            order.put("member_id", user.get("member_id"));
            order.put("buyer_id", user.get("member_id"));
            order.put("buyer_company", user.get("company"));
            order.put("provider_id", String.valueOf(shop.get("provider_id")));
            order.put("order_status", capacity ? "1" : "0");
            order.put("pay_status", "0");
            order.put("pay_method", "online");
            boolean self = "1".equals(shop.get("dispatching_type"));
            order.put("dispatching_type", capacity ? (self ? "1" : "0") : (self ? "pickup" : "delivery"));
            order.put("note", shop.getOrDefault("note", ""));
            order.put("memo", shop.getOrDefault("note", ""));
            order.put("invoice_name", shop.getOrDefault("invoice_name", ""));
            order.put("invoice_code", shop.getOrDefault("invoice_code", ""));
            order.put("consignee", address.get("name"));
            order.put("consignee_phone", address.get("mobile"));
            order.put("consignee_address", text(address, "province") + text(address, "district") + text(address, "area") + text(address, "addr"));
            order.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            List<Map<String, Object>> items = new ArrayList<>();
            BigDecimal goods = BigDecimal.ZERO;
            int count = 0;
            for (Map<String, Object> g : list(shop, "goods_info")) {
                Map<String, Object> line = line(String.valueOf(g.get("cart_id")));
                if (line == null) {
                    continue;
                }
                order.putIfAbsent("company", line.get("company"));
                order.putIfAbsent("avatar_url", line.getOrDefault("avatar", ""));
                String number = String.valueOf(g.getOrDefault("number", line.get("sku_sum")));
                String price = String.valueOf(line.get("sku_price"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", server.newId());
                item.put("rel_id", line.get("goods_id"));
                item.put("commodity_id", line.get("goods_id"));
                item.put("commodity_name", line.get("goods_title"));
                item.put("name", line.get("goods_title"));
                item.put("item_img", line.getOrDefault("goods_imgs", ""));
                item.put("thumbnail_pic", line.getOrDefault("goods_imgs", ""));
                item.put("sku_product_id", line.get("sku_product_id"));
                item.put("sku_product_text", line.getOrDefault("sku_product_text", ""));
                item.put("specification_info", line.getOrDefault("sku_product_text", ""));
                item.put("unit", line.getOrDefault("unit", ""));
                item.put("number", number);
                item.put("buy_num", number);
                item.put("price", price);
                item.put("temp_price", price);
                item.put("amount", amount(price).multiply(amount(number)).stripTrailingZeros().toPlainString());
                item.put("change_amount", "0");
                item.put("discount", "0");
                item.put("period", "");
                // the goods' state as its cart line had it, for buying it again
                item.put("verify_status", line.get("verify_status"));
                item.put("store", line.get("store"));
                items.add(item);
                goods = goods.add(amount(price).multiply(amount(number)));
                count += amount(number).intValue();
                server.list("api/cart").remove(line);
            }
            order.put("order_items", items);
            order.put("good_sum", String.valueOf(count));
            order.put("products_count", String.valueOf(items.size()));
            String freight = self ? "0" : String.valueOf(shop.getOrDefault("cost_freight", "0"));
            order.put("cost_freight", freight);
            order.put("goods_amount", goods.stripTrailingZeros().toPlainString());
            order.put("old_amount", goods.add(amount(freight)).stripTrailingZeros().toPlainString());
            order.put("all_amount", goods.add(amount(freight)).stripTrailingZeros().toPlainString());
            for (String zero : new String[]{"credit_sale", "discount", "change_amount", "refund_order_status",
                    "refund_status", "renvovik_delivery_status", "buyer_judge", "provider_judge", "coupon_status"}) {
                order.put(zero, "0");
            }
            // the shop's coupons the app posts (shop_coupon: id, num) are this order's
            order.put("business_coupon_sale", couponAmount(list(shop, "shop_coupon")).stripTrailingZeros().toPlainString());
            server.part(MoneyAnswers.class).useCoupons(user, list(shop, "shop_coupon"));
            order.put("all_amount", amount(order.get("all_amount")).subtract(amount(order.get("business_coupon_sale"))).stripTrailingZeros().toPlainString());
            order.put("change_types", "0");
            order.put("order_log", new ArrayList<String>());
            log(order, "Order placed");
            server.list("orders").add(order);
            ids.add(id);
        }
        shareCoupons(ids, couponAmount(list(posted, "platform_coupon")));
        server.part(MoneyAnswers.class).useCoupons(user, list(posted, "platform_coupon"));
        return BackendServer.ok(String.join(",", ids));
    }

    /** Buy again: each goods of the order goes into the cart as a line of its own, as the cart's add keeps one, at the order's count and price. */
    private Object buyAgain(String key) {
        Map<String, Object> order = order(key);
        if (order == null) {
            return BackendServer.refuse("0", "No such order");
        }
        for (Map<String, Object> item : list(order, "order_items")) {
            Map<String, Object> line = BackendServer.mapOf("id", server.newId());
            line.put("provider_id", order.get("provider_id"));
            line.put("company", order.get("company"));
            line.put("avatar", order.getOrDefault("avatar_url", ""));
            line.put("category", order.get("category"));
            line.put("goods_id", item.get("commodity_id"));
            line.put("goods_title", item.get("commodity_name"));
            line.put("goods_imgs", item.get("item_img"));
            line.put("verify_status", item.get("verify_status"));
            line.put("unit", item.get("unit"));
            line.put("sku_product_id", item.get("sku_product_id"));
            line.put("sku_product_text", item.get("sku_product_text"));
            line.put("sku_sum", item.get("number"));
            line.put("sku_price", item.get("price"));
            line.put("store", item.get("store"));
            server.list("api/cart").add(line);
        }
        return BackendServer.ok(null);
    }

    /** The cart's recommendations: the other suppliers' parts goods on sale, each with its price, unit, first picture and count sold. */
    private List<Object> recommended(Map<String, Object> user) {
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> g : server.list(GoodsAnswers.PARTS_GOODS)) {
            if (!"2".equals(String.valueOf(g.get("verify_status"))) || String.valueOf(user.get("member_id")).equals(String.valueOf(g.get("member_id")))) {
                continue;
            }
            BigDecimal sold = BigDecimal.ZERO;
            for (Map<String, Object> order : server.list("orders")) {
                for (Map<String, Object> item : list(order, "order_items")) {
                    if ("part".equals(order.get("category")) && String.valueOf(g.get("id")).equals(String.valueOf(item.get("commodity_id")))) {
                        sold = sold.add(amount(item.get("number")));
                    }
                }
            }
            String images = text(g, "imgs");
            List<String> pictures = images.startsWith("[") ? json(images, new TypeToken<List<String>>() { }) : Arrays.asList(images);
            Map<String, Object> item = BackendServer.mapOf("commodity_id", g.get("id"));
            item.put("commodity_name", g.get("commodity_name"));
            item.put("coupons_state", "0");
            item.put("imgs", pictures.isEmpty() ? "" : pictures.get(0));
            item.put("is_select", "0");
            item.put("sold", sold.toPlainString());
            item.put("unit", text(g, "unit"));
            item.put("unit_price", BigDecimal.valueOf(ShopAnswers.price(g)).stripTrailingZeros().toPlainString());
            goods.add(item);
        }
        return goods;
    }

    /** What the posted coupons ({id, num}: the coupon_id of the platform's coupons) take off: decrease times num. */
    private BigDecimal couponAmount(List<Map<String, Object>> posted) {
        BigDecimal sum = BigDecimal.ZERO;
        JsonElement coupons = server.responses.get("api/coupon_coupons/coupons_list");
        for (Map<String, Object> used : posted) {
            for (JsonElement e : coupons == null ? new JsonArray() : coupons.getAsJsonArray()) {
                if (String.valueOf(used.get("id")).equals(e.getAsJsonObject().get("coupon_id").getAsString())) {
                    sum = sum.add(amount(e.getAsJsonObject().get("decrease").getAsString()).multiply(amount(used.get("num"))));
                }
            }
        }
        return sum;
    }

    /** The platform's coupons of one submission, shared by the new orders as their goods amounts are (coupon_sale) and taken off their amounts. */
    private void shareCoupons(List<String> ids, BigDecimal coupons) {
        BigDecimal goods = BigDecimal.ZERO;
        for (String id : ids) {
            goods = goods.add(amount(order(id).get("goods_amount")));
        }
        BigDecimal left = coupons;
        for (int i = 0; i < ids.size(); i++) {
            Map<String, Object> order = order(ids.get(i));
            BigDecimal share = i == ids.size() - 1 || goods.signum() == 0 ? left
                    : coupons.multiply(amount(order.get("goods_amount"))).divide(goods, 2, java.math.RoundingMode.HALF_UP);
            left = left.subtract(share);
            order.put("coupon_sale", share.stripTrailingZeros().toPlainString());
            // the amount due is what confirm order showed: the order's share of the coupons taken off
            order.put("all_amount", amount(order.get("all_amount")).subtract(share).stripTrailingZeros().toPlainString());
        }
    }

    /** The order's amount before the platform's coupons, which its amount due (all_amount) has taken off. */
    private static String gross(Map<String, Object> order) {
        return amount(order.get("all_amount")).add(amount(order.get("coupon_sale"))).stripTrailingZeros().toPlainString();
    }

    /** The platform's coupons (data.json) that a buyer may use: platform ones (type 4) or a supplier's own (type 6, id), up to the amount. */
    private Object coupons(Map<String, String> params) {
        BigDecimal amount = params.containsKey("money") ? amount(params.get("money")) : amount(params.get("amount"));
        if (params.containsKey("shop_amount") || params.containsKey("coupon_amount_json")) {
            amount = BigDecimal.ZERO;
            Map<String, Object> shops = json(params.getOrDefault("shop_amount", params.get("coupon_amount_json")), new TypeToken<Map<String, Object>>() { });
            for (Object shopAmount : shops.values()) {
                amount = amount.add(amount(shopAmount));
            }
        }
        String provider = params.containsKey("provider_id") ? params.get("provider_id") : params.get("id");
        return BackendServer.okList(new ArrayList<>(applicableCoupons(params.getOrDefault("type", "4"), provider, amount)));
    }

    /** How many of the buyer's own coupons of the shop's supplier (type 6) its goods meet, as coupons_list answers them. */
    private int shopCoupons(Map<String, Object> user, Map<String, Object> shop) {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("type", "6");
        query.put("provider_id", String.valueOf(shop.get("provider_id")));
        query.put("amount", String.valueOf(shop.get("product_amount")));
        int count = 0;
        for (Object coupon : (List<?>) ((Map<?, ?>) server.part(MoneyAnswers.class).answer("GET", "api/coupon_coupons/coupons_list", query, user)).get("data")) {
            count += Integer.parseInt(String.valueOf(((Map<?, ?>) coupon).get("number")));
        }
        return count;
    }

    private List<Object> applicableCoupons(String type, String provider, BigDecimal amount) {
        List<Object> found = new ArrayList<>();
        JsonElement coupons = server.responses.get("api/coupon_coupons/coupons_list");
        if (coupons == null) {
            return found;
        }
        for (JsonElement e : coupons.getAsJsonArray()) {
            Map<String, Object> coupon = server.gson.fromJson(e, new TypeToken<Map<String, Object>>() { }.getType());
            boolean platform = "0".equals(String.valueOf(coupon.get("supply_id")));
            boolean fits = "4".equals(type) ? platform : !platform && String.valueOf(coupon.get("supply_id")).equals(provider);
            if (fits && amount(coupon.get("cond")).compareTo(amount) <= 0) {
                found.add(coupon);
            }
        }
        return found;
    }

    // ---- orders of a buyer or a supplier ----

    /** The user's orders of one kind, as buyer or supplier, of one status tab (capacity 0 / parts 3: all), found by keyword. */
    private List<Object> orders(Map<String, Object> user, String category, Map<String, String> params) {
        List<Object> found = new ArrayList<>();
        if (!"1".equals(params.getOrDefault("page", "1")) && !"0".equals(params.getOrDefault("page", "1"))) {
            return found;
        }
        boolean supplier = "provider".equals(params.get("identity"));
        String status = params.getOrDefault("status", "all");
        String all = "capacity".equals(category) ? "0" : "3";
        String keyword = params.getOrDefault("keyword", "");
        if (!keyword.isEmpty()) {
            // the order search's history (api/history/order, type 0 parts, 1 capacity): the keywords the lists were asked for, newest first
            List<String> history = searched(user, "capacity".equals(category) ? "1" : "0");
            history.remove(keyword);
            history.add(0, keyword);
        }
        for (Map<String, Object> order : server.list("orders")) {
            String owner = String.valueOf(order.get(supplier ? "provider_id" : "member_id"));
            boolean inTab = all.equals(status) || "all".equals(status) || status.equals(order.get("order_status"))
                    || "part".equals(category) && "4".equals(status) && "4".equals(order.get("order_status")) && "0".equals(order.get("buyer_judge"));
            if (category.equals(order.get("category")) && owner.equals(String.valueOf(user.get("member_id"))) && inTab
                    && (keyword.isEmpty() || String.valueOf(order.get("order_id")).contains(keyword) || goodsNames(order).contains(keyword))) {
                found.add(listView(order, supplier));
            }
        }
        return found;
    }

    /** The user's order search keywords of a type, newest first. */
    @SuppressWarnings("unchecked")
    private List<String> searched(Map<String, Object> user, String type) {
        return (List<String>) user.computeIfAbsent("order_history_" + type, k -> new ArrayList<String>());
    }

    /** An order as the lists read it: the supplier's (or the buyer's) logo list, goods under both names, its status name. */
    private Map<String, Object> listView(Map<String, Object> order, boolean supplier) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        view.put("avatar", new ArrayList<>(Arrays.asList(String.valueOf(order.getOrDefault("avatar_url", "")))));
        view.put("products", order.get("order_items"));
        view.put("order_status_name", statusName(order));
        view.put("remaining_time", isUnpaid(order) ? "Pay within 24h" : "");
        view.put("dispatching_amount", order.get("cost_freight"));
        view.put("final_amount", order.get("all_amount"));
        if (supplier) {
            view.put("company", order.get("buyer_company"));
        }
        return view;
    }

    /** One order as its detail reads it: the order with its supplier's part (order_info), the address, the log. */
    private Object detail(Map<String, String> params) {
        Map<String, Object> order = order(params.containsKey("order_id") ? params.get("order_id") : params.get("id"));
        if (order == null) {
            return BackendServer.refuse("0", "No such order");
        }
        Map<String, Object> view = listView(order, false);
        view.remove("avatar");
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : new String[]{"provider_id", "company", "dispatching_type", "all_amount", "coupon_sale", "business_coupon_sale", "credit_sale",
                "change_amount", "change_types", "discount", "invoice_name", "invoice_code", "note", "order_items"}) {
            info.put(key, order.get(key));
        }
        info.put("avatar", order.getOrDefault("avatar_url", ""));
        // the goods and freight before the change of price and the coupons, which the detail takes off in turn
        info.put("goods_freight_amount", order.get("old_amount"));
        info.put("dispatching_amount", order.get("cost_freight"));
        info.put("order_service_amount", "0");
        info.put("paid_amount", isUnpaid(order) ? "0" : order.get("all_amount"));
        view.put("order_info", new ArrayList<>(Arrays.asList(info)));
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("consignee", order.get("consignee"));
        address.put("consignee_phone", order.get("consignee_phone"));
        address.put("consignee_address", order.get("consignee_address"));
        address.put("def_addr", "1");
        view.put("address", address);
        view.put("ship_name", order.get("consignee"));
        view.put("ship_mobile", order.get("consignee_phone"));
        view.put("ship_addr", order.get("consignee_address"));
        view.put("ship_area", "");
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("member_id", order.get("member_id"));
        member.put("company", order.get("buyer_company"));
        member.put("avatar", "");
        view.put("order_member", member);
        List<Map<String, Object>> logs = new ArrayList<>();
        for (Object line : (List<?>) order.get("order_log")) {
            Map<String, Object> log = new LinkedHashMap<>();
            String text = String.valueOf(line);
            log.put("created_time", text.substring(0, 19));
            log.put("remark", text.substring(20));
            logs.add(log);
        }
        view.put("order_logs", logs);
        view.putIfAbsent("refund_order_item", new ArrayList<>());
        view.put("has_refund", "0".equals(order.get("refund_order_status")) ? "0" : "1");
        // parts: whether a refund may be applied for now ("1")
        view.put("refund_state", "0".equals(order.get("refund_status")) && !isUnpaid(order) ? "1" : "0");
        return BackendServer.ok(view);
    }

    private Object cancel(String key) {
        Map<String, Object> order = order(key);
        if (order == null || !isUnpaid(order)) {
            return BackendServer.refuse("0", order == null ? "No such order" : "A paid order can't be cancelled");
        }
        return setStatus(key, "capacity".equals(order.get("category")) ? "5" : "99", "Cancelled");
    }

    /** The buyer pays the unpaid order in the supplier's shop (p2ppay): the order waits for the supplier to confirm the payment. */
    private Object payInShop(String key) {
        Map<String, Object> order = order(key);
        if (order == null || !isUnpaid(order)) {
            return BackendServer.refuse("0", order == null ? "No such order" : "The order is paid");
        }
        order.put("pay_method", "p2ppay");
        return setStatus(key, null, "Pay in shop");
    }

    /** The supplier confirms the payment that the buyer made in the shop: the p2ppay order is paid. */
    private Object confirmPayInShop(String key) {
        Map<String, Object> order = order(key);
        if (order == null || !"p2ppay".equals(order.get("pay_method"))) {
            return BackendServer.refuse("0", order == null ? "No such order" : "The buyer did not choose to pay in the shop");
        }
        markPaid(key);
        return BackendServer.ok(null);
    }

    /** A new status for the order (null: as it is), with a line in its log. */
    private Object setStatus(String key, String status, String what) {
        Map<String, Object> order = order(key);
        if (order == null) {
            return BackendServer.refuse("0", "No such order");
        }
        if (status != null) {
            order.put("order_status", status);
        }
        log(order, what);
        return BackendServer.ok(null);
    }

    /** A comment (judge "1") or an appended one ("2"): the commenter's buyer_judge or provider_judge, the text in "comments". */
    private Object comment(Map<String, String> params, String judge) {
        Map<String, Object> order = order(params.get("order_id"));
        if (order == null) {
            return BackendServer.refuse("0", "No such order");
        }
        order.put("provider".equals(params.get("identity")) ? "provider_judge" : "buyer_judge", judge);
        Map<String, Object> comment = new LinkedHashMap<>(params);
        comment.put("judge", judge);
        server.list("comments").add(comment);
        return BackendServer.ok(null);
    }

    /** The first comment on the order by the identity: its text and total score (the buyer's: the mean of its three scores). */
    private Object commentInfo(Map<String, String> params) {
        for (Map<String, Object> comment : server.list("comments")) {
            if ("1".equals(comment.get("judge")) && String.valueOf(params.get("order_id")).equals(comment.get("order_id"))
                    && String.valueOf(params.get("identity")).equals(comment.get("identity"))) {
                float total = comment.containsKey("total_score") ? Float.parseFloat((String) comment.get("total_score"))
                        : (Float.parseFloat((String) comment.get("describe_score")) + Float.parseFloat((String) comment.get("server_score"))
                        + Float.parseFloat((String) comment.get("logistics_score"))) / 3;
                Map<String, Object> info = BackendServer.mapOf("content", comment.get("content"));
                info.put("total_score", total);
                return BackendServer.ok(info);
            }
        }
        return BackendServer.refuse("0", "No comment yet");
    }

    /**
     * A new price: capacity (updateTotal: order_id, the goods' new total goods_amount, cost_freight) or parts (changeOrder:
     * order_param {order_id, change_amount, discount}, change_type "order", or "goods" with sku_param [{item_id, price: the
     * goods' new subtotal, discount}], freight_amount). As the order screens read it: goods_amount and each goods' unit price
     * stay the original ones, the change is change_amount with its discount, on the order (type "2") or on each goods (type
     * "1", temp_price its new subtotal): for parts the new amount less the original, for capacity what is taken off the
     * original; old_amount is the original goods with the new freight.
     */
    private Object changePrice(Map<String, String> params) {
        Map<String, Object> orderParam = params.containsKey("order_param")
                ? json(params.get("order_param"), new TypeToken<Map<String, Object>>() { }) : new LinkedHashMap<>();
        Map<String, Object> order = order(orderParam.containsKey("order_id") ? String.valueOf(orderParam.get("order_id")) : params.get("order_id"));
        if (order == null) {
            return BackendServer.refuse("0", "No such order");
        }
        if (!isUnpaid(order)) {
            return BackendServer.refuse("0", "The order is paid");
        }
        BigDecimal original = amount(order.get("goods_amount"));
        BigDecimal goods = amount(params.containsKey("goods_amount") ? params.get("goods_amount") : orderParam.get("change_amount"));
        boolean byGoods = "goods".equals(params.get("change_type"));
        if (byGoods) {
            goods = BigDecimal.ZERO;
            for (Map<String, Object> item : list(order, "order_items")) {
                BigDecimal before = amount(item.get("price")).multiply(amount(item.get("number")));
                BigDecimal line = before;
                for (Map<String, Object> changed : this.<List<Map<String, Object>>>json(params.get("sku_param"), new TypeToken<List<Map<String, Object>>>() { })) {
                    if (String.valueOf(changed.get("item_id")).equals(item.get("commodity_id"))) {
                        line = amount(changed.get("price"));
                        item.put("temp_price", line.stripTrailingZeros().toPlainString());
                        item.put("change_amount", line.subtract(before).stripTrailingZeros().toPlainString());
                        item.put("discount", String.valueOf(changed.get("discount")));
                    }
                }
                goods = goods.add(line);
            }
        }
        String freight = params.containsKey("cost_freight") ? params.get("cost_freight") : params.getOrDefault("freight_amount", String.valueOf(order.get("cost_freight")));
        BigDecimal change = goods.subtract(original);
        order.put("change_amount", ("capacity".equals(order.get("category")) ? change.negate() : change).stripTrailingZeros().toPlainString());
        order.put("discount", !byGoods && orderParam.containsKey("discount") ? String.valueOf(orderParam.get("discount"))
                : original.signum() == 0 ? "10" : goods.multiply(BigDecimal.TEN).divide(original, 1, java.math.RoundingMode.DOWN).toPlainString());
        order.put("change_types", "order".equals(params.get("change_type")) ? "2" : "1");
        order.put("cost_freight", amount(freight).stripTrailingZeros().toPlainString());
        order.put("old_amount", original.add(amount(freight)).stripTrailingZeros().toPlainString());
        // what is due: the new goods and freight, less the shop's coupons and the order's share of the platform's, as at submit
        order.put("all_amount", goods.add(amount(freight)).subtract(amount(order.get("business_coupon_sale"))).subtract(amount(order.get("coupon_sale"))).stripTrailingZeros().toPlainString());
        log(order, "Price changed to " + order.get("all_amount"));
        return BackendServer.ok(null);
    }

    // ---- refunds ----

    /** What a refund of the paid order may be: its amounts, at most what was paid. */
    private Object refundInfo(String key) {
        Map<String, Object> order = order(key);
        if (order == null) {
            return BackendServer.refuse("0", "No such order");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", order.get("id"));
        info.put("order_id", order.get("id"));
        info.put("paid_amount", order.get("all_amount"));
        info.put("goods_amount", order.get("goods_amount"));
        info.put("dispatching_amount", order.get("cost_freight"));
        info.put("order_amount", gross(order));
        info.put("refund_amount", order.get("all_amount"));
        for (String zero : new String[]{"credit_sale", "change_amount"}) {
            info.put(zero, "0");
        }
        // the coupons the order was placed with, as submit kept them
        info.put("coupon_sale", order.getOrDefault("coupon_sale", "0"));
        info.put("business_coupon_sale", order.getOrDefault("business_coupon_sale", "0"));
        info.put("coupon_params", "");
        info.put("business_coupon_params", "");
        return BackendServer.ok(info);
    }

    /** A refund of a paid order, kept in server.list("refunds") until the supplier answers. */
    private Object applyRefund(Map<String, String> params) {
        Map<String, Object> order = order(params.get("id"));
        if (order == null || isUnpaid(order) || !"0".equals(order.get("refund_status"))) {
            return BackendServer.refuse("0", order == null ? "No such order" : "This order can't be refunded");
        }
        if (params.getOrDefault("refund_reason", "").isEmpty()) {
            return BackendServer.refuse("0", "Please choose a reason");
        }
        Map<String, Object> refund = new LinkedHashMap<>();
        String id = server.newId();
        refund.put("id", id);
        refund.put("ident", String.format("R2026%06d", Integer.parseInt(id)));
        refund.put("trusteeship_order_id", order.get("id"));
        refund.put("member_id", order.get("member_id"));
        refund.put("provider_id", order.get("provider_id"));
        refund.put("category", order.get("category"));
        refund.put("company", order.get("company"));
        refund.put("buyer_company", order.get("buyer_company"));
        refund.put("order_amount", gross(order));
        refund.put("paid_amount", order.get("all_amount"));
        refund.put("refund_amount", params.getOrDefault("refund_amount", String.valueOf(order.get("all_amount"))));
        refund.put("refund_reason", params.get("refund_reason"));
        refund.put("refund_explain", params.getOrDefault("refund_explain", ""));
        refund.put("refund_img", images(params.get("proof_imgs")));
        refund.put("coupon_sale", order.get("coupon_sale"));
        refund.put("business_coupon_sale", order.get("business_coupon_sale"));
        refund.put("ship_status", order.get("shipment") == null ? "0" : "1");
        refund.put("refunds_time", now());
        refund.put("appeal_status", "0");
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> item : list(order, "order_items")) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("goods_id", item.get("commodity_id"));
            g.put("name", item.get("commodity_name"));
            g.put("thumbnail_pic", item.get("item_img"));
            g.put("price", item.get("price"));
            g.put("buy_num", Integer.parseInt(String.valueOf(item.get("number"))));
            g.put("specification_info", item.get("sku_product_text"));
            g.put("change_amount", "0");
            goods.add(g);
        }
        refund.put("goods", goods);
        refund.put("log_data", new ArrayList<String>());
        server.list("refunds").add(refund);
        order.put("refund_status", "1");
        order.put("refund_order_status", "1");
        log(order, "Refund applied: " + params.get("refund_reason"));
        // a capacity refund of shipped goods is "7": the capacity review asks the goods back for it (send_status 1)
        boolean goodsOut = "capacity".equals(order.get("category")) && order.get("shipment") != null;
        return setRefundStatus(refund, goodsOut ? "7" : "0", "Refund applied: " + params.get("refund_reason"));
    }

    /** The user's refunds as buyer or supplier: the asked page of them, size a page (page 0 or 1 the first). */
    private List<Object> refunds(Map<String, Object> user, String category, Map<String, String> params) {
        List<Object> found = new ArrayList<>();
        boolean supplier = "provider".equals(params.get("identity"));
        for (Map<String, Object> refund : server.list("refunds")) {
            if (String.valueOf(refund.get(supplier ? "provider_id" : "member_id")).equals(String.valueOf(user.get("member_id")))
                    && category.equals(refund.get("category"))) {
                Map<String, Object> view = new LinkedHashMap<>(refund);
                if (supplier) {
                    view.put("company", refund.get("buyer_company"));
                }
                found.add(view);
            }
        }
        int size = Integer.parseInt(params.getOrDefault("size", String.valueOf(Math.max(1, found.size()))));
        int from = Math.min(found.size(), (Math.max(1, Integer.parseInt(params.getOrDefault("page", "1"))) - 1) * size);
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)));
    }

    /** A refund as the buyer or the supplier sees it: the other side's company, and its member id, whose page the company row opens. */
    private Object refundDetail(String id, boolean supplier) {
        Map<String, Object> refund = BackendServer.find(server.list("refunds"), id);
        if (refund == null) {
            return BackendServer.refuse("0", "No such refund");
        }
        Map<String, Object> view = new LinkedHashMap<>(refund);
        view.put("company", refund.get(supplier ? "buyer_company" : "company"));
        view.put("member_id", refund.get(supplier ? "member_id" : "provider_id"));
        return BackendServer.ok(view);
    }

    /** The supplier's answer (agree, refuse, goods back) or the buyer's (cancel, goods sent): the refund's new status, and its order's. */
    private Object refundStep(String id, String status, String what) {
        Map<String, Object> refund = BackendServer.find(server.list("refunds"), id);
        if (refund == null) {
            return BackendServer.refuse("0", "No such refund");
        }
        Map<String, Object> order = order(String.valueOf(refund.get("trusteeship_order_id")));
        if ("5".equals(status)) {
            refund.put("check_time", now());
            refund.put("check_reason", "Refused by the supplier");
            refund.put("check_explain", "");
            refund.put("check_img", new ArrayList<String>());
        }
        if (order != null && ("3".equals(status) || "4".equals(status))) {
            order.put("refund_order_status", "3".equals(status) ? "2" : "0");
            order.put("refund_status", "3".equals(status) ? "2" : "0");
            log(order, what);
        }
        return setRefundStatus(refund, status, what);
    }

    /** The buyer's return of the goods: the carrier and number are kept on the refund as its shipment, which its logistics read. */
    private Object returnGoods(Map<String, String> params) {
        String id = params.getOrDefault("refund_order_id", params.get("id"));
        Map<String, Object> refund = BackendServer.find(server.list("refunds"), id);
        if (refund != null) {
            Map<String, Object> shipment = BackendServer.mapOf("ShipperName", params.getOrDefault("logistics_company", ""));
            shipment.put("ShipperCode", params.getOrDefault("logistics_company", ""));
            shipment.put("LogisticCode", params.getOrDefault("logistics_number", ""));
            refund.put("shipment", shipment);
        }
        return refundStep(id, "2", "Goods sent back by " + params.get("logistics_company") + " " + params.get("logistics_number"));
    }

    /** The buyer's appeal against a refused refund: the platform looks at it again. */
    private Object appeal(Map<String, String> params) {
        Map<String, Object> refund = BackendServer.find(server.list("refunds"), params.get("refund_order_id"));
        if (refund == null || !"5".equals(refund.get("status"))) {
            return BackendServer.refuse("0", refund == null ? "No such refund" : "Only a refused refund can be appealed");
        }
        if (params.getOrDefault("appeal_reason", "").isEmpty()) {
            return BackendServer.refuse("0", "Please choose a reason");
        }
        refund.put("appeal_reason", params.get("appeal_reason"));
        refund.put("appeal_explain", params.getOrDefault("explain", ""));
        refund.put("appeal_img", images(params.get("proof_imgs")));
        refund.put("appeal_time", now());
        refund.put("appeal_status", "1");
        return setRefundStatus(refund, "6", "Appealed: " + params.get("appeal_reason"));
    }

    @SuppressWarnings("unchecked")
    private static Object setRefundStatus(Map<String, Object> refund, String status, String what) {
        List<String> names = Arrays.asList("Waiting for the supplier", "Return the goods", "Goods sent back", "Refunded", "Cancelled",
                "Refused", "Appealed", "Waiting for the supplier (goods to come back)");
        refund.put("status", status);
        refund.put("status_message", names.get(Integer.parseInt(status)));
        ((List<Object>) refund.get("log_data")).add(now() + " " + what);
        return BackendServer.ok(null);
    }

    private static List<String> images(String joined) {
        List<String> images = new ArrayList<>();
        for (String image : String.valueOf(joined == null ? "" : joined).split(",")) {
            if (!image.isEmpty()) {
                images.add(image);
            }
        }
        return images;
    }

    /** The date text the screens print as sent (19 characters; a log line's words follow it after a space). */
    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    // ---- shipping and logistics ----

    /** A shipment is kept on its order (carrier, number, type) and the order is shipped. */
    private Object ship(Map<String, String> params) {
        Map<String, Object> order = order(params.containsKey("order_id") ? params.get("order_id") : params.get("id"));
        if (order == null) {
            order = order(params.get("id"));
        }
        if (order == null) {
            return BackendServer.refuse("0", "No such order");
        }
        if (isUnpaid(order)) {
            return BackendServer.refuse("0", "The order is not paid");
        }
        Map<String, Object> shipment = new LinkedHashMap<>();
        shipment.put("dispatching_type", params.getOrDefault("dispatching_type", ""));
        shipment.put("ShipperName", params.getOrDefault("logistics_company", ""));
        shipment.put("ShipperCode", params.getOrDefault("logistics_company", ""));
        shipment.put("LogisticCode", params.getOrDefault("logistics_number", ""));
        shipment.put("since_address", params.getOrDefault("since_address", ""));
        shipment.put("since_contact", params.getOrDefault("since_contact", ""));
        shipment.put("since_tel", params.getOrDefault("since_tel", ""));
        order.put("shipment", shipment);
        boolean capacity = "capacity".equals(order.get("category"));
        order.put("order_status", capacity ? "3" : "2");
        order.put("renvovik_delivery_status", "2");
        log(order, "Shipped by " + shipment.get("ShipperName") + " " + shipment.get("LogisticCode"));
        return BackendServer.ok(null);
    }

    /** The order's shipment with its log as traces; types "1": the refund's return of the goods (order_id is the refund's id) with the refund's log. */
    private Object logistics(Map<String, String> params) {
        boolean goodsBack = "1".equals(params.get("types"));
        Map<String, Object> order = goodsBack ? BackendServer.find(server.list("refunds"), params.get("order_id"))
                : order(params.containsKey("order_id") ? params.get("order_id") : params.get("id"));
        if (order == null || order.get("shipment") == null) {
            return BackendServer.refuse("0", "Not shipped yet");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> view = new LinkedHashMap<>((Map<String, Object>) order.get("shipment"));
        List<Map<String, Object>> traces = new ArrayList<>();
        for (Object line : (List<?>) order.get(goodsBack ? "log_data" : "order_log")) {
            String text = String.valueOf(line);
            Map<String, Object> trace = new LinkedHashMap<>();
            trace.put("AcceptTime", text.substring(0, 19));
            trace.put("AcceptStation", text.substring(20));
            trace.put("Remark", "");
            traces.add(trace);
        }
        view.put("Traces", traces);
        view.put("State", "capacity".equals(order.get("category")) && !goodsBack ? order.get("order_status") : "2");
        return BackendServer.ok(view);
    }

    // ---- the platform's delivery (a supplier's application for an order) ----

    /** The platform's service stations (data.json) of the area. */
    private Object servicePoints(String area) {
        List<Object> points = new ArrayList<>();
        for (JsonElement point : server.responses.getAsJsonArray("api/pickup/delivery_provider")) {
            if (point.getAsJsonObject().get("parent_id").getAsString().equals(area)) {
                points.add(point);
            }
        }
        return BackendServer.okList(points);
    }

    /** A member's shop as the shop select screen reads it. */
    private static Map<String, Object> shop(Map<String, Object> member) {
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("member_id", member.get("member_id"));
        shop.put("company", member.get("company"));
        shop.put("addr", member.getOrDefault("co_addr", ""));
        shop.put("mobile", member.get("mobile"));
        shop.put("avatar", member.getOrDefault("avatar", ""));
        return shop;
    }

    /** The user's own shop and the shops of its earlier applications (each once). */
    private Map<String, Object> shops(Map<String, Object> user) {
        Map<String, Map<String, Object>> history = new LinkedHashMap<>();
        for (Map<String, Object> application : server.list("deliveries")) {
            if (user.get("member_id").equals(application.get("member_id"))) {
                for (Map<String, Object> delivery : json(String.valueOf(application.get("deliveries")), new TypeToken<List<Map<String, Object>>>() { })) {
                    Map<String, Object> member = server.findUser("member_id", String.valueOf(delivery.get("shopid")));
                    if (member != null) {
                        history.put(String.valueOf(member.get("member_id")), shop(member));
                    }
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>(history.values());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("self", shop(user));
        answer.put("list", list);
        return answer;
    }

    /** The members' shops whose company name holds the words. */
    private Object searchShops(String name) {
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> member : server.list("accounts")) {
            if (!name.isEmpty() && String.valueOf(member.get("company")).toLowerCase().contains(name.toLowerCase())) {
                found.add(shop(member));
            }
        }
        return BackendServer.okList(found);
    }

    /** The application is kept; the order reads as applied for (renvovik_delivery_status 1, as the app's event 1002 sets it). */
    private Object applyDelivery(Map<String, String> params, Map<String, Object> user) {
        Map<String, Object> order = order(params.get("rel_order_id"));
        if (order == null || !String.valueOf(user.get("member_id")).equals(String.valueOf(order.get("provider_id")))) {
            return BackendServer.refuse("0", "No such order");
        }
        Map<String, Object> application = new LinkedHashMap<>(params);
        application.put("member_id", user.get("member_id"));
        server.list("deliveries").add(application);
        order.put("renvovik_delivery_status", "1");
        log(order, "Platform delivery applied for at service station " + params.get("service_id"));
        return BackendServer.ok(null);
    }

    // ---- helpers ----

    /** What only the platform gives (carriers, refund reasons ...): the data file's list for the path. */
    private Object platformList(String path) {
        List<Object> items = new ArrayList<>();
        JsonElement seed = server.responses.get(path);
        if (seed instanceof JsonArray) {
            seed.getAsJsonArray().forEach(items::add);
        }
        return BackendServer.okList(items);
    }

    Map<String, Object> order(String key) {
        for (Map<String, Object> order : server.list("orders")) {
            if (key != null && (key.equals(order.get("id")) || key.equals(order.get("order_id")))) {
                return order;
            }
        }
        return null;
    }

    private static boolean isUnpaid(Map<String, Object> order) {
        return "0".equals(order.get("pay_status")) && ("1".equals(order.get("order_status")) && "capacity".equals(order.get("category"))
                || "0".equals(order.get("order_status")) && "part".equals(order.get("category")));
    }

    private static String statusName(Map<String, Object> order) {
        String status = String.valueOf(order.get("order_status"));
        List<String> names = "capacity".equals(order.get("category"))
                ? Arrays.asList("", "To pay", "To ship", "Shipped", "Received", "Cancelled")
                : Arrays.asList("To pay", "To ship", "Shipped", "", "Received");
        int i = status.matches("\\d") ? Integer.parseInt(status) : -1;
        return i >= 0 && i < names.size() ? names.get(i) : "Cancelled";
    }

    @SuppressWarnings("unchecked")
    private static void log(Map<String, Object> order, String what) {
        ((List<Object>) order.get("order_log")).add(now() + " " + what);
    }

    private static String goodsNames(Map<String, Object> order) {
        StringBuilder names = new StringBuilder();
        for (Map<String, Object> item : list(order, "order_items")) {
            names.append(item.get("commodity_name")).append('\n');
        }
        return names.toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }

    private static String text(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private static BigDecimal amount(Object value) {
        try {
            return new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private <T> T json(String text, TypeToken<T> type) {
        return server.gson.fromJson(text, type.getType());
    }

    private static Object login() {
        return BackendServer.refuse("401", "Please log in");
    }
}
