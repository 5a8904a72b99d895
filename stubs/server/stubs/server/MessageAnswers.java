/*
 * Part of the backend stand-in (see BackendServer): its answers for IM chat, push messages and the Discounts tool.
 */
package stubs.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class MessageAnswers implements Answers {

    /** Orders on one page of the Discounts tool. */
    private static final int PAGE_SIZE = 10;

    private final BackendServer server;

    MessageAnswers(BackendServer server) {
        this.server = server;
    }

    /**
     * The IM token of an account, as the app server gets it from the IM server for the member id
     * (the IM stand-in takes any token that is not empty).
     */
    static String imToken(Object memberId) {
        return "im-" + memberId + "-" + UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public Object answer(String method, String path, Map<String, String> params, Map<String, Object> user) {
        if ("api/trusteeship_order/preferential".equals(path)) {
            return user == null ? BackendServer.refuse("401", "Please log in") : preferential(params, user);
        }
        return null;
    }

    /**
     * The Discounts tool: the user's orders that used a coupon (platform or shop), made between
     * begin_time and end_time (yyyy-MM-dd, both days included), newest first, a page at a time
     * (page 0 is the first), with the totals of all of them by pay method.
     */
    private Object preferential(Map<String, String> params, Map<String, Object> user) {
        String begin = params.getOrDefault("begin_time", "");
        String end = params.getOrDefault("end_time", "");
        BigDecimal online = BigDecimal.ZERO;
        BigDecimal line = BigDecimal.ZERO;
        BigDecimal p2p = BigDecimal.ZERO;
        BigDecimal coupons = BigDecimal.ZERO;
        BigDecimal shopCoupons = BigDecimal.ZERO;
        List<Map<String, Object>> used = new ArrayList<>();
        for (Map<String, Object> order : server.list("orders")) {
            BigDecimal coupon = money(order.get("coupon_sale"));
            BigDecimal shopCoupon = money(order.get("business_coupon_sale"));
            Date created = new Date(Long.parseLong(String.valueOf(order.getOrDefault("create_time", "0"))) * 1000);
            String day = new SimpleDateFormat("yyyy-MM-dd").format(created);
            if (!String.valueOf(user.get("member_id")).equals(String.valueOf(order.get("member_id")))
                    || coupon.signum() == 0 && shopCoupon.signum() == 0 || day.compareTo(begin) < 0 || day.compareTo(end) > 0) {
                continue;
            }
            BigDecimal amount = money(order.get("all_amount")).add(coupon).add(shopCoupon); // before the coupons, which all_amount has taken off
            String payMethod = String.valueOf(order.get("pay_method"));
            if ("line".equals(payMethod)) {
                line = line.add(amount);
            } else if ("p2ppay".equals(payMethod)) {
                p2p = p2p.add(amount);
            } else {
                online = online.add(amount);
            }
            coupons = coupons.add(coupon);
            shopCoupons = shopCoupons.add(shopCoupon);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", order.get("id"));
            row.put("order_id", order.get("id"));
            row.put("company", order.get("company"));
            row.put("coupon_sale", coupon.toPlainString());
            row.put("business_coupon_sale", shopCoupon.toPlainString());
            row.put("create_time", new SimpleDateFormat("yyyy-MM").format(created));
            row.put("month_day", new SimpleDateFormat("MM-dd").format(created));
            row.put("hour_minute", new SimpleDateFormat("HH:mm").format(created));
            Map<String, Object> provider = server.findUser("member_id", String.valueOf(order.get("provider_id")));
            row.put("s_ident", provider == null ? "" : provider.get("avatar"));
            used.add(0, row);
        }
        int page = Integer.parseInt(params.getOrDefault("page", "0"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_list", used.subList(Math.min(used.size(), page * PAGE_SIZE), Math.min(used.size(), (page + 1) * PAGE_SIZE)));
        BigDecimal total = online.add(line).add(p2p);
        data.put("online_pay_total", online.toPlainString());
        data.put("line_pay_total", line.toPlainString());
        data.put("p2p_pay_total", p2p.toPlainString());
        data.put("coupon_sale", coupons.toPlainString());
        data.put("business_coupon_sale", shopCoupons.toPlainString());
        data.put("total_money", total.toPlainString());
        data.put("actual_pay", total.subtract(coupons).subtract(shopCoupons).toPlainString());
        return BackendServer.ok(data);
    }

    private static BigDecimal money(Object value) {
        return value == null || String.valueOf(value).isEmpty() ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value));
    }
}
