/*
 * Part of the stand-in for the app's ERP back end (see ErpServer): the paths and picker titles of
 * the front-warehouse (前置仓) stock screens. Storage capacity, in-store orders and their cancel,
 * service charges, stock with its detail and the compound search conditions are all worked out
 * from the records under this area's own keys of the data file and the shared warehouses and goods.
 */
package erpstub;

import erpstub.ErpServer.Company;
import erpstub.ErpServer.Goods;
import erpstub.ErpServer.Rejected;
import erpstub.ErpServer.Warehouse;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FrontStockRoutes {

    /** The shop's capacity setting: "0" by storage location, "1" by warehouse. */
    static class Setting { String set; }

    /** A storage location (货位) of a warehouse, with the number of tyres it holds at most. */
    static class Storage { String id; String warehouseId; String name; int capacity; }

    /** Tyres of one goods and batch in one storage location; lockNum are promised, onRoadNum coming. */
    static class Stock {
        String goodsId; String storageId; String batch; String batchSort; int num; int lockNum; int onRoadNum;
    }

    /** An order that brought goods into a front warehouse, by source 入库 or 调拨. */
    static class InStoreOrder {
        String mainId; String source; String numbers; int day; String warehouseId; boolean cancelled; List<Line> details;
    }

    static class Line { String goodsId; int num; double price; }

    /** A warehouse service charge: num tyres moved in or out at price each. */
    static class Charge {
        String id; String warehouseId; String source; String numbers; int day; String goodsId; int num; double price;
    }

    private final ErpServer server;
    private final List<Setting> settings;
    private final List<Storage> storages;
    private final List<Stock> stock;
    private final List<InStoreOrder> orders;
    private final List<Charge> charges;

    private FrontStockRoutes(ErpServer server) {
        this.server = server;
        settings = server.list("frontStockSettings", Setting[].class);
        storages = server.list("frontStorages", Storage[].class);
        stock = server.list("frontStock", Stock[].class);
        orders = server.list("frontInStoreOrders", InStoreOrder[].class);
        charges = server.list("frontServiceCharges", Charge[].class);
    }

    static void add(ErpServer server) {
        FrontStockRoutes r = new FrontStockRoutes(server);
        server.route("/PhoneBeforeComWarehouseComStorageLoadAction.do?method=getSet", r::getSet);
        server.route("/PhoneBeforeComWarehouseComStorageLoadAction.do?method=listStorage", r::listStorage);
        server.route("/PhoneBeforeComWarehouseInStoreOrderAction.do?method=pageQuery", r::inStoreOrders);
        server.route("/PhoneBeforeComWarehouseInStoreOrderAction.do?method=cancelOrder", r::cancelOrder);
        server.route("/PhoneBeforeComWarehouseServiceChargeAction.do?method=listData", r::serviceCharges);
        server.route("/PhoneNewTyreNumStoreAction.do?method=phonePagedQueryQZC", r::stockList);
        server.route("/PhoneNewTyreNumStoreAction.do?method=phoneDetailQZC", r::stockDetail);
        server.route("/PhoneNewTyreNumStoreAction.do?method=listCondition", r::conditions);
        server.title("仓库货位", p -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            if ("1".equals(r.set(p))) {
                for (Warehouse w : r.storageWarehouses()) rows.add(ErpServer.row("id", w.id, "name", w.name));
            } else {
                for (Storage s : r.storages) rows.add(ErpServer.row("id", s.id, "name", r.storageName(s)));
            }
            return rows;
        });
        server.title("货位", p -> {
            Set<String> warehouseIds = ErpServer.idSet(ErpServer.opt(p, "comWarehouseIds"));
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Storage s : r.storages) {
                if (in(warehouseIds, s.warehouseId)) rows.add(ErpServer.row("id", s.id, "name", r.storageName(s)));
            }
            return rows;
        });
    }

    // ---- storage capacity ----

    private Map<String, Object> getSet(Map<String, String> p) {
        Map<String, Object> reply = ErpServer.ok();
        reply.put("set", settings.isEmpty() ? "0" : settings.get(0).set);
        return reply;
    }

    /** The set the request names, else the shop's own. */
    private String set(Map<String, String> p) {
        String set = ErpServer.opt(p, "set");
        return set != null ? set : (String) getSet(p).get("set");
    }

    /** One row per location (set "0") or per warehouse that has locations (set "1"). */
    private Map<String, Object> listStorage(Map<String, String> p) throws Rejected {
        String set = set(p);
        if (!set.equals("0") && !set.equals("1")) throw new Rejected("仓容设置错误");
        String selectId = ErpServer.opt(p, "selectId");
        List<Object> rows = new ArrayList<Object>();
        if (set.equals("0")) {
            for (Storage s : storages) {
                if (selectId != null && !selectId.equals(s.id)) continue;
                int num = 0;
                for (Stock k : stock) if (k.storageId.equals(s.id)) num += k.num;
                rows.add(capacityRow(s.id, s.name, ErpServer.byId(server.data.warehouses, s.warehouseId).name, s.capacity, num));
            }
        } else {
            for (Warehouse w : storageWarehouses()) {
                if (selectId != null && !selectId.equals(w.id)) continue;
                int capacity = 0, num = 0;
                for (Storage s : storages) {
                    if (!s.warehouseId.equals(w.id)) continue;
                    capacity += s.capacity;
                    for (Stock k : stock) if (k.storageId.equals(s.id)) num += k.num;
                }
                rows.add(capacityRow(w.id, w.name, w.name, capacity, num));
            }
        }
        return ErpServer.page(rows, ErpServer.pageNo(p));
    }

    private static Map<String, Object> capacityRow(String id, String name, String warehouseName, int capacity, int num) {
        return ErpServer.row("id", id, "name", name, "warehouseName", warehouseName, "capacity", String.valueOf(capacity),
                "num", String.valueOf(num), "freeNum", String.valueOf(capacity - num));
    }

    // ---- in-store orders ----

    /** Orders not cancelled, by source, date range and a goods name in their lines, with sums. */
    private Map<String, Object> inStoreOrders(Map<String, String> p) throws Rejected {
        String source = ErpServer.opt(p, "source");
        String goodsName = ErpServer.opt(p, "goodsName");
        LocalDate from = ErpServer.date(p, "date1"), to = ErpServer.date(p, "date2");
        List<Object> rows = new ArrayList<Object>();
        int sumNum = 0;
        double sumMoney = 0;
        for (InStoreOrder o : orders) {
            LocalDate date = LocalDate.now().plusDays(o.day);
            if (o.cancelled || (source != null && !source.equals(o.source)) || !between(date, from, to)) continue;
            boolean named = goodsName == null;
            int num = 0;
            double total = 0;
            List<Object> details = new ArrayList<Object>();
            for (Line l : o.details) {
                Goods g = ErpServer.byId(server.data.goods, l.goodsId);
                if (goodsName != null && g.name.contains(goodsName)) named = true;
                num += l.num;
                total += l.num * l.price;
                details.add(ErpServer.row("goodsName", g.name, "num", String.valueOf(l.num),
                        "price", ErpServer.money(l.price), "total", ErpServer.money(l.num * l.price)));
            }
            if (!named) continue;
            sumNum += num;
            sumMoney += total;
            rows.add(ErpServer.row("mainId", o.mainId, "source", o.source, "numbers", o.numbers, "dates", date.toString(),
                    "sumNum", String.valueOf(num), "sumTotal", ErpServer.money(total), "details", details));
        }
        Map<String, Object> reply = ErpServer.page(rows, ErpServer.pageNo(p));
        reply.put("sumNum", String.valueOf(sumNum));
        reply.put("sumMoney", ErpServer.money(sumMoney));
        return reply;
    }

    private Map<String, Object> cancelOrder(Map<String, String> p) throws Rejected {
        String mainId = ErpServer.opt(p, "mainId");
        String source = ErpServer.opt(p, "source");
        for (InStoreOrder o : orders) {
            if (o.mainId.equals(mainId) && o.source.equals(source) && !o.cancelled) {
                o.cancelled = true;
                Map<String, Object> reply = ErpServer.ok();
                reply.put("message", "撤销成功");
                return reply;
            }
        }
        throw new Rejected("单据不存在或已撤销");
    }

    // ---- service charges ----

    /** Charges by company, source and date range; sumIn and sumOut split them by 入库/出库. */
    private Map<String, Object> serviceCharges(Map<String, String> p) throws Rejected {
        Company company = server.company(p);
        String source = ErpServer.opt(p, "source");
        LocalDate from = ErpServer.date(p, "date1"), to = ErpServer.date(p, "date2");
        List<Object> rows = new ArrayList<Object>();
        double sumIn = 0, sumOut = 0;
        for (Charge c : charges) {
            Warehouse w = ErpServer.byId(server.data.warehouses, c.warehouseId);
            LocalDate date = LocalDate.now().plusDays(c.day);
            if ((company != null && !company.id.equals(w.comId)) || (source != null && !source.equals(c.source))
                    || !between(date, from, to)) continue;
            double money = c.num * c.price;
            if (c.source.startsWith("入库")) sumIn += money;
            else sumOut += money;
            rows.add(ErpServer.row("id", c.id, "numbers", c.numbers, "source", c.source, "dates", date.toString(),
                    "warehouseName", w.name, "goodsName", ErpServer.byId(server.data.goods, c.goodsId).name,
                    "num", String.valueOf(c.num), "money", ErpServer.money(money)));
        }
        Map<String, Object> reply = ErpServer.page(rows, ErpServer.pageNo(p));
        reply.put("result", reply.remove("data"));
        reply.put("sumIn", ErpServer.money(sumIn));
        reply.put("sumOut", ErpServer.money(sumOut));
        reply.put("sumAll", ErpServer.money(sumIn + sumOut));
        return reply;
    }

    // ---- stock ----

    /** Stock summed by goods and company over the locations and goods the filters leave. */
    private Map<String, Object> stockList(Map<String, String> p) throws Rejected {
        String name = ErpServer.opt(p, "goodsShortName");
        Set<String> comIds = ErpServer.idSet(ErpServer.opt(p, "comIds"));
        Map<String, int[]> sums = new LinkedHashMap<String, int[]>();
        for (Stock k : stock) {
            Goods g = ErpServer.byId(server.data.goods, k.goodsId);
            Warehouse w = ErpServer.byId(server.data.warehouses, storage(k.storageId).warehouseId);
            if ((name != null && !g.name.contains(name)) || !in(comIds, w.comId) || !stockMatches(k, p)
                    || !goodsMatches(g, p)) continue;
            int[] sum = sums.get(g.id + "/" + w.comId);
            if (sum == null) sums.put(g.id + "/" + w.comId, sum = new int[3]);
            sum[0] += k.num;
            sum[1] += k.num - k.lockNum;
            sum[2] += k.onRoadNum;
        }
        List<Object> rows = new ArrayList<Object>();
        Set<String> companies = new LinkedHashSet<String>();
        int[] total = new int[3];
        for (Map.Entry<String, int[]> e : sums.entrySet()) {
            String[] key = e.getKey().split("/");
            int[] sum = e.getValue();
            companies.add(key[1]);
            for (int i = 0; i < 3; i++) total[i] += sum[i];
            rows.add(ErpServer.row("id", key[0], "comId", key[1], "goodsName", ErpServer.byId(server.data.goods, key[0]).name,
                    "comName", ErpServer.nameOf(server.data.companies, key[1]), "num1", String.valueOf(sum[0]), "num2", String.valueOf(sum[1]),
                    "onRoadNum", String.valueOf(sum[2])));
        }
        Map<String, Object> reply = ErpServer.page(rows, ErpServer.pageNo(p));
        reply.put("result", reply.remove("data"));
        reply.put("sumNum1", String.valueOf(total[0]));
        reply.put("sumNum2", String.valueOf(total[1]));
        reply.put("sumOnRoadNum", String.valueOf(total[2]));
        reply.put("isShowCom", companies.size() > 1 ? "1" : "0");
        return reply;
    }

    /** One goods' stock of one company, a row per location and batch. */
    private Map<String, Object> stockDetail(Map<String, String> p) throws Rejected {
        String goodsId = ErpServer.opt(p, "goodsId");
        if (goodsId == null) throw new Rejected("请选择商品");
        Company company = server.company(p);
        List<Object> rows = new ArrayList<Object>();
        for (Stock k : stock) {
            Storage s = storage(k.storageId);
            Warehouse w = ErpServer.byId(server.data.warehouses, s.warehouseId);
            if (!k.goodsId.equals(goodsId) || (company != null && !company.id.equals(w.comId)) || !stockMatches(k, p)) continue;
            rows.add(ErpServer.row("warehouseName", w.name, "storageName", s.name, "batch", k.batch,
                    "num", String.valueOf(k.num)));
        }
        Map<String, Object> reply = ErpServer.ok();
        reply.put("goodsName", ErpServer.byId(server.data.goods, goodsId).name);
        reply.put("data", rows);
        return reply;
    }

    private boolean stockMatches(Stock k, Map<String, String> p) {
        return in(ErpServer.idSet(ErpServer.opt(p, "comWarehouseIds")), storage(k.storageId).warehouseId)
                && in(ErpServer.idSet(ErpServer.opt(p, "comStorageIds")), k.storageId)
                && in(ErpServer.idSet(ErpServer.opt(p, "goodsBatchSorts")), k.batchSort);
    }

    private static boolean goodsMatches(Goods g, Map<String, String> p) {
        return in(ErpServer.idSet(ErpServer.opt(p, "typeIds")), g.type)
                && in(ErpServer.idSet(ErpServer.opt(p, "tagIds")), g.brand)
                && in(ErpServer.idSet(ErpServer.opt(p, "standardIds")), g.spec)
                && in(ErpServer.idSet(ErpServer.opt(p, "patternIds")), g.pattern)
                && in(ErpServer.idSet(ErpServer.opt(p, "mouthSizeIds")), mouthSize(g));
    }

    /** The choices {id, name} of one compound condition; fromQzc keeps to the goods in front stock. */
    private Map<String, Object> conditions(Map<String, String> p) throws Rejected {
        String condition = ErpServer.opt(p, "condition");
        String name = ErpServer.opt(p, "name");
        boolean fromQzc = "true".equals(ErpServer.opt(p, "fromQzc"));
        Set<String> values = new LinkedHashSet<String>();
        if ("批次分类".equals(condition)) {
            for (Stock k : stock) values.add(k.batchSort);
        } else {
            for (Goods g : server.data.goods) {
                if (fromQzc && !inStock(g)) continue;
                if ("类型".equals(condition)) values.add(g.type);
                else if ("品牌".equals(condition)) values.add(g.brand);
                else if ("规格".equals(condition)) values.add(g.spec);
                else if ("花纹".equals(condition)) values.add(g.pattern);
                else if ("口寸".equals(condition)) values.add(mouthSize(g));
                else throw new Rejected("不支持的条件");
            }
        }
        List<Object> rows = new ArrayList<Object>();
        for (String v : values) {
            if (name == null || v.contains(name)) rows.add(ErpServer.row("id", v, "name", v));
        }
        Map<String, Object> reply = ErpServer.ok();
        reply.put("data", rows);
        return reply;
    }

    private boolean inStock(Goods g) {
        for (Stock k : stock) if (k.goodsId.equals(g.id)) return true;
        return false;
    }

    /** The rim size: what the spec holds after its R, 16 for 205/55R16. */
    private static String mouthSize(Goods g) {
        return g.spec.substring(g.spec.indexOf('R') + 1);
    }

    // ---- lookups ----

    private Storage storage(String id) {
        for (Storage s : storages) if (s.id.equals(id)) return s;
        throw new IllegalStateException("no storage " + id);
    }

    private String storageName(Storage s) {
        return ErpServer.byId(server.data.warehouses, s.warehouseId).name + " " + s.name;
    }

    /** The warehouses that have storage locations, in data order. */
    private List<Warehouse> storageWarehouses() {
        List<Warehouse> list = new ArrayList<Warehouse>();
        for (Warehouse w : server.data.warehouses) {
            for (Storage s : storages) {
                if (s.warehouseId.equals(w.id)) {
                    list.add(w);
                    break;
                }
            }
        }
        return list;
    }

    private static boolean in(Set<String> ids, String value) {
        return ids == null || ids.contains(value);
    }

    private static boolean between(LocalDate date, LocalDate from, LocalDate to) {
        return (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to));
    }
}
