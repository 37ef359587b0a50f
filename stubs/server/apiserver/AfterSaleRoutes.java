package apiserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.map;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.reply;

/** Stand-in server: the after-sales dashboard of the store the request's store token names. */
class AfterSaleRoutes {

    static void register(ApiServer s) {
        s.route("/app/4s/AfterSalesReporting/Index/indexPageAfterSale", req -> {
            if (s.account(req) == null) return reply(401, "请重新登录", null);
            LocalDate today = LocalDate.now();
            LocalDate yesterday = today.minusDays(1);
            int yesterdayNumber = 0;
            BigDecimal yesterdayTotal = BigDecimal.ZERO;
            int[] perDay = new int[today.getDayOfMonth()];
            for (Map<String, Object> order : orders(s, req)) {
                LocalDate date = today.minusDays(((Number) order.get("daysAgo")).longValue());
                if (date.equals(yesterday)) {
                    yesterdayNumber++;
                    yesterdayTotal = yesterdayTotal.add(new BigDecimal((String) order.get("price")));
                }
                if (date.getMonth() == today.getMonth() && date.getYear() == today.getYear()) perDay[date.getDayOfMonth() - 1]++;
            }
            List<Object> dayData = new ArrayList<>();
            for (int d = 0; d < perDay.length; d++) {
                dayData.add(map("date", today.withDayOfMonth(d + 1).toString(), "number", String.valueOf(perDay[d])));
            }
            return ok(map("dayData", dayData, "yesterday", yesterday.toString(), "yesterdayNumber", yesterdayNumber,
                    "yesterdayTotalPrice", yesterdayTotal.toPlainString()));
        });
        s.route("/app/4s/AfterSalesReporting/Index/stagnationFactory", req -> {
            if (s.account(req) == null) return reply(401, "请重新登录", null);
            List<Object> inFactory = new ArrayList<>();
            for (Map<String, Object> order : orders(s, req)) {
                if (!Boolean.TRUE.equals(order.get("inFactory"))) continue;
                long days = ((Number) order.get("daysAgo")).longValue();
                inFactory.add(map("days", String.valueOf(days), "deliveryDate", LocalDate.now().minusDays(days).toString(),
                        "vlicenseTag", order.get("vlicenseTag")));
            }
            return ok(page(inFactory, req));
        });
    }

    static List<Map<String, Object>> orders(ApiServer s, ApiServer.Req req) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> order : ApiServer.list(s.data.get("repairOrders"))) {
            if (order.get("store").equals(req.storeToken)) mine.add(order);
        }
        return mine;
    }

    /** The page the request's page and limit parameters name (1-based; all when absent). */
    static List<Object> page(List<Object> all, ApiServer.Req req) {
        if (req.p("page") == null || req.p("limit") == null) return all;
        int page = Integer.parseInt(req.p("page"));
        int limit = Integer.parseInt(req.p("limit"));
        int from = Math.min(all.size(), Math.max(0, (page - 1) * limit));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }
}
