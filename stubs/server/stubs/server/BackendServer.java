/*
 * Stands in for the app's backend server, which can't be had here. A small HTTP server on
 * 127.0.0.1 that answers the endpoints the program calls (httpbundle.service.IService,
 * OutBoundOrderService, LLWalletService, commonlib.net.IServiceLib) in the app's envelope
 * {"status_code", "message", "data"} ("1" is success, "0" a refusal with its message).
 *
 * It keeps what the app posts, in memory, and answers reads from what it keeps: a write
 * (".../store", ".../add", ".../edit", ".../destroy/{id}" ...) goes into a list named after its
 * path without the verb, and a read (".../index", ".../list", ".../show" ...) of the same name
 * answers from that list. Accounts, the signed-in user (the token the app sends as
 * "Authorization: Bearer <token>"), uploads and the cart have their own few lines. What must exist
 * before anything is posted (start image, categories, areas, home page) comes from the one data
 * file stubs/server/data.json, where {base} stands for the stand-in's own address. Whether a
 * reply's data is a list or one object is read from the Retrofit interfaces themselves.
 *
 * Start: BackendServer.start() (ephemeral port), baseUrl(), stop(); or main() from a shell.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All records live only in this process's memory, so each start begins again from data.json alone;
 * every request is answered under the server's lock, one at a time, so the parts need no locking
 * of their own.
 */
public final class BackendServer {

    /** The data file; -Dstubs.server.data=<path> points elsewhere. */
    public static final String DATA_FILE = "stubs/server/data.json";

    private static final String[] SERVICES = {
            "com.renvovik.httpbundle.service.IService",
            "com.renvovik.httpbundle.service.OutBoundOrderService",
            "com.renvovik.httpbundle.service.LLWalletService",
            "com.renvovik.commonlib.net.IServiceLib"};
    private static final List<String> CREATE = Arrays.asList("store", "add", "create", "save", "release");
    private static final List<String> UPDATE = Arrays.asList("edit", "update", "modify");
    private static final List<String> DELETE = Arrays.asList("destroy", "delete", "del", "remove", "clear");
    private static final List<String> READ = Arrays.asList("index", "list", "show", "detail", "info", "search", "get");

    enum Shape { NONE, OBJECT, LIST }

    private static final class Route {
        final String method;
        final Pattern path;
        final Shape shape;

        Route(String method, Pattern path, Shape shape) {
            this.method = method;
            this.path = path;
            this.shape = shape;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    final JsonObject responses;
    private final JsonObject aliases;
    private final Map<String, List<Map<String, Object>>> store = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final String base;
    private int nextId = 1;
    private HttpServer http;
    private boolean stopped;
    private boolean paid;
    /** Each part's own answers, asked in turn before the rules below; a part answers null for a path it does not own. */
    private final List<Answers> parts = Arrays.asList(new OutsourcingAnswers(this), new ShopAnswers(this), new GoodsAnswers(this),
            new AccountAnswers(this), new MoneyAnswers(this), new WalletAnswers(this), new OrderAnswers(this), new MessageAnswers(this));

    private BackendServer(String base, JsonObject data) {
        this.base = base;
        responses = data.has("responses") ? data.getAsJsonObject("responses") : new JsonObject();
        aliases = data.has("aliases") ? data.getAsJsonObject("aliases") : new JsonObject();
        for (String name : SERVICES) {
            try {
                for (Method m : Class.forName(name).getMethods()) {
                    addRoute(m);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // not compiled: its paths get the guessed shape
            }
        }
    }

    /** Starts on 127.0.0.1 and an ephemeral port, with the data file. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        File file = new File(System.getProperty("stubs.server.data", DATA_FILE));
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        BackendServer server = new BackendServer(base, JsonParser.parseString(json.replace("{base}", base)).getAsJsonObject());
        server.http = http;
        server.http.createContext("/", server::handle);
        server.http.setExecutor(Executors.newFixedThreadPool(4));
        server.http.start();
        return server;
    }

    /** The address to store in the app's IP_SAVE preference, e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        return base;
    }

    public synchronized void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /**
     * Payment is billing: every pay answer is unpaid, unless a test's or a run's own call sets paid.
     */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    boolean paid() {
        return paid;
    }

    /** A new id for a record, unique across all lists. */
    String newId() {
        return String.valueOf(nextId++);
    }

    <T extends Answers> T part(Class<T> type) {
        for (Answers part : parts) {
            if (type.isInstance(part)) {
                return type.cast(part);
            }
        }
        throw new IllegalArgumentException(type.getName());
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    private void addRoute(Method m) {
        for (Annotation a : m.getAnnotations()) {
            String verb = a.annotationType().getSimpleName();
            if (!a.annotationType().getName().startsWith("retrofit2.http.") || !Arrays.asList("GET", "POST", "PUT", "DELETE").contains(verb)) {
                continue;
            }
            try {
                String path = strip((String) a.annotationType().getMethod("value").invoke(a));
                Type type = m.getGenericReturnType();
                type = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
                // Each {name} in a Retrofit path becomes one non-slash segment: "api/goods/{id}"
                // matches "api/goods/12" but not "api/goods/12/x".
                String regex = Pattern.quote(path).replaceAll("\\{[^}]*\\}", "\\\\E[^/]+\\\\Q");
                routes.add(new Route(verb, Pattern.compile(regex), shapeOf(type)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Shape shapeOf(Type type) {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        for (Class<?> c = raw; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals("data")) {
                    return Collection.class.isAssignableFrom(f.getType()) || f.getType().isArray() ? Shape.LIST : Shape.OBJECT;
                }
            }
        }
        return Shape.NONE;
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    // ---- one request ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = strip(exchange.getRequestURI().getPath());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
            if (path.startsWith("files/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring(6));
                }
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            Object reply;
            synchronized (this) {
                reply = answer(method, path, params, token);
            }
            if (reply instanceof byte[]) {
                send(exchange, 200, (byte[]) reply, "image/png");
                return;
            }
            send(exchange, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            // A failing answer comes back as HTTP 500 with the exception's text, not in the app's
            // JSON envelope.
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private Object answer(String method, String path, Map<String, String> params, String token) {
        Shape shape = shapeFor(method, path, params);
        Map<String, Object> user = userByToken(token);
        for (Answers part : parts) {
            // Parts are asked in the list's order and the first non-null reply wins; a part may
            // also rewrite params and return null, as AccountAnswers does for personal_info/edit,
            // so that the shared rules below store the rewritten form.
            Object reply = part.answer(method, path, params, user);
            if (reply != null) {
                return reply;
            }
        }
        switch (path) {
            case "api/auth/login":
                return login(params.get("login_account"), params.get("password"));
            case "api/auth/register_second":
                return register(params);
            case "api/auth/find_password_second":
                return setPassword(findUser("login_account", params.get("mobile")), params.get("password_one"));
            // These code steps pass for any number: no code is sent or checked here, and the reply
            // only echoes the mobile.
            case "api/auth/register_first":
            case "api/auth/device_validation":
            case "api/auth/find_password_first":
            case "api/auth/input_code":
                return ok(mapOf("mobile", params.get("mobile")));
            case "api/member/change_password":
                if (user == null || !String.valueOf(user.get("password")).equals(params.get("password_old"))) {
                    return refuse(user == null ? "401" : "0", user == null ? "Please log in" : "Wrong password");
                }
                return setPassword(user, params.get("password_one"));
            case "api/member/personal_center_info/show":
            case "api/member/personal_info/show":
            case "api/member/home":
                if (user == null) {
                    return refuse("401", "Please log in");
                }
                return ok(memberView(path, user));
            case "api/member/personal_info/edit":
            case "api/member/personal_info/buyeredit":
            case "api/member/editcompany":
            case "api/member/supplement_person_info":
                if (user == null) {
                    return refuse("401", "Please log in");
                }
                user.putAll(params);
                return ok(publicView(user));
            case "api/member/show":
                Map<String, Object> member = findUser("member_id", params.get("id"));
                if (member == null) {
                    return refuse("0", "No such member");
                }
                member = publicView(member);
                member.remove("token");
                return ok(member);
            case "api/image/upload":
            case "api/file/upload":
                return upload(params);
            case "api/confirm/store":
            case "api/confirm/edit":
                return addToCart(params);
            case "api/cart":
                return ok(cart());
            case "api/cart/delete":
                // the cart screen sends the ids as a JSON array, e.g. ["3","5"]
                String cartIds = params.getOrDefault("id", "");
                List<?> deleted = cartIds.startsWith("[") ? gson.fromJson(cartIds, List.class) : Arrays.asList(cartIds);
                list("api/cart").removeIf(item -> deleted.contains(String.valueOf(item.get("id"))));
                return ok(null);
            default:
                return generic(method, path, params, shape, user);
        }
    }

    /** The data file's answer of a member path overlaid by the user's own record. */
    JsonObject memberView(String path, Map<String, Object> user) {
        JsonObject view = responses.has(path) ? responses.getAsJsonObject(path).deepCopy() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : gson.toJsonTree(publicView(user)).getAsJsonObject().entrySet()) {
            view.add(e.getKey(), e.getValue());
        }
        return view;
    }

    /** The write/read rule of the store, for every path without its own lines above. */
    Object generic(String method, String path, Map<String, String> params, Shape shape, Map<String, Object> user) {
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
        String id = params.get("id");
        // For "api/goods/destroy/12" the trailing 12 becomes the id and "destroy" the verb, so the
        // record with id "12" leaves the list "api/goods"; a final number counts as an id only
        // when the path has at least three segments.
        if (segments.size() > 2 && segments.get(segments.size() - 1).matches("\\d+")) {
            id = segments.remove(segments.size() - 1);
        }
        String last = segments.remove(segments.size() - 1);
        String verb = "";
        String rest = last;
        // Verbs are stripped until none is left, and the first one found is kept: "goodsList"
        // gives verb "list" and name ".../goods", and "get_list" gives verb "list" and rest ""
        // once "get" is stripped too.
        for (String v = verbOf(rest); v != null; v = verbOf(rest)) {
            verb = verb.isEmpty() ? v : verb;
            rest = rest.toLowerCase().startsWith(v) ? rest.substring(v.length()) : rest.substring(0, rest.length() - v.length());
            rest = rest.replaceAll("^_+|_+$", "");
        }
        String name = (String.join("/", segments) + (rest.isEmpty() ? "" : "/" + rest)).toLowerCase();
        JsonElement seed = responses.has(path) ? responses.get(path) : null;
        // A seeded answer for a GET whose data is not a list is returned as it is, so posts never
        // change it.
        if (seed != null && "GET".equals(method) && shape != Shape.LIST) {
            return ok(seed);
        }
        if (aliases.has(path.toLowerCase())) {
            name = aliases.get(path.toLowerCase()).getAsString();
        }
        List<Map<String, Object>> records = list(name);
        Map<String, Object> record = null;
        if ("GET".equals(method) && !DELETE.contains(verb)) {
            verb = "";
        }
        // a form posted to a path without data in its answer is a write, even to ".../index"
        if (CREATE.contains(verb) || ((verb.isEmpty() || READ.contains(verb)) && shape == Shape.NONE && !params.isEmpty() && !"GET".equals(method))) {
            record = new LinkedHashMap<>(params);
            record.put("id", String.valueOf(nextId++));
            if (user != null) {
                record.putIfAbsent("member_id", user.get("member_id"));
            }
            records.add(record);
        } else if (UPDATE.contains(verb)) {
            record = find(records, id);
            if (record == null) {
                record = new LinkedHashMap<>();
                record.put("id", String.valueOf(nextId++));
                records.add(record);
            }
            record.putAll(params);
        } else if (DELETE.contains(verb)) {
            String gone = id;
            if (gone == null) {
                // A delete without an id empties the whole list.
                records.clear();
            } else {
                records.removeIf(r -> gone.equals(r.get("id")));
            }
        } else if (shape == Shape.OBJECT) {
            // An object read without an id answers the latest record of the list.
            record = id != null ? find(records, id) : records.isEmpty() ? null : records.get(records.size() - 1);
        }
        if (shape == Shape.LIST) {
            List<Object> items = new ArrayList<>();
            // Lists have a single page: page "0" or "1" answers everything, and any other page is
            // empty.
            if (!"1".equals(params.getOrDefault("page", "1")) && !"0".equals(params.getOrDefault("page", "1"))) {
                return okList(items);
            }
            if (seed != null && seed.isJsonArray()) {
                seed.getAsJsonArray().forEach(items::add);
            }
            items.addAll(records);
            return okList(items);
        }
        if (shape == Shape.OBJECT) {
            return ok(record != null ? record : seed != null ? seed : new JsonObject());
        }
        return ok(null);
    }

    /** The verb a path segment starts with (then followed by "_", a capital or nothing) or ends with (after "_" or as a capital). */
    private static String verbOf(String segment) {
        String lower = segment.toLowerCase();
        for (List<String> verbs : Arrays.asList(CREATE, UPDATE, DELETE, READ)) {
            for (String v : verbs) {
                if (lower.startsWith(v) && (lower.length() == v.length() || !Character.isLowerCase(segment.charAt(v.length())))
                        || lower.endsWith(v) && lower.length() > v.length() && (segment.charAt(lower.length() - v.length() - 1) == '_'
                        || Character.isUpperCase(segment.charAt(lower.length() - v.length())))) {
                    return v;
                }
            }
        }
        return null;
    }

    Shape shapeFor(String method, String path, Map<String, String> params) {
        for (Route route : routes) {
            if (route.method.equals(method) && route.path.matcher(path).matches()) {
                return route.shape;
            }
        }
        String last = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        if (last.contains("index") || last.contains("list") || last.contains("search")) {
            return Shape.LIST;
        }
        return "POST".equals(method) && !params.isEmpty() ? Shape.NONE : Shape.OBJECT;
    }

    // ---- accounts ----

    Object register(Map<String, String> params) {
        String mobile = params.get("mobile");
        if (mobile == null || mobile.isEmpty() || findUser("login_account", mobile) != null) {
            return refuse("0", "This mobile number is already registered");
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("member_id", String.valueOf(nextId++));
        user.put("login_account", mobile);
        user.put("mobile", mobile);
        user.put("company", params.getOrDefault("company", "0"));
        user.put("password", params.get("password_one"));
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        user.put("ry_token", MessageAnswers.imToken(user.get("member_id")));
        user.put("status", "1");
        user.put("avatar", "");
        user.put("is_buyer", "1");
        user.put("is_provider", "0");
        user.put("is_capacity_buyer", "1");
        user.put("is_capacity_provider", "0");
        list("accounts").add(user);
        return ok(publicView(user));
    }

    private Object login(String account, String password) {
        Map<String, Object> user = findUser("login_account", account);
        if (user == null || password == null || !password.equals(user.get("password"))) {
            return refuse("0", "Wrong account or password");
        }
        return ok(publicView(user));
    }

    private Object setPassword(Map<String, Object> user, String password) {
        if (user == null) {
            return refuse("0", "No such account");
        }
        user.put("password", password);
        return ok(publicView(user));
    }

    private Map<String, Object> userByToken(String token) {
        return token.isEmpty() ? null : findUser("token", token);
    }

    Map<String, Object> findUser(String key, String value) {
        for (Map<String, Object> user : list("accounts")) {
            if (value != null && value.equals(user.get(key))) {
                return user;
            }
        }
        return null;
    }

    static Map<String, Object> publicView(Map<String, Object> user) {
        Map<String, Object> view = new LinkedHashMap<>(user);
        view.remove("password");
        return view;
    }

    // ---- uploads and cart ----

    /** The address at which an uploaded file (by its id) is served. */
    String fileUrl(Object id) {
        return base + "files/" + id;
    }

    private Object upload(Map<String, String> params) {
        String id = String.valueOf(nextId++);
        String file = params.values().stream().filter(v -> v.startsWith("file:")).findFirst().orElse("file:");
        // The upload is kept byte for byte as it came, with no image handling; ISO-8859-1 turns
        // the multipart text back into the original bytes.
        files.put(id, file.substring(5).getBytes(StandardCharsets.ISO_8859_1));
        Map<String, Object> image = mapOf("image_id", id);
        image.put("url", fileUrl(id));
        return ok(image);
    }

    /** A line of the cart is what the app posts (goods_id, sku_product_id, sku_sum, provider_id ...). */
    private Object addToCart(Map<String, String> params) {
        Map<String, Object> line = find(list("api/cart"), params.get("id"));
        if (line == null) {
            line = new LinkedHashMap<>();
            line.put("id", String.valueOf(nextId++));
            list("api/cart").add(line);
        }
        line.putAll(params);
        return ok(null);
    }

    /** The cart as the app reads it: shops, each with its goods, each with its sku lines. */
    private List<Object> cart() {
        Map<Object, Map<String, Object>> shops = new LinkedHashMap<>();
        for (Map<String, Object> line : list("api/cart")) {
            Map<String, Object> shop = shops.computeIfAbsent(line.get("provider_id"), p -> {
                Map<String, Object> s = mapOf("provider_id", p);
                s.put("company", line.get("company"));
                s.put("product_list", new ArrayList<Map<String, Object>>());
                return s;
            });
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> goods = (List<Map<String, Object>>) shop.get("product_list");
            Map<String, Object> good = goods.stream().filter(g -> g.get("goods_id").equals(String.valueOf(line.get("goods_id"))))
                    .findFirst().orElse(null);
            if (good == null) {
                good = new LinkedHashMap<>(line); // the goods' own fields (title, verify_status, unit ...) come with its line
                good.put("goods_id", String.valueOf(line.get("goods_id")));
                good.put("sku_list", new ArrayList<Map<String, Object>>());
                goods.add(good);
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> skus = (List<Map<String, Object>>) good.get("sku_list");
            skus.add(line);
        }
        return new ArrayList<>(shops.values());
    }

    // ---- helpers ----

    List<Map<String, Object>> list(String name) {
        return store.computeIfAbsent(name, n -> new ArrayList<>());
    }

    static Map<String, Object> find(List<Map<String, Object>> records, String id) {
        for (Map<String, Object> r : records) {
            if (id != null && id.equals(r.get("id"))) {
                return r;
            }
        }
        return null;
    }

    static Map<String, Object> mapOf(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = mapOf("status_code", "1");
        reply.put("message", "ok");
        reply.put("data", data);
        return reply;
    }

    static Map<String, Object> okList(List<Object> items) {
        Map<String, Object> reply = ok(items);
        reply.put("count", String.valueOf(items.size()));
        return reply;
    }

    static Map<String, Object> refuse(String code, String message) {
        Map<String, Object> reply = mapOf("status_code", code);
        reply.put("message", message);
        return reply;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts become params; a file part becomes "file:" + its bytes (as ISO-8859-1). */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"[^\"]*\")?");
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(split < 0 ? "" : part.substring(0, split));
            if (m.find()) {
                // The value stops before the "\r\n" that precedes the next boundary.
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                into.put(m.group(1), m.group(2) != null ? "file:" + value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
