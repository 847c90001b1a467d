/*
 * Stand-in for the app's ERP back end, which is not available. It serves only the paths the app
 * calls, for the app's tests and demo, from a small JSON data file held in memory.
 *
 * Every request is /<Action>.do?method=...; parameters come from the query string and from an
 * application/x-www-form-urlencoded body. Replies are always 200 with a JSON object: "state":"1"
 * on success, "state":"0" plus a Chinese "message" when the request is rejected.
 */
package erpstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ErpServer {

    static final int PAGE_SIZE = 10;

    /** Accepts both 2024-03-05 and 2024-3-5; STRICT rejects dates such as 2024-2-30. */
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("uuuu-M-d").withResolverStyle(ResolverStyle.STRICT);

    /** Reply keys of the daily summary and the state label each one counts; null = leave records. */
    private static final String[][] DAILY_KEYS = {
            {"normal", "正常"}, {"withinCom", "在公司"}, {"goOut", "外出"}, {"rest", null},
            {"missing", "缺卡"}, {"late", "迟到"}, {"early", "早退"}, {"overtime", "加班"},
            {"summary", "已总结"}, {"noSummary", "未总结"}};

    // ---- data, as read from the JSON file ----

    /** A shared record that the others name by its id. */
    static class Named { String id; String name; }

    static class Company extends Named { }

    static class Department extends Named { String comId; }

    static class Person extends Named { String comId; String depId; }

    static class Attendance {
        String personnelId; int day; String inTime; String outTime; List<String> states;
        transient LocalDate date;
    }

    static class Leave {
        String personnelId; int day; String restTime; String remark;
        transient LocalDate date;
    }

    /** A client of a company; its first and last order are day offsets from today, null for none. */
    static class Client extends Named { String comId; Integer firstOrderDay; Integer lastOrderDay; }

    /** A supplier; comId null means shared by every company. */
    static class Supplier extends Named { String comId; }

    /** A warehouse of a company; neStore "1" marks a front warehouse. */
    static class Warehouse extends Named { String comId; String neStore; }

    static class Goods extends Named { String brand; String type; String spec; String pattern; double price; }

    static class Data {
        List<Company> companies; List<Department> departments; List<Person> personnel;
        List<Attendance> attendance; List<Leave> leaves;
        List<Client> clients; List<Supplier> suppliers; List<Warehouse> warehouses; List<Goods> goods;
    }

    /** A request the stub refuses; the message goes back to the app as is. */
    static class Rejected extends Exception {
        private static final long serialVersionUID = 1L;

        Rejected(String message) { super(message); }
    }

    interface Handler {
        Map<String, Object> handle(Map<String, String> params) throws Rejected;
    }

    /** The picker rows ({id, name, ...}) of one queryInfo title, before the name filter. */
    interface Lister {
        List<Map<String, Object>> rows(Map<String, String> params) throws Rejected;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<String, Handler>();
    private final Map<String, Lister> titles = new HashMap<String, Lister>();
    private final JsonObject raw;
    final Data data;
    private final HttpServer server;

    public ErpServer(String dataFile, int port) {
        raw = load(dataFile);
        data = prepare(new Gson().fromJson(raw, Data.class));
        addRoutes();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind 127.0.0.1:" + port, e);
        }
        server.createContext("/", this::serve);
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String dataFile = args.length > 1 ? args[1] : "stubs/erp-data.json";
        ErpServer erp = new ErpServer(dataFile, port);
        erp.start();
        System.out.println("erpstub listening on http://127.0.0.1:" + erp.port());
    }

    private void addRoutes() {
        route("/PhoneComPersonnelAttenceAction.do?method=getAttendanceDaily", this::attendanceDaily);
        route("/PhoneComPersonnelAttenceAction.do?method=getAttendanceDailyDetail", this::attendanceDetail);
        route("/PhoneComPersonnelAttenceAction.do?method=getAttendanceDailyDetailRest", this::attendanceRest);
        route("/PhoneQueryInfoAction.do?method=queryInfo", this::queryInfo);
        title("公司", p -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Company c : data.companies) rows.add(row("id", c.id, "name", c.name));
            return rows;
        });
        title("部门", p -> {
            Company company = company(p);
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Department d : data.departments) {
                if (company == null || company.id.equals(d.comId)) rows.add(row("id", d.id, "name", d.name));
            }
            return rows;
        });
        title("职员", p -> {
            Company company = company(p);
            Set<String> deptIds = idSet(opt(p, "depIds"));
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Person person : data.personnel) {
                if (inScope(person, company, deptIds)) rows.add(row("id", person.id, "name", person.name));
            }
            return rows;
        });
        title("客户", p -> {
            Company company = company(p);
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Client c : data.clients) {
                if (company == null || company.id.equals(c.comId)) rows.add(row("id", c.id, "name", c.name));
            }
            return rows;
        });
        title("供应商", p -> {
            String comId = opt(p, "comId4eqOrIsNull");
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Supplier s : data.suppliers) {
                if (comId == null || s.comId == null || comId.equals(s.comId)) rows.add(row("id", s.id, "name", s.name));
            }
            return rows;
        });
        title("仓库", p -> {
            Company company = company(p);
            boolean front = "true".equals(opt(p, "ISNESTORE"));
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Warehouse w : data.warehouses) {
                if ((company == null || company.id.equals(w.comId)) && (!front || "1".equals(w.neStore))) {
                    rows.add(row("id", w.id, "name", w.name));
                }
            }
            return rows;
        });
        title("类型", p -> goodsValues(0));
        title("规格", p -> goodsValues(1));
        title("花纹", p -> goodsValues(2));
        title("品牌", p -> goodsValues(3));
        title("品牌1", p -> goodsValues(3));
        // the areas' own paths and titles
        GoodsRoutes.add(this);
        AttendanceClientRoutes.add(this);
        CostRoutes.add(this);
        VisitRoutes.add(this);
        ReceiveScanRoutes.add(this);
        IouFleetRoutes.add(this);
        OrderPayRoutes.add(this);
        FrontStockRoutes.add(this);
        FrontOrderRoutes.add(this);
    }

    /** The goods' distinct types, specs, patterns or brands (field 0 to 3), each its own id. */
    private List<Map<String, Object>> goodsValues(int field) {
        Set<String> values = new LinkedHashSet<String>();
        for (Goods g : data.goods) {
            values.add(field == 0 ? g.type : field == 1 ? g.spec : field == 2 ? g.pattern : g.brand);
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (String value : values) rows.add(row("id", value, "name", value));
        return rows;
    }

    /** Serves path ("/Action.do?method=name") with handler. */
    void route(String path, Handler handler) { routes.put(path, handler); }

    /** Serves the picker title (without its "(n)" suffix) from lister. */
    void title(String title, Lister lister) { titles.put(title, lister); }

    /** The records under key in the data file, for an area's own data; empty when missing. */
    <T> List<T> list(String key, Class<T[]> type) {
        List<T> list = new ArrayList<T>();
        if (raw.has(key)) Collections.addAll(list, new Gson().fromJson(raw.get(key), type));
        return list;
    }

    // ---- handlers ----

    private Map<String, Object> attendanceDaily(Map<String, String> p) throws Rejected {
        Company company = company(p);
        int sum = 0;
        for (Person person : data.personnel) {
            if (inScope(person, company, null)) sum++;
        }
        LocalDate today = LocalDate.now();
        Map<String, Object> reply = ok();
        reply.put("personnelSum", String.valueOf(sum));
        reply.put("yesterdayInfo", dailyInfo(today.minusDays(1), company));
        reply.put("todayInfo", dailyInfo(today, company));
        return reply;
    }

    private Map<String, Object> attendanceDetail(Map<String, String> p) throws Rejected {
        Company company = company(p);
        String state = opt(p, "state");
        LocalDate date = date(p, "date");
        Set<String> deptIds = idSet(opt(p, "comDepartmentIds"));
        Map<String, List<Object>> rows = new HashMap<String, List<Object>>();
        for (Attendance a : data.attendance) {
            Person person = person(a.personnelId);
            if (!inScope(person, company, deptIds) || !onDate(a.date, date)) continue;
            if (state != null && !a.states.contains(state)) continue;
            addRow(rows, person.depId, row("name", person.name, "inTime", a.inTime,
                    "outTime", a.outTime, "states", String.join("、", a.states)));
        }
        Map<String, Object> reply = ok();
        reply.put("dailyDetails", byDepartment(rows));
        return reply;
    }

    private Map<String, Object> attendanceRest(Map<String, String> p) throws Rejected {
        Company company = company(p);
        LocalDate date = date(p, "date");
        Set<String> deptIds = idSet(opt(p, "comDepartmentIds"));
        Map<String, List<Object>> rows = new HashMap<String, List<Object>>();
        for (Leave l : data.leaves) {
            Person person = person(l.personnelId);
            if (!inScope(person, company, deptIds) || !onDate(l.date, date)) continue;
            addRow(rows, person.depId, row("name", person.name, "restTime", l.restTime, "remark", l.remark));
        }
        Map<String, Object> reply = ok();
        reply.put("retsDetails", byDepartment(rows));
        return reply;
    }

    private Map<String, Object> queryInfo(Map<String, String> p) throws Rejected {
        String title = opt(p, "queryTitle");
        title = title == null ? "" : title.replaceFirst("\\s*[(（]\\d*[)）]$", "");
        String name = opt(p, "name");
        Lister lister = titles.get(title);
        if (lister == null) throw new Rejected("不支持的查询");
        List<Object> rows = new ArrayList<Object>();
        for (Map<String, Object> row : lister.rows(p)) {
            if (name == null || String.valueOf(row.get("name")).contains(name)) rows.add(row);
        }
        return page(rows, pageNo(p));
    }

    // ---- shared helpers ----

    static Map<String, Object> ok() {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("state", "1");
        return reply;
    }

    private static Map<String, Object> rejected(String message) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("state", "0");
        reply.put("message", message);
        return reply;
    }

    /** One page (1-based) of rows: {state, totalPage (at least 1), totalCount, data}. */
    static Map<String, Object> page(List<?> rows, int pageNo) {
        int totalPage = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(rows.size(), (pageNo - 1) * PAGE_SIZE);
        int to = Math.min(rows.size(), from + PAGE_SIZE);
        Map<String, Object> reply = ok();
        reply.put("totalPage", totalPage);
        reply.put("totalCount", String.valueOf(rows.size()));
        reply.put("data", new ArrayList<Object>(rows.subList(from, to)));
        return reply;
    }

    static int pageNo(Map<String, String> p) throws Rejected {
        String value = opt(p, "pageNo");
        if (value == null) return 1;
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            throw new Rejected("页码格式错误");
        }
    }

    /** The value of a parameter, or null when it is missing, empty or given as a bare name. */
    static String opt(Map<String, String> p, String name) {
        String value = p.get(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    /** The company named by comId, null for no filter. */
    Company company(Map<String, String> p) throws Rejected {
        String comId = opt(p, "comId");
        if (comId == null) return null;
        for (Company c : data.companies) {
            if (c.id.equals(comId)) return c;
        }
        throw new Rejected("公司不存在");
    }

    /** The date parameter of that name, null for no filter. */
    static LocalDate date(Map<String, String> p, String name) throws Rejected {
        String value = opt(p, name);
        if (value == null) return null;
        try {
            return LocalDate.parse(value, DATE);
        } catch (DateTimeParseException e) {
            throw new Rejected("日期格式错误");
        }
    }

    /** A comma list of ids as a set, null for no filter. */
    static Set<String> idSet(String list) {
        if (list == null) return null;
        Set<String> ids = new HashSet<String>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids.isEmpty() ? null : ids;
    }

    Person person(String id) {
        return byId(data.personnel, id);
    }

    /** The record with that id, or null. */
    static <T extends Named> T byId(List<T> records, String id) {
        for (T record : records) {
            if (record.id.equals(id)) return record;
        }
        return null;
    }

    /** The name of the record with that id, or null. */
    static String nameOf(List<? extends Named> records, String id) {
        Named record = byId(records, id);
        return record == null ? null : record.name;
    }

    static boolean inScope(Person person, Company company, Set<String> deptIds) {
        return person != null
                && (company == null || company.id.equals(person.comId))
                && (deptIds == null || deptIds.contains(person.depId));
    }

    static boolean onDate(LocalDate day, LocalDate filter) {
        return filter == null || filter.equals(day);
    }

    private Map<String, Object> dailyInfo(LocalDate day, Company company) {
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        for (String[] key : DAILY_KEYS) {
            int count = 0;
            if (key[1] == null) {
                for (Leave l : data.leaves) {
                    if (day.equals(l.date) && inScope(person(l.personnelId), company, null)) count++;
                }
            } else {
                for (Attendance a : data.attendance) {
                    if (day.equals(a.date) && a.states.contains(key[1])
                            && inScope(person(a.personnelId), company, null)) count++;
                }
            }
            info.put(key[0], String.valueOf(count));
        }
        return info;
    }

    static void addRow(Map<String, List<Object>> rows, String depId, Object row) {
        List<Object> list = rows.get(depId);
        if (list == null) {
            list = new ArrayList<Object>();
            rows.put(depId, list);
        }
        list.add(row);
    }

    /** [{deptName, detail}] for the departments that have rows, in data order. */
    List<Object> byDepartment(Map<String, List<Object>> rows) {
        List<Object> groups = new ArrayList<Object>();
        for (Department d : data.departments) {
            List<Object> detail = rows.get(d.id);
            if (detail != null) groups.add(row("deptName", d.name, "detail", detail));
        }
        return groups;
    }

    /** An amount of money as the back end sends it, with two decimals. */
    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** A JSON object from alternating keys and values; null values go out as "". */
    static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            row.put((String) keysAndValues[i], value == null ? "" : value);
        }
        return row;
    }

    // ---- loading and HTTP plumbing ----

    private static JsonObject load(String dataFile) {
        try (Reader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            JsonObject raw = new Gson().fromJson(in, JsonObject.class);
            return raw == null ? new JsonObject() : raw;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + dataFile, e);
        }
    }

    private static Data prepare(Data d) {
        if (d.companies == null) d.companies = new ArrayList<Company>();
        if (d.departments == null) d.departments = new ArrayList<Department>();
        if (d.personnel == null) d.personnel = new ArrayList<Person>();
        if (d.attendance == null) d.attendance = new ArrayList<Attendance>();
        if (d.leaves == null) d.leaves = new ArrayList<Leave>();
        if (d.clients == null) d.clients = new ArrayList<Client>();
        if (d.suppliers == null) d.suppliers = new ArrayList<Supplier>();
        if (d.warehouses == null) d.warehouses = new ArrayList<Warehouse>();
        if (d.goods == null) d.goods = new ArrayList<Goods>();
        LocalDate today = LocalDate.now();
        for (Attendance a : d.attendance) {
            a.date = today.plusDays(a.day);
            if (a.states == null) a.states = new ArrayList<String>();
        }
        for (Leave l : d.leaves) {
            l.date = today.plusDays(l.day);
        }
        return d;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> reply;
        try {
            String query = exchange.getRequestURI().getRawQuery();
            Map<String, String> params = new HashMap<String, String>();
            String method = parseForm(query, params).get("method");
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (body.length > 0 && (type == null || type.toLowerCase().startsWith("application/x-www-form-urlencoded"))) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Handler handler = routes.get(exchange.getRequestURI().getPath() + "?method=" + method);
            if (handler == null) throw new Rejected("未知的请求");
            synchronized (this) {
                reply = handler.handle(params);
            }
        } catch (Rejected e) {
            reply = rejected(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = rejected("服务器内部错误");
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        OutputStream os = exchange.getResponseBody();
        try {
            os.write(out);
        } finally {
            os.close();
        }
    }

    /**
     * Adds the pairs of a form-encoded string to params (a bare name counts as empty) and returns
     * params. A non-empty value is not overwritten by an empty one.
     */
    private static Map<String, String> parseForm(String form, Map<String, String> params) throws Rejected {
        if (form == null) return params;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (value.isEmpty() && params.containsKey(name)) continue;
            params.put(name, value);
        }
        return params;
    }

    private static String decode(String s) throws Rejected {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } catch (IllegalArgumentException e) {
            throw new Rejected("请求参数错误");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return buffer.toByteArray();
    }
}
