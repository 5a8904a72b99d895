/*
 * Part of the backend stand-in (see BackendServer): its answers for the shop (links, homes, search, categories, suppliers, promotions, favourites).
 * What only the platform makes (home modules, banners, headlines, themes, category trees, hot searches) is in data.json;
 * the goods in the homes' lists, the search results, the graded suppliers and the promotion goods are the goods that
 * supplier accounts published through the app: capacity goods in server.list(CAPACITY_GOODS), parts goods in
 * server.list(PARTS_GOODS) (see NOTES.md).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class ShopAnswers implements Answers {

    /** Capacity goods as api/capacity/product/store fills them (the goods part keeps them there). */
    static final String CAPACITY_GOODS = "api/capacity/product";
    /** Parts goods as the parts publish form (api/confirm/store, commodity_name ...) fills them. */
    static final String PARTS_GOODS = "api/commodity";
    private static final String CAPACITY_TREE = "api/capacity/product_cat/getCat";
    private static final String PARTS_CATEGORIES = "api/commodity/get_category";

    private final BackendServer server;

    ShopAnswers(BackendServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        switch (path) {
            case "api/homepage/appIndexModule":
                return BackendServer.ok(withGoods(path));
            case "api/homepage/capacityIndexModule":
            case "api/homepage/tradingIndexModule":
                return BackendServer.ok(withGoods(path));
            case "api/homepage/getCategories":
                return "capacity".equals(params.get("type_page")) ? BackendServer.ok(capacityHomeCategories())
                        : "trading".equals(params.get("type_page")) ? BackendServer.ok(partsHomeCategories()) : null;
            case "api/homepage/capacityGoodsList":
                // the message is the module's title, which the topic's goods screen shows as its title
                Map<String, Object> goods = BackendServer.ok(sorted(capacityGoods(), params.get("sort_type"), params.get("sort_order"), this::moduleGoods));
                for (JsonElement module : server.responses.getAsJsonArray("api/homepage/capacityIndexModule")) {
                    if (module.getAsJsonObject().get("id").getAsString().equals(params.get("id"))) {
                        goods.put("message", module.getAsJsonObject().get("title").getAsString());
                    }
                }
                return goods;
            case "api/homepage/tradingGoodsList":
                return BackendServer.ok(map(partsGoods(), this::partsModuleGoods));
            case "api/homepage/capacitySupplierList":
                return BackendServer.ok(suppliers(capacityGoods(), true));
            case "api/homepage/tradingSupplierList":
                return BackendServer.ok(suppliers(partsGoods(), false));
            case "api/capacity/promotion/index":
                return promotion(params);
            case "api/history/add":
                return addHistory(params, user);
            case "api/history/list":
                return history(params.get("type"), user);
            case "api/history/clear":
                server.list("api/history").removeIf(h -> mine(h, user) && String.valueOf(h.get("type")).equals(params.get("type")));
                return BackendServer.ok(null);
            case "api/commodity/confirm/collect":
                Map<String, Object> favourite = BackendServer.mapOf("commodity_id", params.get("commodity_id"));
                favourite.put("member_id", user == null ? "" : user.get("member_id"));
                server.list("favourites").add(favourite);
                return BackendServer.ok(null);
            case "api/commodity/confirm/myFavorites":
                return favourites(params, user);
            case "api/commodity/confirm/delCollect":
                List<?> gone = server.gson.fromJson(params.getOrDefault("commodity_ids", "[]"), List.class);
                server.list("favourites").removeIf(f -> mine(f, user) && gone.contains(f.get("commodity_id")));
                return BackendServer.ok(null);
            case "api/capacity/product/searches":
                return capacitySearch(params);
            case "api/commodity/search":
                return partsSearch(params, user);
            case "api/member/search_provider_list":
                return sellerSearch(params);
            default:
                return null;
        }
    }

    // ---- homes ----

    /** The platform's modules of a home (data.json) with the published goods in their goods lists. */
    private JsonArray withGoods(String path) {
        JsonArray modules = server.responses.has(path) ? server.responses.getAsJsonArray(path).deepCopy() : new JsonArray();
        boolean parts = path.endsWith("tradingIndexModule");
        for (JsonElement element : modules) {
            JsonObject module = element.getAsJsonObject();
            String type = module.has("module_type") ? module.get("module_type").getAsString() : "";
            if (path.endsWith("appIndexModule")) {
                if (!"service_module".equals(type)) {
                    boolean trading = "trading_module".equals(type);
                    module.add("module_data", server.gson.toJsonTree(map(trading ? partsGoods() : capacityGoods(), g -> {
                        Map<String, Object> item = BackendServer.mapOf("goods_id", g.get("id"));
                        item.put("img_url", trading ? firstImage(g.get("imgs")) : firstImage(g.get("pic_ids")));
                        return item;
                    })));
                }
            } else if (parts) {
                module.add("module_data", server.gson.toJsonTree(map(type.startsWith("capacity") ? capacityGoods() : partsGoods(),
                        this::partsModuleGoods)));
            } else {
                JsonElement goods = server.gson.toJsonTree(map(capacityGoods(), this::moduleGoods));
                for (String list : new String[]{"big_img", "small_img", "goods_data", "module_data"}) {
                    module.add(list, goods);
                }
            }
        }
        return modules;
    }

    /** The capacity home's categories: the second level of the capacity category tree. */
    private List<Object> capacityHomeCategories() {
        List<Object> categories = new ArrayList<>();
        for (JsonElement top : server.responses.getAsJsonArray(CAPACITY_TREE)) {
            for (JsonElement second : top.getAsJsonObject().getAsJsonArray("child")) {
                JsonObject category = second.getAsJsonObject().deepCopy();
                category.remove("child");
                category.add("ident", category.get("img"));
                categories.add(category);
            }
        }
        return categories;
    }

    /** The parts home's categories: the parts categories ("All categories" lists the same). */
    private List<Object> partsHomeCategories() {
        List<Object> categories = new ArrayList<>();
        for (JsonElement element : server.responses.getAsJsonArray(PARTS_CATEGORIES)) {
            JsonObject category = new JsonObject();
            category.add("id", element.getAsJsonObject().get("id"));
            category.add("cat_name", element.getAsJsonObject().get("type_name"));
            category.add("ident", element.getAsJsonObject().get("img"));
            categories.add(category);
        }
        return categories;
    }

    /** A published capacity goods as the home's goods lists read it (CapacityIndexModuleGoods). */
    private Map<String, Object> moduleGoods(Map<String, Object> goods) {
        Map<String, Object> item = BackendServer.mapOf("goods_id", goods.get("id"));
        item.put("goods_name", goods.get("name"));
        item.put("goods_price", price(goods));
        item.put("goods_unit", goods.get("unit"));
        item.put("goods_sold", sold(goods));
        item.put("img_url", firstImage(goods.get("pic_ids")));
        supplier(goods, item);
        return item;
    }

    /** A published goods as the parts home reads it (PartsIndexModuleGoods). */
    private Map<String, Object> partsModuleGoods(Map<String, Object> goods) {
        Map<String, Object> item = BackendServer.mapOf("commodity_id", goods.get("id"));
        item.put("commodity_name", name(goods));
        item.put("price", price(goods));
        item.put("img", firstImage(goods.containsKey("imgs") ? goods.get("imgs") : goods.get("pic_ids")));
        item.put("sold_orders_number", sold(goods));
        supplier(goods, item);
        return item;
    }

    /** The supplier fields a goods item carries: member_id, company, ident (the supplier's avatar). */
    private void supplier(Map<String, Object> goods, Map<String, Object> item) {
        Map<String, Object> account = server.findUser("member_id", String.valueOf(goods.get("member_id")));
        item.put("member_id", goods.get("member_id"));
        item.put("company", account == null ? "" : account.get("company"));
        item.put("ident", account == null ? "" : account.get("avatar"));
    }

    /** The graded suppliers: each account that published goods, with its goods. */
    private List<Object> suppliers(List<Map<String, Object>> published, boolean capacity) {
        Map<Object, Map<String, Object>> suppliers = new LinkedHashMap<>();
        for (Map<String, Object> goods : published) {
            Map<String, Object> supplier = suppliers.computeIfAbsent(goods.get("member_id"), id -> {
                Map<String, Object> s = new LinkedHashMap<>();
                supplier(goods, s);
                s.put("goods", new ArrayList<Map<String, Object>>());
                s.put("sale", 0);
                return s;
            });
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) supplier.get("goods");
            Map<String, Object> item = BackendServer.mapOf("id", goods.get("id"));
            item.put("pic", firstImage(capacity ? goods.get("pic_ids") : goods.get("imgs")));
            item.put("price", price(goods));
            item.put("unit", goods.get("unit"));
            items.add(item);
            supplier.put("sale", (Integer) supplier.get("sale") + sold(goods));
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> supplier : suppliers.values()) {
            supplier.put("product", String.valueOf(((List<?>) supplier.get("goods")).size()));
            supplier.put("sale_all", String.valueOf(supplier.remove("sale")));
            list.add(supplier);
        }
        return list;
    }

    /** A theme's promotion goods: the theme's cover from the platform's themes (popularStyle), the published capacity goods. */
    private Object promotion(Map<String, String> params) {
        Map<String, Object> data = new LinkedHashMap<>();
        JsonObject theme = new JsonObject();
        theme.add("img", new JsonArray());
        for (JsonElement style : server.responses.getAsJsonArray("api/homepage/popularStyle")) {
            if (style.getAsJsonObject().get("id").getAsString().equals(params.get("theme_id"))) {
                JsonObject img = new JsonObject();
                img.add("l_ident", style.getAsJsonObject().get("img_src"));
                theme.getAsJsonArray("img").add(img);
            }
        }
        data.put("theme", theme);
        data.put("info", page(sorted(capacityGoods(), params.get("sort_type"), params.get("sort_order"), goods -> {
            Map<String, Object> item = BackendServer.mapOf("product_id", goods.get("id"));
            item.put("name", goods.get("name"));
            item.put("price", price(goods));
            item.put("unit", goods.get("unit"));
            item.put("pic_ids", firstImage(goods.get("pic_ids")));
            item.put("purchase_num", String.valueOf(sold(goods)));
            supplier(goods, item);
            return item;
        }), params.get("pages"), 1, params.get("numbers")));
        return BackendServer.ok(data);
    }

    // ---- search ----

    private Object addHistory(Map<String, String> params, Map<String, Object> user) {
        List<Map<String, Object>> history = server.list("api/history");
        history.removeIf(h -> mine(h, user) && h.get("type").equals(params.get("type")) && h.get("search_content").equals(params.get("content")));
        Map<String, Object> record = BackendServer.mapOf("id", server.newId());
        record.put("search_content", params.get("content"));
        record.put("type", params.get("type"));
        record.put("member_id", user == null ? "" : user.get("member_id"));
        history.add(0, record);
        return BackendServer.ok(record);
    }

    /** The user's searches of a type, newest first, and the platform's hot searches. */
    private Object history(String type, Map<String, Object> user) {
        List<Object> mine = new ArrayList<>();
        for (Map<String, Object> h : server.list("api/history")) {
            if (mine(h, user) && String.valueOf(h.get("type")).equals(type)) {
                Map<String, Object> item = BackendServer.mapOf("id", h.get("id"));
                item.put("search_content", h.get("search_content"));
                mine.add(item);
            }
        }
        Map<String, Object> data = BackendServer.mapOf("history", mine);
        data.put("re", server.responses.has("api/history/list") ? server.responses.getAsJsonObject("api/history/list").get("re") : new JsonArray());
        return BackendServer.ok(data);
    }

    /** The user's favourite goods (the goods page's collect) as the purchase list reads them, ten a page from page 0, by keyword. */
    private Object favourites(Map<String, String> params, Map<String, Object> user) {
        List<Object> items = new ArrayList<>();
        List<Map<String, Object>> published = new ArrayList<>(partsGoods());
        published.addAll(capacityGoods());
        for (Map<String, Object> favourite : server.list("favourites")) {
            Map<String, Object> goods = BackendServer.find(published, String.valueOf(favourite.get("commodity_id")));
            if (mine(favourite, user) && goods != null && String.valueOf(name(goods)).contains(params.getOrDefault("keyword", ""))) {
                Map<String, Object> item = BackendServer.mapOf("commodity_id", goods.get("id"));
                item.put("commodity_name", name(goods));
                item.put("imgs", firstImage(goods.containsKey("imgs") ? goods.get("imgs") : goods.get("pic_ids")));
                item.put("sold", String.valueOf(sold(goods)));
                item.put("unit_price", String.valueOf(price(goods)));
                item.put("verify_status", "2");
                supplier(goods, item);
                items.add(item);
            }
        }
        return BackendServer.okList(page(items, params.get("page"), 0, "10"));
    }

    private static boolean mine(Map<String, Object> record, Map<String, Object> user) {
        return String.valueOf(record.get("member_id")).equals(user == null ? "" : String.valueOf(user.get("member_id")));
    }

    /** Published capacity goods found by keyword, category (any level), supplier and price range, sorted as asked. */
    private Object capacitySearch(Map<String, String> params) {
        List<Map<String, Object>> found = new ArrayList<>();
        String category = first(params, "category_id_three", "category_id_two", "category_id_one");
        for (Map<String, Object> goods : capacityGoods()) {
            List<JsonObject> path = categoryPath(String.valueOf(goods.get("cat_id")));
            if (matches(params.get("keyword"), goods.get("name"), path)
                    && (category == null || path.stream().anyMatch(c -> c.get("id").getAsString().equals(category)))
                    && (params.get("member_id") == null || params.get("member_id").equals(String.valueOf(goods.get("member_id"))))
                    && (params.get("priceMin") == null || price(goods) >= Double.parseDouble(params.get("priceMin")))
                    && (params.get("priceMax") == null || price(goods) <= Double.parseDouble(params.get("priceMax")))) {
                found.add(goods);
            }
        }
        String sortType = params.containsKey("price") ? "price" : params.containsKey("sales") ? "sales" : null;
        List<Object> hits = page(sorted(found, sortType, params.get(String.valueOf(sortType)), goods -> {
            Map<String, Object> source = new LinkedHashMap<>(goods);
            List<JsonObject> path = categoryPath(String.valueOf(goods.get("cat_id")));
            String[] levels = {"one", "two", "three"};
            for (int i = 0; i < path.size() && i < 3; i++) {
                source.put("category_id_" + levels[i], path.get(i).get("id").getAsString());
                source.put("category_name_" + levels[i], path.get(i).get("cat_name").getAsString());
            }
            String image = firstImage(goods.get("pic_ids"));
            source.put("thumbnail_pic", image);
            source.put("price", String.valueOf(price(goods)));
            source.put("purchase_num", String.valueOf(sold(goods)));
            Map<String, Object> img = BackendServer.mapOf("s_ident", image);
            img.put("l_ident", image);
            source.put("imgs", java.util.Collections.singletonList(img));
            source.put("hname", highlight(String.valueOf(goods.get("name")), params.get("keyword")));
            supplier(goods, source);
            Map<String, Object> hit = BackendServer.mapOf("_id", goods.get("id"));
            hit.put("_source", source);
            return hit;
        }), params.get("page"), 0, params.get("size"));
        return BackendServer.ok(BackendServer.mapOf("source", hits));
    }

    /**
     * Published parts goods found by keyword (name or category name), category, supplier (is_myself=1: the asking
     * supplier's own), verify_status ("2" on sale, another: in stock) and optimal stores (protocol_type=1), sorted as
     * asked; pages count from 0.
     */
    private Object partsSearch(Map<String, String> params, Map<String, Object> user) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> goods : "1".equals(params.get("is_myself")) ? server.list(PARTS_GOODS) : partsGoods()) {
            List<JsonObject> categories = new ArrayList<>();
            for (JsonElement c : server.responses.getAsJsonArray(PARTS_CATEGORIES)) {
                String id = c.getAsJsonObject().get("id").getAsString();
                if (id.equals(String.valueOf(goods.get("category_id"))) || id.equals(String.valueOf(goods.get("two_category_id")))) {
                    JsonObject named = c.getAsJsonObject().deepCopy();
                    named.add("cat_name", named.get("type_name"));
                    categories.add(named);
                }
            }
            String category = params.get("category");
            if (matches(params.get("keyword"), name(goods), categories)
                    && (category == null || category.equals(String.valueOf(goods.get("category_id"))) || category.equals(String.valueOf(goods.get("two_category_id"))))
                    && (params.get("member_id") == null || params.get("member_id").equals(String.valueOf(goods.get("member_id"))))
                    && (!"1".equals(params.get("is_myself")) || user != null && user.get("member_id").equals(goods.get("member_id")))
                    && (params.get("verify_status") == null || "2".equals(params.get("verify_status")) == "2".equals(goods.get("verify_status")))
                    && (!"1".equals(params.get("protocol_type")) || optimal(goods.get("member_id")))) {
                found.add(goods);
            }
        }
        String sort = params.get("sort_property");
        List<Object> hits = page(sorted(found, "sold".equals(sort) ? "sales" : sort, params.get("sort_rule"), goods -> {
            Map<String, Object> source = BackendServer.mapOf("commodity_name", name(goods));
            source.put("price", String.valueOf(price(goods)));
            source.put("sold", String.valueOf(sold(goods)));
            source.put("stock", goods.get("stock"));
            source.put("coupons_state", "0");
            source.put("hname", highlight(String.valueOf(name(goods)), params.get("keyword")));
            source.put("imgs_ss", java.util.Collections.singletonList(firstImage(goods.get("imgs"))));
            supplier(goods, source);
            Map<String, Object> hit = BackendServer.mapOf("_id", goods.get("id"));
            hit.put("_source", source);
            return hit;
        }), params.get("page"), 0, "10");
        return BackendServer.okList(hits);
    }

    /** The name with the keyword found in it marked as a search engine marks it (<em>...</em>). */
    private static String highlight(String name, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return name;
        }
        return name.replaceAll("(?i)(" + java.util.regex.Pattern.quote(keyword) + ")", "<em>$1</em>");
    }

    /**
     * The suppliers whose company or published goods match the keyword (identity "capacity": capacity goods, else parts
     * goods), the optimal stores only for protocol_type=1.
     */
    private Object sellerSearch(Map<String, String> params) {
        boolean capacity = "capacity".equals(params.get("identity"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object s : suppliers(capacity ? capacityGoods() : partsGoods(), capacity)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> supplier = (Map<String, Object>) s;
            List<String> names = new ArrayList<>();
            for (Map<String, Object> goods : capacity ? capacityGoods() : partsGoods()) {
                if (String.valueOf(goods.get("member_id")).equals(String.valueOf(supplier.get("member_id")))) {
                    names.add(String.valueOf(name(goods)));
                }
            }
            String keyword = params.getOrDefault("keyword", "").toLowerCase();
            boolean optimal = optimal(supplier.get("member_id"));
            // the district is the city of the supplier's address (its account's "district")
            Map<String, Object> account = server.findUser("member_id", String.valueOf(supplier.get("member_id")));
            if ((String.valueOf(supplier.get("company")) + " " + names).toLowerCase().contains(keyword)
                    && (!"1".equals(params.get("protocol_type")) || optimal)
                    && (!params.containsKey("district") || account != null && params.get("district").equals(account.get("district")))) {
                Map<String, Object> seller = new LinkedHashMap<>(supplier);
                seller.put(capacity ? "capacity_product" : "product", String.join(", ", names));
                seller.put("is_provider", capacity ? 0 : 1);
                seller.put("is_capacity_provider", capacity ? 1 : 0);
                seller.put("protocol_type", optimal ? "1" : "0");
                seller.put("vol", supplier.get("sale_all"));
                seller.put("productSales", supplier.get("sale_all"));
                seller.put("avatar", supplier.get("ident"));
                seller.put("productCount", names.size());
                List<Object> tiles = new ArrayList<>();
                for (Object g : (List<?>) supplier.get("goods")) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> tile = new LinkedHashMap<>((Map<String, Object>) g);
                    tile.put("pic", java.util.Collections.singletonList(tile.remove("pic")));
                    tiles.add(tile);
                }
                seller.put("productData", tiles);
                found.add(seller);
            }
        }
        return BackendServer.okList(page(new ArrayList<>(found), params.get("page"), 0, "10"));
    }

    /** Whether the supplier agreed to the optimal store contract (api/member/contract, kept as its protocol_state). */
    private boolean optimal(Object memberId) {
        Map<String, Object> account = server.findUser("member_id", String.valueOf(memberId));
        return account != null && "1".equals(String.valueOf(account.get("protocol_state")));
    }

    private static boolean matches(String keyword, Object name, List<JsonObject> categories) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        String word = keyword.toLowerCase();
        return String.valueOf(name).toLowerCase().contains(word)
                || categories.stream().anyMatch(c -> c.get("cat_name").getAsString().toLowerCase().contains(word));
    }

    private static String first(Map<String, String> params, String... keys) {
        for (String key : keys) {
            if (params.get(key) != null && !params.get(key).isEmpty()) {
                return params.get(key);
            }
        }
        return null;
    }

    /** The capacity categories from the top down to the one with this id, from the platform's tree. */
    private List<JsonObject> categoryPath(String id) {
        List<JsonObject> path = new ArrayList<>();
        find(server.responses.getAsJsonArray(CAPACITY_TREE), id, path);
        return path;
    }

    private static boolean find(JsonArray level, String id, List<JsonObject> path) {
        for (JsonElement element : level == null ? new JsonArray() : level) {
            JsonObject category = element.getAsJsonObject();
            path.add(category);
            if (category.get("id").getAsString().equals(id) || category.has("child") && find(category.getAsJsonArray("child"), id, path)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    // ---- the published goods ----

    /** Capacity goods on sale (status "1"; a draft is saved with another status). */
    private List<Map<String, Object>> capacityGoods() {
        return onSale(CAPACITY_GOODS, "status", "1");
    }

    /** Parts goods on sale (verify_status "2"; goods put in stock have another). */
    private List<Map<String, Object>> partsGoods() {
        return onSale(PARTS_GOODS, "verify_status", "2");
    }

    /** The goods of a list whose status field is the on-sale value, or that have no such field. */
    private List<Map<String, Object>> onSale(String list, String field, String value) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : server.list(list)) {
            if (!g.containsKey(field) || value.equals(String.valueOf(g.get(field)))) {
                goods.add(g);
            }
        }
        return goods;
    }

    private static Object name(Map<String, Object> goods) {
        return goods.containsKey("commodity_name") ? goods.get("commodity_name") : goods.get("name");
    }

    /** The goods' price: the one price, else the first step of its ladder prices (a JSON list of {price ...}). */
    static double price(Map<String, Object> goods) {
        Object price = goods.containsKey("price") ? goods.get("price") : goods.get("first_price");
        String ladder = String.valueOf(goods.get("ladderprices_json"));
        if (price == null && ladder.startsWith("[")) {
            JsonArray steps = com.google.gson.JsonParser.parseString(ladder).getAsJsonArray();
            price = steps.size() == 0 ? null : steps.get(0).getAsJsonObject().get("price").getAsString();
        }
        try {
            return price == null ? 0 : Double.parseDouble(String.valueOf(price));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** How many were sold: the goods' count in the orders kept by the orders part. */
    private int sold(Map<String, Object> goods) {
        int sold = 0;
        for (Map<String, Object> order : server.list("orders")) {
            if (String.valueOf(goods.get("id")).equals(String.valueOf(order.get("goods_id")))) {
                try {
                    sold += Integer.parseInt(String.valueOf(order.getOrDefault("num", "1")));
                } catch (NumberFormatException e) {
                    sold++;
                }
            }
        }
        return sold;
    }

    /** The first image of a goods' image list (a JSON array of addresses, or one address). */
    private String firstImage(Object images) {
        String text = images == null ? "" : String.valueOf(images).trim();
        if (text.startsWith("[")) {
            JsonArray list = server.gson.fromJson(text, JsonArray.class);
            if (list.size() == 0) {
                return "";
            }
            JsonElement first = list.get(0);
            String image = first.isJsonObject() ? first.getAsJsonObject().entrySet().iterator().next().getValue().getAsString() : first.getAsString();
            // the capacity form posts the ids of the pictures it uploaded: the address is the upload's
            return image.matches("\\d+") ? server.fileUrl(image) : image;
        }
        return text;
    }

    private List<Object> sorted(List<Map<String, Object>> goods, String sortType, String order,
                                Function<Map<String, Object>, Map<String, Object>> view) {
        List<Map<String, Object>> list = new ArrayList<>(goods);
        if ("price".equals(sortType) || "sales".equals(sortType)) {
            Comparator<Map<String, Object>> by = "price".equals(sortType)
                    ? Comparator.comparingDouble(ShopAnswers::price) : Comparator.comparingInt(this::sold);
            list.sort("desc".equals(order) ? by.reversed() : by);
        }
        return map(list, view);
    }

    private static List<Object> map(List<Map<String, Object>> goods, Function<Map<String, Object>, Map<String, Object>> view) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            list.add(view.apply(g));
        }
        return list;
    }

    /**
     * One page of a list, pages counted from first as the app counts them (its searches from 0, the theme's goods
     * from 1); a page past the end is empty.
     */
    private static List<Object> page(List<Object> items, String page, int first, String size) {
        int p = page == null || page.isEmpty() ? first : Math.max(first, Integer.parseInt(page));
        int n = size == null || size.isEmpty() ? items.size() : Integer.parseInt(size);
        int from = Math.min(items.size(), (p - first) * n);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + n)));
    }
}
