/*
 * Part of the backend stand-in (see BackendServer): its answers for the "mine" pages and the supplier's goods (publishing, editing, taking down).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GoodsAnswers implements Answers {

    /** The capacity goods that the app publishes (api/capacity/product/store fills it through the shared rule). */
    static final String CAPACITY_GOODS = "api/capacity/product";
    /** A supplier's own spec values (spec_id, value) and the common/other status it gave values (norms_status). */
    static final String CAPACITY_SPECS = "api/capacity/product_norms";
    /** The parts goods that the app publishes. */
    static final String PARTS_GOODS = "api/commodity";

    private final BackendServer server;

    GoodsAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        switch (path) {
            case "api/member/home":
                return user == null ? null : BackendServer.ok(home(path, user, params.getOrDefault("identity", "buyer")));
            case "api/capacity/product/personal_product_count":
                return BackendServer.okList(new ArrayList<>(Arrays.asList(count(user, "1"), count(user, "0"))));
            case "api/capacity/product/search":
                return "1".equals(params.get("is_myself")) ? myGoods(params, user) : null;
            case "api/capacity/product_claz/index":
                // a category's materials for the capacity goods form (platform data)
                return params.containsKey("cat_id") ? BackendServer.ok(server.responses.get(path + "?cat_id")) : null;
            case "api/desktop/specification/index":
                // the capacity goods' spec standard (platform data) is its own entry of the data file
                return "capacity".equals(params.get("rel_type")) ? BackendServer.ok(specStandard(user)) : null;
            case "api/capacity/product_norms/add_custom_norms":
                Map<String, Object> value = BackendServer.mapOf("spec_id", params.get("spec_id"));
                value.put("value", params.get("value"));
                value.put("id", server.newId());
                value.put("norms_status", "1");
                value.put("member_id", user == null ? null : user.get("member_id"));
                server.list(CAPACITY_SPECS).add(value);
                return BackendServer.ok(BackendServer.mapOf("id", value.get("id")));
            case "api/capacity/product_norms/toggle_custom_norms_status":
                // a value moved between the common ("1") and the other ("2") values, for this supplier
                Map<String, Object> moved = BackendServer.find(server.list(CAPACITY_SPECS), params.get("specification_id"));
                if (moved == null) {
                    moved = BackendServer.mapOf("id", params.get("specification_id"));
                    moved.put("member_id", user == null ? null : user.get("member_id"));
                    server.list(CAPACITY_SPECS).add(moved);
                }
                moved.put("norms_status", params.get("norms_status"));
                return BackendServer.ok(BackendServer.mapOf("new_id", moved.get("id")));
            case "api/capacity/product_norms/delete_custom_norms":
                server.list(CAPACITY_SPECS).removeIf(v -> v.get("id").equals(params.get("specification_id")) && v.get("spec_id") != null);
                return BackendServer.ok(null);
            case "api/capacity/product/show":
                return showCapacity(BackendServer.find(server.list(CAPACITY_GOODS), params.get("id")));
            case "api/capacity_pc/product/batchoperation":
                return shelve(params.get("ids"), params.get("status"));
            case "api/capacity/products/update":
                // the goods screen's batch edit (a JSON array): each of the supplier's goods named takes its name, price and stock
                for (Object entry : server.gson.fromJson(params.get("params"), List.class)) {
                    Map<?, ?> edit = (Map<?, ?>) entry;
                    Map<String, Object> goods = BackendServer.find(server.list(CAPACITY_GOODS), String.valueOf(edit.get("id")));
                    if (goods != null && mine(goods, user)) {
                        goods.put("name", edit.get("name"));
                        goods.put("price", edit.get("unit_price"));
                        goods.put("store_num", edit.get("stock"));
                    }
                }
                return BackendServer.ok(null);
            case "api/capacity/product/store":
            case "api/capacity/product/edit":
                // a published goods is on sale from its publishing on; its list row reads these
                params.put("updated_time", String.valueOf(System.currentTimeMillis() / 1000));
                params.putIfAbsent("created_time", params.get("updated_time"));
                // goods in specs at one price each (spec_json without ladder prices): its price is the lowest
                if (params.containsKey("spec_json") && !params.containsKey("price") && !params.containsKey("ladderprices_json")) {
                    params.put("price", lowestPrice(params.get("spec_json")));
                }
                return null;
            case "api/confirm/store":
            case "api/confirm/edit":
                // the parts goods form (AddOrEditProductPartVM) posts to the cart's paths: its goods go to the parts goods;
                // an edit names its goods by commodity_id
                if (!params.containsKey("attr_infos_system_json")) {
                    return null;
                }
                if (params.containsKey("commodity_id")) {
                    params.put("id", params.get("commodity_id"));
                }
                // goods in specs (sku) post no price and stock of their own: the lowest price of their skus, the sum of their stock
                if (params.containsKey("sku") && !params.containsKey("price")) {
                    params.put("price", lowestPrice(params.get("sku")));
                    params.put("stock", String.valueOf(server.gson.fromJson(params.get("sku"), List.class).stream().mapToLong(sku -> Long.parseLong(String.valueOf(((Map<?, ?>) sku).get("store")))).sum()));
                }
                return server.generic(method, path.replace("api/confirm", PARTS_GOODS), params, BackendServer.Shape.NONE, user);
            case "api/confirm/show":
                return "provider".equals(params.get("identity")) ? partsDetail(BackendServer.find(server.list(PARTS_GOODS), params.get("id"))) : null;
            case "api/commodity/batch_shelves":
                // the goods named (a JSON array) get the verify_status asked: "1" taken down to stock, "2" on sale
                for (Map<String, Object> goods : server.list(PARTS_GOODS)) {
                    if (mine(goods, user) && ids(params.get("commodity_id")).contains(goods.get("id"))) {
                        goods.put("verify_status", params.get("status"));
                    }
                }
                return BackendServer.ok(null);
            case "api/commodities/batch_del":
                server.list(PARTS_GOODS).removeIf(goods -> mine(goods, user) && ids(params.get("commodity_ids")).contains(goods.get("id")));
                return BackendServer.ok(null);
            case "api/commodity/get_category":
                return categories(params.get("category"));
            case "api/member/cashback/statistics":
                return cashback(params.getOrDefault("begin_time", ""), params.getOrDefault("end_time", ""));
            default:
                // the number of the supplier's parts goods on sale (1, verify_status "2") or in stock (2, any other)
                return path.startsWith("api/commodity/provider_commodity_number/") ? partsCount(user, path.endsWith("/1")) : null;
        }
    }

    /** member/home: the data file's page and the user's record, with the counts of the user's orders. */
    private JsonObject home(String path, Map<String, Object> user, String identity) {
        JsonObject view = server.memberView(path, user);
        boolean supplier = identity.contains("provider");
        Object me = user.get("member_id");
        Map<String, Object> parts = new LinkedHashMap<>();
        Map<String, Object> capacity = new LinkedHashMap<>();
        for (Map<String, Object> counts : Arrays.asList(parts, capacity)) {
            for (String key : Arrays.asList("will_pay_order", "will_send_order", "will_recieve_order", "will_comment_order", "refund_order", "new_send_order")) {
                counts.put(key, 0);
            }
            counts.put("day_sales_volume", BigDecimal.ZERO);
        }
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        // the order statuses of OrderAnswers: capacity 1 unpaid, 2 paid, 3 shipped, 4 received; parts 0, 1, 2, 4
        List<String> capacitySteps = Arrays.asList("1", "2", "3", "4");
        List<String> partsSteps = Arrays.asList("0", "1", "2", "4");
        String[] byStep = {"will_pay_order", "will_send_order", "will_recieve_order", "will_comment_order"};
        for (Map<String, Object> order : server.list("orders")) {
            if (!String.valueOf(me).equals(String.valueOf(order.get(supplier ? "provider_id" : "member_id")))) {
                continue;
            }
            boolean isCapacity = "capacity".equals(order.get("category"));
            Map<String, Object> counts = isCapacity ? capacity : parts;
            int step = (isCapacity ? capacitySteps : partsSteps).indexOf(String.valueOf(order.get("order_status")));
            if (step >= 0) {
                counts.merge(byStep[step], 1, (x, y) -> (Integer) x + (Integer) y);
            }
            if (step == 1) {
                counts.merge("new_send_order", 1, (x, y) -> (Integer) x + (Integer) y);
            }
            // a supplier's sales today: the amounts of its orders paid today
            if (supplier && order.get("pay_time") != null && Long.parseLong(String.valueOf(order.get("pay_time"))) >= today) {
                counts.merge("day_sales_volume", new BigDecimal(String.valueOf(order.get("all_amount"))), (x, y) -> ((BigDecimal) x).add((BigDecimal) y));
            }
            Object refund = order.get("refund_order_status");
            if (refund != null && !"0".equals(String.valueOf(refund)) && !String.valueOf(refund).isEmpty()) {
                counts.merge("refund_order", 1, (x, y) -> (Integer) x + (Integer) y);
            }
        }
        for (Map<String, Object> counts : Arrays.asList(parts, capacity)) {
            counts.replaceAll((k, v) -> String.valueOf(v));
        }
        view.add("part_order_data", server.gson.toJsonTree(parts));
        view.add("capacity_order_data", server.gson.toJsonTree(capacity));
        return view;
    }

    /** The number of the user's capacity goods with the status ("1" on sale, "0" in stock). */
    private Map<String, Object> count(Map<String, Object> user, String status) {
        int n = 0;
        for (Map<String, Object> goods : server.list(CAPACITY_GOODS)) {
            if (user != null && user.get("member_id").equals(goods.get("member_id")) && status.equals(goods.get("status"))) {
                n++;
            }
        }
        Map<String, Object> count = BackendServer.mapOf("status", status);
        count.put("count", String.valueOf(n));
        return count;
    }

    private Object partsCount(Map<String, Object> user, boolean onSale) {
        int n = 0;
        for (Map<String, Object> goods : server.list(PARTS_GOODS)) {
            n += mine(goods, user) && onSale == "2".equals(goods.get("verify_status")) ? 1 : 0;
        }
        return BackendServer.ok(n);
    }

    private static boolean mine(Map<String, Object> goods, Map<String, Object> user) {
        return user != null && user.get("member_id").equals(goods.get("member_id"));
    }

    /** The ids of a JSON array or a comma list. */
    private List<?> ids(String ids) {
        return ids != null && ids.startsWith("[") ? server.gson.fromJson(ids, List.class) : Arrays.asList(String.valueOf(ids).split(","));
    }

    /** A parts goods as the publishing form reads it to edit it (PartProductDetail). */
    private Object partsDetail(Map<String, Object> goods) {
        if (goods == null) {
            return BackendServer.refuse("0", "No such goods");
        }
        Map<String, Object> detail = new LinkedHashMap<>(goods);
        detail.put("commodity_id", goods.get("id"));
        for (JsonElement category : server.responses.getAsJsonArray("api/commodity/get_category")) {
            String id = category.getAsJsonObject().get("id").getAsString();
            String name = category.getAsJsonObject().get("type_name").getAsString();
            if (id.equals(goods.get("category_id"))) {
                detail.put("category_first", name);
            }
            if (id.equals(goods.get("two_category_id"))) {
                detail.put("category_second", name);
            }
        }
        List<Object> images = new ArrayList<>();
        for (Object id : ids(String.valueOf(goods.getOrDefault("imgs", "[]")))) {
            Map<String, Object> image = BackendServer.mapOf("image_id", id);
            image.put("s_ident", server.fileUrl(id));
            images.add(image);
        }
        detail.put("imgs", images);
        detail.put("is_step", "1".equals(goods.get("is_step")) ? 1 : 0);
        // the ladder prices posted (is_step "1"): each tier's price and the number it ends at
        List<Object> ladder = new ArrayList<>();
        for (String[] tier : new String[][]{{"first_number", "first_price"}, {"second_number", "second_price"}, {"", "third_price"}}) {
            if ("1".equals(goods.get("is_step")) && goods.get(tier[1]) != null) {
                Map<String, Object> step = BackendServer.mapOf("price", goods.get(tier[1]));
                step.put("end_number", goods.get(tier[0]));
                ladder.add(step);
            }
        }
        detail.put("ladderprice", ladder);
        // goods in specs have the skus posted (sku: spec_info, price, store); goods without specs one sku without spec_info
        Map<String, Object> sku = BackendServer.mapOf("price", goods.get("price"));
        sku.put("store", goods.get("stock"));
        sku.put("spec_info", new ArrayList<>());
        detail.put("sku_list", goods.containsKey("sku") ? server.gson.fromJson(String.valueOf(goods.get("sku")), List.class) : Arrays.asList(sku));
        detail.put("attr_info_system", server.gson.fromJson(String.valueOf(goods.getOrDefault("attr_infos_system_json", "[]")), List.class));
        return BackendServer.ok(detail);
    }

    /** The supplier's own capacity goods of one tab, by keyword, after the last id the list holds. */
    private Object myGoods(Map<String, String> params, Map<String, Object> user) {
        List<Object> rows = new ArrayList<>();
        boolean after = "0".equals(params.getOrDefault("id", "0"));
        String keyword = params.getOrDefault("keyword", "");
        for (Map<String, Object> goods : server.list(CAPACITY_GOODS)) {
            boolean mine = user != null && user.get("member_id").equals(goods.get("member_id"))
                    && params.getOrDefault("status", "1").equals(goods.get("status"))
                    && String.valueOf(goods.get("name")).contains(keyword);
            if (mine && after) {
                rows.add(row(goods));
            }
            after |= mine && goods.get("id").equals(params.get("id"));
        }
        return BackendServer.okList(rows);
    }

    /** A goods as the supplier's list row reads it. */
    private Map<String, Object> row(Map<String, Object> goods) {
        Map<String, Object> row = new LinkedHashMap<>(goods);
        String pics = String.valueOf(goods.getOrDefault("pic_ids", "[]"));
        List<?> ids = pics.startsWith("[") ? server.gson.fromJson(pics, List.class) : new ArrayList<>();
        // the form posts the ids of the pictures it uploaded: the row shows the first one's address
        row.put("thumbnail_pic", ids.isEmpty() ? "" : server.fileUrl(ids.get(0)));
        row.putIfAbsent("price", "0");
        row.putIfAbsent("purchase_num", "0");
        row.put("is_sku", goods.containsKey("spec_json") ? "1" : "0");
        row.put("is_ladderprice", goods.containsKey("ladderprices_json") ? "1" : "0");
        return row;
    }

    /**
     * A capacity goods as the form reads it to edit it (EditProductInfo): its pictures with their
     * addresses, its third-level category's name, its ladder prices, its skus (one without specs
     * when it has none) and its attributes by name.
     */
    private Object showCapacity(Map<String, Object> goods) {
        if (goods == null) {
            return BackendServer.refuse("0", "No such goods");
        }
        Map<String, Object> shown = new LinkedHashMap<>(goods);
        List<Object> pictures = new ArrayList<>();
        for (Object id : server.gson.fromJson(String.valueOf(goods.getOrDefault("pic_ids", "[]")), List.class)) {
            Map<String, Object> picture = BackendServer.mapOf("image_id", id);
            picture.put("l_ident", server.fileUrl(id));
            pictures.add(picture);
        }
        shown.put("pic_ids", pictures);
        shown.put("three_cat_name", categoryName(server.responses.getAsJsonArray("api/capacity/product_cat/getCat"), String.valueOf(goods.get("cat_id"))));
        List<?> ladder = goods.containsKey("ladderprices_json") ? server.gson.fromJson(String.valueOf(goods.get("ladderprices_json")), List.class) : new ArrayList<>();
        shown.put("is_ladderprice", ladder.isEmpty() ? "0" : "1");
        shown.put("product_ladderprices", ladder);
        Map<String, Object> sku = BackendServer.mapOf("price", goods.getOrDefault("price", "0"));
        sku.put("store", goods.get("store_num"));
        sku.put("specification_info", new ArrayList<>());
        shown.put("product_skus", goods.containsKey("spec_json") ? server.gson.fromJson(String.valueOf(goods.get("spec_json")), List.class) : Arrays.asList(sku));
        // the attributes posted as p_<products_p>, by the names of the platform's attributes
        Map<String, Object> attributes = new LinkedHashMap<>();
        for (JsonElement attribute : server.responses.getAsJsonArray("api/capacity/product_type_props/index")) {
            Object value = goods.get("p_" + attribute.getAsJsonObject().get("products_p").getAsString());
            if (value != null) {
                attributes.put(attribute.getAsJsonObject().get("name").getAsString(), value);
            }
        }
        shown.put("extends_properties", attributes);
        return BackendServer.ok(shown);
    }

    /**
     * The capacity spec standard (data file) as a supplier has it: its own values added to their
     * spec, and each value among the common ("normal") or the other values by the status it gave it.
     */
    private JsonObject specStandard(Map<String, Object> user) {
        JsonObject standard = server.responses.getAsJsonObject("api/desktop/specification/index?rel_type=capacity").deepCopy();
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> v : server.list(CAPACITY_SPECS)) {
            if (user != null && user.get("member_id").equals(v.get("member_id"))) {
                own.add(v);
            }
        }
        for (JsonElement spec : standard.getAsJsonArray("spec")) {
            JsonObject values = spec.getAsJsonObject().getAsJsonObject("specification_values");
            JsonArray all = values.getAsJsonArray("normal").deepCopy();
            all.addAll(values.getAsJsonArray("other"));
            for (Map<String, Object> v : own) {
                if (spec.getAsJsonObject().get("id").getAsString().equals(v.get("spec_id"))) {
                    JsonObject custom = server.gson.toJsonTree(BackendServer.mapOf("id", v.get("id"))).getAsJsonObject();
                    custom.addProperty("key", spec.getAsJsonObject().get("name").getAsString());
                    custom.addProperty("value", String.valueOf(v.get("value")));
                    custom.addProperty("type", "custom");
                    custom.addProperty("deleteable", "1");
                    all.add(custom);
                }
            }
            JsonArray normal = new JsonArray();
            JsonArray other = new JsonArray();
            for (JsonElement value : all) {
                Map<String, Object> status = BackendServer.find(own, value.getAsJsonObject().get("id").getAsString());
                String norms = status != null ? String.valueOf(status.get("norms_status")) : value.getAsJsonObject().get("status").getAsString();
                value.getAsJsonObject().addProperty("status", norms);
                ("2".equals(norms) ? other : normal).add(value);
            }
            values.add("normal", normal);
            values.add("other", other);
        }
        return standard;
    }

    /** The lowest "price" of the skus of a spec_json (a JSON list of skus). */
    private String lowestPrice(String skus) {
        BigDecimal lowest = null;
        for (Object sku : server.gson.fromJson(skus, List.class)) {
            BigDecimal price = new BigDecimal(String.valueOf(((Map<?, ?>) sku).get("price")));
            lowest = lowest == null || price.compareTo(lowest) < 0 ? price : lowest;
        }
        return lowest == null ? "0" : lowest.stripTrailingZeros().toPlainString();
    }

    /** The name of the capacity category with this id, anywhere in the platform's tree. */
    private static String categoryName(JsonArray level, String id) {
        for (JsonElement element : level) {
            JsonObject category = element.getAsJsonObject();
            String name = category.get("id").getAsString().equals(id) ? category.get("cat_name").getAsString()
                    : category.has("child") ? categoryName(category.getAsJsonArray("child"), id) : null;
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /** Puts the goods named in ids (a JSON array) on sale ("1"), in stock ("0"), or deletes them ("2"). */
    private Object shelve(String ids, String status) {
        List<?> chosen = ids != null && ids.startsWith("[") ? server.gson.fromJson(ids, List.class) : Arrays.asList(String.valueOf(ids).split(","));
        List<Map<String, Object>> goods = server.list(CAPACITY_GOODS);
        if ("2".equals(status)) {
            goods.removeIf(g -> chosen.contains(g.get("id")));
        } else {
            for (Map<String, Object> g : goods) {
                if (chosen.contains(g.get("id"))) {
                    g.put("status", status);
                    g.put("updated_time", String.valueOf(System.currentTimeMillis() / 1000));
                }
            }
        }
        return BackendServer.ok(null);
    }

    /** The platform's cash-back statistics (data file) with the months from begin to end (yyyy-MM-dd). */
    private Object cashback(String begin, String end) {
        JsonObject statistics = server.responses.getAsJsonObject("api/member/cashback/statistics").deepCopy();
        JsonArray months = new JsonArray();
        for (JsonElement month : statistics.getAsJsonArray("recoupon_list")) {
            String name = month.getAsJsonObject().get("recoupon_month").getAsString();
            if (name.compareTo(begin.substring(0, Math.min(7, begin.length()))) >= 0 && (end.isEmpty() || name.compareTo(end) <= 0)) {
                months.add(month);
            }
        }
        statistics.add("recoupon_list", months);
        return BackendServer.ok(statistics);
    }

    /** The parts categories under one (none: the first level), from the data file's flat list. */
    private Object categories(String parent) {
        List<Object> level = new ArrayList<>();
        JsonElement all = server.responses.get("api/commodity/get_category");
        if (all != null) {
            for (JsonElement category : all.getAsJsonArray()) {
                if (category.getAsJsonObject().get("parent_id").getAsString().equals(parent == null || parent.isEmpty() ? "0" : parent)) {
                    level.add(category);
                }
            }
        }
        return BackendServer.okList(level);
    }
}
