/*
 * Stand-in for the ERP back end's front-warehouse (前置仓) order paths, a part of ErpServer:
 * transfer-out orders and their 出库, in-store receipts and their 收货, sale and transfer scan-out
 * orders that take and give back tyre codes. Its records are the data file's qzcMoveOrders,
 * qzcInStores, qzcSendOrders and qzcTyreCodes, changed in memory.
 */
package erpstub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FrontOrderRoutes {

    /** A goods line of an order; outNum is what has gone out (or been scanned) so far. */
    static class Line { String goodsId; int num; int outNum; }

    /** A transfer order from one warehouse to another; day is an offset from today. */
    static class MoveOrder {
        String id; String number; String type; String comId; String outWarehouseId; String inWarehouseId; int day;
        List<Line> lines;
    }

    /** A receipt into a front warehouse; source "1" 入库, "2" 调拨. */
    static class InStore {
        String mainId; String source; String number; String comId; String warehouseId; int day; boolean received;
        List<Line> lines;
    }

    /** A sale send-goods order to a client; its scanned tyres are the codes that name it. */
    static class SendOrder { String id; String number; String comId; String clientId; int day; List<Line> lines; }

    /** A tyre with its code, taken by at most one send order or one transfer order. */
    static class TyreCode { String code; String goodsId; String sendOrderId; String moveOrderId; }

    private final ErpServer server;
    private final List<MoveOrder> moves;
    private final List<InStore> inStores;
    private final List<SendOrder> sends;
    private final List<TyreCode> codes;

    private FrontOrderRoutes(ErpServer server) {
        this.server = server;
        moves = server.list("qzcMoveOrders", MoveOrder[].class);
        inStores = server.list("qzcInStores", InStore[].class);
        sends = server.list("qzcSendOrders", SendOrder[].class);
        codes = server.list("qzcTyreCodes", TyreCode[].class);
    }

    static void add(ErpServer server) {
        FrontOrderRoutes r = new FrontOrderRoutes(server);
        server.route("/PhoneMoveAction.do?method=getMoveOrderList", r::moveOrderList);
        server.route("/PhoneMoveAction.do?method=getMoveOrderDetail", r::moveOrderDetail);
        server.route("/PhoneMoveAction.do?method=moveOut", r::moveOut);
        server.route("/PhoneBeforeComWarehouseInStoreAction.do?method=pageList4InStore", r::inStoreList);
        server.route("/PhoneBeforeComWarehouseInStoreAction.do?method=getInStoreDetail", r::inStoreDetail);
        server.route("/PhoneBeforeComWarehouseInStoreAction.do?method=confirmInStore", r::confirmInStore);
        server.route("/OutStoreLinkTN4SourceDetailAction.do?method=getSendGoodsList", r::sendList);
        server.route("/OutStoreLinkTN4SourceDetailAction.do?method=getSendGoodsDetail", r::sendDetail);
        server.route("/OutStoreLinkTN4SourceDetailAction.do?method=scanTyre", r::sendScan);
        server.route("/OutStoreLinkTN4SourceDetailAction.do?method=deleteTyre", r::sendDelete);
        server.route("/StoreMoveDetailAction.do?method=scanQRCodeListStoreMoves", r::moveScanList);
        server.route("/StoreMoveDetailAction.do?method=getStoreMoveDetail", r::moveDetailLines);
        server.route("/StoreMoveDetailAction.do?method=scanQRCodeStoreMove", r::moveScan);
        server.route("/StoreMoveDetailAction.do?method=deleteTyre", r::moveDelete);
    }

    // ---- transfer-out orders (调拨出库) ----

    private Map<String, Object> moveOrderList(Map<String, String> p) throws ErpServer.Rejected {
        String state = ErpServer.opt(p, "state");
        String inId = ErpServer.opt(p, "moveinComWarehouseId");
        boolean front = "1".equals(ErpServer.opt(p, "beforeComwarehouseSign"));
        LocalDate from = ErpServer.date(p, "dates1");
        LocalDate to = ErpServer.date(p, "dates2");
        List<Object> rows = new ArrayList<Object>();
        int sum = 0;
        for (MoveOrder o : moves) {
            if (front && !"1".equals(ErpServer.byId(server.data.warehouses, o.inWarehouseId).neStore)) continue;
            if (inId != null && !inId.equals(o.inWarehouseId)) continue;
            if (state != null && !state.equals(moveState(o))) continue;
            if (!between(o.day, from, to)) continue;
            sum += num(o.lines);
            rows.add(ErpServer.row("id", o.id, "numbers", o.number, "type", o.type, "dates", date(o.day),
                    "comName", ErpServer.nameOf(server.data.companies, o.comId), "outWarehouseName", ErpServer.byId(server.data.warehouses, o.outWarehouseId).name,
                    "warehouseName", ErpServer.byId(server.data.warehouses, o.inWarehouseId).name, "num", String.valueOf(num(o.lines)),
                    "remainNum", String.valueOf(num(o.lines) - outNum(o.lines)), "state_", moveState(o),
                    "stateName", stateName(moveState(o))));
        }
        Map<String, Object> reply = ErpServer.page(rows, ErpServer.pageNo(p));
        reply.put("arr", reply.remove("data"));
        reply.put("sumNum", String.valueOf(sum));
        return reply;
    }

    private Map<String, Object> moveOrderDetail(Map<String, String> p) throws ErpServer.Rejected {
        Map<String, Object> reply = ErpServer.ok();
        reply.put("data", lineRows(move(p).lines, "outNum"));
        return reply;
    }

    private Map<String, Object> moveOut(Map<String, String> p) throws ErpServer.Rejected {
        MoveOrder o = move(p);
        if (num(o.lines) == outNum(o.lines)) throw new ErpServer.Rejected("该调拨单已全部出库");
        for (Line l : o.lines) l.outNum = l.num;
        Map<String, Object> reply = ErpServer.ok();
        reply.put("message", "出库成功");
        return reply;
    }

    // ---- in-store receipts (入库确认) ----

    private Map<String, Object> inStoreList(Map<String, String> p) throws ErpServer.Rejected {
        ErpServer.Company company = server.company(p);
        String source = ErpServer.opt(p, "source");
        String status = ErpServer.opt(p, "status");
        LocalDate from = ErpServer.date(p, "dates1");
        LocalDate to = ErpServer.date(p, "dates2");
        List<Object> rows = new ArrayList<Object>();
        for (InStore s : inStores) {
            if (company != null && !company.id.equals(s.comId)) continue;
            if (source != null && !source.equals(s.source)) continue;
            if (status != null && !status.equals(s.received ? "1" : "0")) continue;
            if (!between(s.day, from, to)) continue;
            rows.add(ErpServer.row("mainId", s.mainId, "source", s.source, "sourceName", sourceName(s.source),
                    "numbers", s.number, "comName", ErpServer.nameOf(server.data.companies, s.comId), "warehouseName", ErpServer.byId(server.data.warehouses, s.warehouseId).name,
                    "dates", date(s.day), "sumNum", String.valueOf(num(s.lines)), "state", s.received ? "已收货" : "未收货"));
        }
        return ErpServer.page(rows, ErpServer.pageNo(p));
    }

    private Map<String, Object> inStoreDetail(Map<String, String> p) throws ErpServer.Rejected {
        InStore s = inStore(p);
        Map<String, Object> reply = ErpServer.ok();
        reply.put("numbers", s.number);
        reply.put("sourceName", sourceName(s.source));
        reply.put("warehouseName", ErpServer.byId(server.data.warehouses, s.warehouseId).name);
        reply.put("dates", date(s.day));
        reply.put("data", lineRows(s.lines, null));
        return reply;
    }

    private Map<String, Object> confirmInStore(Map<String, String> p) throws ErpServer.Rejected {
        InStore s = inStore(p);
        if (s.received) throw new ErpServer.Rejected("该单已收货");
        s.received = true;
        Map<String, Object> reply = ErpServer.ok();
        reply.put("message", "收货成功");
        return reply;
    }

    // ---- sale scan-out (销售扫描出库) ----

    private Map<String, Object> sendList(Map<String, String> p) throws ErpServer.Rejected {
        String name = ErpServer.opt(p, "name");
        ErpServer.Company company = server.company(p);
        LocalDate from = ErpServer.date(p, "dates1");
        LocalDate to = ErpServer.date(p, "dates2");
        List<Object> rows = new ArrayList<Object>();
        for (SendOrder o : sends) {
            String client = ErpServer.nameOf(server.data.clients, o.clientId);
            if (name != null && !o.number.contains(name) && (client == null || !client.contains(name))) continue;
            if (company != null && !company.id.equals(o.comId)) continue;
            if (!between(o.day, from, to)) continue;
            fillScanned(o);
            rows.add(ErpServer.row("id", o.id, "number", o.number, "clientName", client, "comName", ErpServer.nameOf(server.data.companies, o.comId),
                    "dates", date(o.day), "sendNum", num(o.lines), "scanNum", String.valueOf(outNum(o.lines))));
        }
        Map<String, Object> reply = ErpServer.page(rows, ErpServer.pageNo(p));
        reply.put("result", reply.remove("data"));
        return reply;
    }

    private Map<String, Object> sendDetail(Map<String, String> p) throws ErpServer.Rejected {
        SendOrder o = send(p);
        fillScanned(o);
        Map<String, Object> reply = ErpServer.ok();
        reply.put("data", lineRows(o.lines, "scanNum"));
        return reply;
    }

    private Map<String, Object> sendScan(Map<String, String> p) throws ErpServer.Rejected {
        SendOrder o = send(p);
        fillScanned(o);
        TyreCode c = freeCode(p);
        takeLine(o.lines, c);
        c.sendOrderId = o.id;
        Map<String, Object> reply = ErpServer.ok();
        reply.put("message", "扫描成功");
        return reply;
    }

    private Map<String, Object> sendDelete(Map<String, String> p) throws ErpServer.Rejected {
        TyreCode c = code(p);
        if (c.sendOrderId == null) throw new ErpServer.Rejected("该胎号未扫描出库");
        String number = "";
        for (SendOrder o : sends) {
            if (o.id.equals(c.sendOrderId)) number = o.number;
        }
        c.sendOrderId = null;
        Map<String, Object> reply = ErpServer.ok();
        reply.put("message", "已从" + number + "删除胎号" + c.code);
        return reply;
    }

    // ---- transfer scan-out (调拨扫描出库) ----

    private Map<String, Object> moveScanList(Map<String, String> p) throws ErpServer.Rejected {
        String text = ErpServer.opt(p, "text");
        ErpServer.Company company = server.company(p);
        boolean front = "1".equals(ErpServer.opt(p, "beforeComwarehouseSign"));
        LocalDate from = ErpServer.date(p, "dates1");
        LocalDate to = ErpServer.date(p, "dates2");
        List<Object> rows = new ArrayList<Object>();
        for (MoveOrder o : moves) {
            String out = ErpServer.byId(server.data.warehouses, o.outWarehouseId).name;
            String in = ErpServer.byId(server.data.warehouses, o.inWarehouseId).name;
            if (text != null && !o.number.contains(text) && !out.contains(text) && !in.contains(text)) continue;
            if (company != null && !company.id.equals(o.comId)) continue;
            if (front && !"1".equals(ErpServer.byId(server.data.warehouses, o.inWarehouseId).neStore)) continue;
            if (!between(o.day, from, to)) continue;
            rows.add(ErpServer.row("id", o.id, "number", o.number, "comName", ErpServer.nameOf(server.data.companies, o.comId), "outWarehouseName", out,
                    "inWarehouseName", in, "dates", date(o.day), "num", num(o.lines),
                    "leaveNum", num(o.lines) - outNum(o.lines)));
        }
        Map<String, String> page = new HashMap<String, String>();
        page.put("pageNo", p.get("nowPage"));
        Map<String, Object> reply = ErpServer.page(rows, ErpServer.pageNo(page));
        reply.put("result", reply.remove("data"));
        return reply;
    }

    private Map<String, Object> moveDetailLines(Map<String, String> p) throws ErpServer.Rejected {
        Map<String, Object> reply = ErpServer.ok();
        reply.put("data", lineRows(move(p).lines, "scanNum"));
        return reply;
    }

    private Map<String, Object> moveScan(Map<String, String> p) throws ErpServer.Rejected {
        MoveOrder o = move(p);
        TyreCode c = freeCode(p);
        takeLine(o.lines, c).outNum++;
        c.moveOrderId = o.id;
        Map<String, Object> reply = ErpServer.ok();
        reply.put("message", "扫描成功");
        return reply;
    }

    private Map<String, Object> moveDelete(Map<String, String> p) throws ErpServer.Rejected {
        TyreCode c = code(p);
        if (c.moveOrderId == null) throw new ErpServer.Rejected("该胎号未扫描出库");
        String number = "";
        for (MoveOrder o : moves) {
            if (!o.id.equals(c.moveOrderId)) continue;
            number = o.number;
            for (Line l : o.lines) {
                if (l.goodsId.equals(c.goodsId) && l.outNum > 0) {
                    l.outNum--;
                    break;
                }
            }
        }
        c.moveOrderId = null;
        Map<String, Object> reply = ErpServer.ok();
        reply.put("message", "已从" + number + "删除胎号" + c.code);
        return reply;
    }

    // ---- helpers ----

    private MoveOrder move(Map<String, String> p) throws ErpServer.Rejected {
        String id = ErpServer.opt(p, "id");
        for (MoveOrder o : moves) {
            if (o.id.equals(id)) return o;
        }
        throw new ErpServer.Rejected("调拨单不存在");
    }

    private InStore inStore(Map<String, String> p) throws ErpServer.Rejected {
        String mainId = ErpServer.opt(p, "mainId");
        String source = ErpServer.opt(p, "source");
        for (InStore s : inStores) {
            if (s.mainId.equals(mainId) && s.source.equals(source)) return s;
        }
        throw new ErpServer.Rejected("收货单不存在");
    }

    private SendOrder send(Map<String, String> p) throws ErpServer.Rejected {
        String id = ErpServer.opt(p, "id");
        for (SendOrder o : sends) {
            if (o.id.equals(id)) return o;
        }
        throw new ErpServer.Rejected("发货单不存在");
    }

    private TyreCode code(Map<String, String> p) throws ErpServer.Rejected {
        String code = ErpServer.opt(p, "tyreCode");
        if (code == null) throw new ErpServer.Rejected("请输入胎号");
        for (TyreCode c : codes) {
            if (c.code.equals(code)) return c;
        }
        throw new ErpServer.Rejected("胎号不存在");
    }

    private TyreCode freeCode(Map<String, String> p) throws ErpServer.Rejected {
        TyreCode c = code(p);
        if (c.sendOrderId != null || c.moveOrderId != null) throw new ErpServer.Rejected("该胎号已扫描出库");
        return c;
    }

    /** The order's line of the tyre's goods that still has room for it. */
    private static Line takeLine(List<Line> lines, TyreCode c) throws ErpServer.Rejected {
        boolean found = false;
        for (Line l : lines) {
            if (!l.goodsId.equals(c.goodsId)) continue;
            found = true;
            if (l.outNum < l.num) return l;
        }
        throw new ErpServer.Rejected(found ? "该商品已扫满" : "该胎号的商品不在此单中");
    }

    /** A send order's outNum per line is the count of the tyres it has taken. */
    private void fillScanned(SendOrder o) {
        for (Line l : o.lines) {
            l.outNum = 0;
            for (TyreCode c : codes) {
                if (o.id.equals(c.sendOrderId) && l.goodsId.equals(c.goodsId)) l.outNum++;
            }
        }
    }

    private List<Object> lineRows(List<Line> lines, String doneKey) {
        List<Object> rows = new ArrayList<Object>();
        for (Line l : lines) {
            Map<String, Object> row = ErpServer.row("goodsName", ErpServer.nameOf(server.data.goods, l.goodsId), "num", String.valueOf(l.num));
            if (doneKey != null) row.put(doneKey, String.valueOf(l.outNum));
            rows.add(row);
        }
        return rows;
    }

    /** "0" nothing out yet, "2" partly out, "1" all out. */
    private static String moveState(MoveOrder o) {
        int out = outNum(o.lines);
        return out == 0 ? "0" : out < num(o.lines) ? "2" : "1";
    }

    private static String stateName(String state) {
        return "0".equals(state) ? "未出库" : "2".equals(state) ? "部分出库" : "已出库";
    }

    private static String sourceName(String source) {
        return "1".equals(source) ? "入库" : "调拨";
    }

    private static int num(List<Line> lines) {
        int sum = 0;
        for (Line l : lines) sum += l.num;
        return sum;
    }

    private static int outNum(List<Line> lines) {
        int sum = 0;
        for (Line l : lines) sum += l.outNum;
        return sum;
    }

    private static String date(int day) {
        return LocalDate.now().plusDays(day).toString();
    }

    private static boolean between(int day, LocalDate from, LocalDate to) {
        LocalDate d = LocalDate.now().plusDays(day);
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }
}
