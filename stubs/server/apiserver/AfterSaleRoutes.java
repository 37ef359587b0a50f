package apiserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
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
            inFactory.sort(java.util.Comparator.comparingLong(o -> Long.parseLong((String) ((Map<?, ?>) o).get("days"))));
            return ok(page(inFactory, req));
        });
        s.route("/app/4s/AfterSalesReporting/Index/index", req -> {
            if (s.account(req) == null) return reply(401, "请重新登录", null);
            LocalDate today = LocalDate.now();
            String[][] types = {{"1", "保养", "#4A90E2"}, {"2", "维修", "#F5A623"}, {"3", "钣喷", "#D0021B"}};
            int month = 0, yesterday = 0;
            int[] counts = new int[types.length];
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (Map<String, Object> order : orders(s, req)) {
                LocalDate date = today.minusDays(((Number) order.get("daysAgo")).longValue());
                if (date.equals(today.minusDays(1))) yesterday++;
                if (!YearMonth.from(date).equals(YearMonth.from(today))) continue;
                month++;
                counts[Integer.parseInt((String) order.get("repairType")) - 1]++;
                sums[Integer.parseInt((String) order.get("repairType")) - 1] = sums[Integer.parseInt((String) order.get("repairType")) - 1].add(new BigDecimal((String) order.get("price")));
            }
            List<Object> prices = new ArrayList<>(), shares = new ArrayList<>();
            for (int i = 0; i < types.length; i++) {
                prices.add(map("color", types[i][2], "name", types[i][1], "y", sums[i].toPlainString()));
                shares.add(map("color", types[i][2], "name", types[i][1], "type", types[i][0], "y", (float) counts[i]));
            }
            return ok(map("insType", map("title", "本月维修类型", "data", shares),
                    "pricesList", map("data", prices),
                    "repairNumber", map("currentMonthNumber", String.valueOf(month), "yesterdayNumber", String.valueOf(yesterday))));
        });
        s.route("/app/4s/AfterSalesReporting/Index/carNumberList", req -> {
            if (s.account(req) == null) return reply(401, "请重新登录", null);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> order : orders(s, req)) {
                LocalDate date = LocalDate.now().minusDays(((Number) order.get("daysAgo")).longValue());
                if (!YearMonth.from(date).equals(YearMonth.now())) continue;
                if (req.p("repairType") != null && !req.p("repairType").isEmpty() && !req.p("repairType").equals(order.get("repairType"))) continue;
                rows.add(map("deliveryDate", date.toString(), "state", Boolean.TRUE.equals(order.get("inFactory")) ? "在厂" : "已交车",
                        "vlicenseTag", order.get("vlicenseTag")));
            }
            return ok(page(rows, req));
        });
        for (String path : new String[] {"deliveryList", "settlementList"}) {
            s.route("/app/4s/AfterSalesReporting/Index/" + path, req -> {
                if (s.account(req) == null) return reply(401, "请重新登录", null);
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> order : orders(s, req)) {
                    if (Boolean.TRUE.equals(order.get("inFactory")) != path.equals("deliveryList")) continue;
                    LocalDate date = LocalDate.now().minusDays(((Number) order.get("daysAgo")).longValue());
                    // settled: this month's, as index2Top counts them
                    if (path.equals("settlementList") && !YearMonth.from(date).equals(YearMonth.now())) continue;
                    rows.add(map("deliveryDate", date.toString(), "settlementDate", path.equals("settlementList") ? date.toString() : null,
                            "vlicenseTag", order.get("vlicenseTag"), "totalPrice", order.get("price"),
                            "materialPrice", order.get("materialPrice"), "workHourPrice", order.get("workHourPrice")));
                }
                return ok(page(rows, req));
            });
        }
        s.route("/app/4s/AfterSalesReporting/Index/index2Top", req -> {
            if (s.account(req) == null) return reply(401, "请重新登录", null);
            double delivered = 0, inFactory = 0;
            for (Map<String, Object> order : orders(s, req)) {
                if (Boolean.TRUE.equals(order.get("inFactory"))) inFactory++;
                else if (YearMonth.from(LocalDate.now().minusDays(((Number) order.get("daysAgo")).longValue())).equals(YearMonth.now())) delivered++;
            }
            return ok(map("deliveryNumber", inFactory, "settlementNumber", delivered, "total", monthTotal(s, req, YearMonth.now()).doubleValue()));
        });
        s.route("/app/4s/AfterSalesReporting/Index/index2Below", req -> {
            if (s.account(req) == null) return reply(401, "请重新登录", null);
            List<Object> rows = new ArrayList<>();
            for (int i = 5; i >= 0; i--) {
                YearMonth m = YearMonth.now().minusMonths(i);
                BigDecimal current = monthTotal(s, req, m), front = monthTotal(s, req, m.minusMonths(1)), lastYear = monthTotal(s, req, m.minusYears(1));
                rows.add(map("currentPrice", current.toPlainString(), "frontPrice", front.toPlainString(), "huanbi", ratio(current, front),
                        "monthName", m.getMonthValue() + "月", "tongbi", ratio(current, lastYear)));
            }
            return ok(rows);
        });
    }

    static List<Map<String, Object>> orders(ApiServer s, ApiServer.Req req) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> order : ApiServer.list(s.data.get("repairOrders"))) {
            if (order.get("store").equals(req.storeToken)) mine.add(order);
        }
        return mine;
    }

    static BigDecimal monthTotal(ApiServer s, ApiServer.Req req, YearMonth month) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> order : orders(s, req)) {
            if (YearMonth.from(LocalDate.now().minusDays(((Number) order.get("daysAgo")).longValue())).equals(month)) total = total.add(new BigDecimal((String) order.get("price")));
        }
        return total;
    }

    /** The change from the earlier amount to the current one, in percent (0 when there is nothing to compare). */
    static String ratio(BigDecimal current, BigDecimal earlier) {
        if (earlier.signum() == 0) return "0";
        return current.subtract(earlier).multiply(BigDecimal.valueOf(100)).divide(earlier, 2, java.math.RoundingMode.HALF_UP).toPlainString();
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
