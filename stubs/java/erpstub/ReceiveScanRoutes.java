/*
 * Stand-in back end, part of ErpServer: the receipts (收款管理) with the balances a client can use
 * against one, and the sale send-goods orders that tyres are scanned out on.
 * Its records are the data file's "receipts", "balances", "sendOrders" and "tyres".
 */
package erpstub;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class ReceiveScanRoutes {

    /** A receipt; finishSign "0" a draft, "1" formal; checkSign "0" not collected, "1" collected. */
    static class Receipt {
        String id; String number; String comId; String clientId; String depId; String personnelId;
        int day; double money; String remark; String finishSign; String checkSign;
    }

    /** Money a client has in hand; sellBalance / oldBalance "1" mark a sale / opening balance. */
    static class Balance {
        String id; String source; String number; String clientId; String depId; String tagId;
        int day; double money; double usedMoney; String sellBalance; String oldBalance; String remark;
    }

    static class Line { String goodsId; int num; }

    /** A sale send-goods order: how many tyres of each goods go out. */
    static class SendOrder { String id; String number; String comId; String clientId; int day; List<Line> lines; }

    /** One tyre by its code; orderId is the send-goods order it went out on, null while in stock. */
    static class Tyre { String code; String goodsId; String orderId; }

    private final ErpServer server;
    private final List<Receipt> receipts;
    private final List<Balance> balances;
    private final List<SendOrder> orders;
    private final List<Tyre> tyres;

    private ReceiveScanRoutes(ErpServer server) {
        this.server = server;
        receipts = server.list("receipts", Receipt[].class);
        balances = server.list("balances", Balance[].class);
        orders = server.list("sendOrders", SendOrder[].class);
        tyres = server.list("tyres", Tyre[].class);
    }

    static void add(ErpServer server) {
        ReceiveScanRoutes r = new ReceiveScanRoutes(server);
        server.route("/PhoneIncomeNewAction.do?method=phonePagedQuery", r::receiptPage);
        server.route("/PhoneIncomeNewAction.do?method=getIncome", r::receipt);
        server.route("/PhoneIncomeNewAction.do?method=saveIncome", r::saveReceipt);
        server.route("/PhoneIncomeNewAction.do?method=confirmIncome", r::confirmReceipt);
        server.route("/PhoneIncomeNewAction.do?method=getAllUseBalance", r::useBalances);
        server.route("/SellOutStoreDetailAction.do?method=scanQRCodeListOutStores", r::orderPage);
        server.route("/SellOutStoreDetailAction.do?method=scanQRCodeOutStore", r::scanTyre);
        server.route("/SellOutStoreDetailAction.do?method=deleteScanQRCode", r::deleteTyre);
    }

    // ---- receipts ----

    private Map<String, Object> receiptPage(Map<String, String> p) throws ErpServer.Rejected {
        Set<String> comIds = ErpServer.idSet(ErpServer.opt(p, "comIds"));
        Set<String> clientIds = ErpServer.idSet(ErpServer.opt(p, "clientIds"));
        Set<String> depIds = ErpServer.idSet(ErpServer.opt(p, "depIds"));
        Set<String> personnelIds = ErpServer.idSet(ErpServer.opt(p, "comPersonnelIds"));
        LocalDate date1 = ErpServer.date(p, "date1");
        LocalDate date2 = ErpServer.date(p, "date2");
        String finishSign = ErpServer.opt(p, "finishSign");
        String checkSign = ErpServer.opt(p, "checkSign");
        List<Receipt> found = new ArrayList<Receipt>();
        double sum = 0;
        for (Receipt r : receipts) {
            LocalDate date = LocalDate.now().plusDays(r.day);
            if ((comIds == null || comIds.contains(r.comId)) && (clientIds == null || clientIds.contains(r.clientId))
                    && (depIds == null || depIds.contains(r.depId))
                    && (personnelIds == null || personnelIds.contains(r.personnelId))
                    && (date1 == null || !date.isBefore(date1)) && (date2 == null || !date.isAfter(date2))
                    && (finishSign == null || finishSign.equals(r.finishSign))
                    && (checkSign == null || checkSign.equals(r.checkSign))) {
                found.add(r);
                sum += r.money;
            }
        }
        found.sort(Comparator.comparingInt((Receipt r) -> -r.day).thenComparing(r -> r.number, Comparator.reverseOrder()));
        List<Object> rows = new ArrayList<Object>();
        for (Receipt r : found) rows.add(receiptRow(r));
        Map<String, Object> reply = ErpServer.page(rows, ErpServer.pageNo(p));
        reply.put("result", reply.remove("data"));
        reply.put("sumMoney", ErpServer.money(sum));
        return reply;
    }

    private Map<String, Object> receipt(Map<String, String> p) throws ErpServer.Rejected {
        Map<String, Object> reply = ErpServer.ok();
        reply.put("result", Collections.singletonList(receiptRow(findReceipt(p))));
        return reply;
    }

    /** Saves a new draft (no id) or changes a draft; formal receipts are not changed here. */
    private Map<String, Object> saveReceipt(Map<String, String> p) throws ErpServer.Rejected {
        Receipt r;
        if (ErpServer.opt(p, "id") == null) {
            r = new Receipt();
            r.id = String.valueOf(receipts.stream().mapToInt(x -> Integer.parseInt(x.id)).max().orElse(9000) + 1);
            r.number = String.format(Locale.ROOT, "SK%04d",
                    receipts.stream().mapToInt(x -> Integer.parseInt(x.number.substring(2))).max().orElse(0) + 1);
            r.finishSign = "0";
            r.checkSign = "";
        } else {
            r = findReceipt(p);
            if (!"0".equals(r.finishSign)) throw new ErpServer.Rejected("正式单不能修改");
        }
        ErpServer.Client client = null;
        for (ErpServer.Client c : server.data.clients) {
            if (c.id.equals(ErpServer.opt(p, "clientId"))) client = c;
        }
        if (client == null) throw new ErpServer.Rejected("请选择客户");
        String comId = ErpServer.opt(p, "comId");
        if (comId != null && !comId.equals(client.comId)) throw new ErpServer.Rejected("客户不属于所选公司");
        double money;
        try {
            money = Double.parseDouble(String.valueOf(ErpServer.opt(p, "money")));
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (!(money > 0)) throw new ErpServer.Rejected("请输入收款金额");
        LocalDate date = ErpServer.date(p, "date");
        r.comId = client.comId;
        r.clientId = client.id;
        r.depId = ErpServer.opt(p, "depId");
        r.personnelId = ErpServer.opt(p, "comPersonnelId");
        r.day = date == null ? 0 : (int) ChronoUnit.DAYS.between(LocalDate.now(), date);
        r.money = money;
        r.remark = ErpServer.opt(p, "remark");
        if (!receipts.contains(r)) receipts.add(r);
        Map<String, Object> reply = ErpServer.ok();
        reply.put("message", "保存成功");
        return reply;
    }

    /** Marks a formal receipt that is not collected yet as collected. */
    private Map<String, Object> confirmReceipt(Map<String, String> p) throws ErpServer.Rejected {
        Receipt r = findReceipt(p);
        if (!"1".equals(r.finishSign) || !"0".equals(r.checkSign)) throw new ErpServer.Rejected("该收款单不能确认收款");
        r.checkSign = "1";
        Map<String, Object> reply = ErpServer.ok();
        reply.put("message", "确认收款成功");
        return reply;
    }

    private Receipt findReceipt(Map<String, String> p) throws ErpServer.Rejected {
        String id = ErpServer.opt(p, "id");
        for (Receipt r : receipts) {
            if (r.id.equals(id)) return r;
        }
        throw new ErpServer.Rejected("收款单不存在");
    }

    private Map<String, Object> receiptRow(Receipt r) {
        ErpServer.Person person = server.person(r.personnelId);
        return ErpServer.row("id", r.id, "number", r.number, "date", LocalDate.now().plusDays(r.day).toString(),
                "comId", r.comId, "comName", ErpServer.nameOf(server.data.companies, r.comId), "clientId", r.clientId, "clientName", ErpServer.nameOf(server.data.clients, r.clientId),
                "depId", r.depId, "depName", ErpServer.nameOf(server.data.departments, r.depId), "comPersonnelId", r.personnelId,
                "comPersonnelName", person == null ? null : person.name, "money", ErpServer.money(r.money), "remark", r.remark,
                "finishSign", r.finishSign, "checkSign", r.checkSign);
    }

    // ---- balances ----

    /**
     * The client's balances with money left, by department and brand (a balance of no brand serves
     * any); balanceIdsMoney ("source dd21dd id dd21dd money dd21dd," each) gives what the document
     * already uses of each, and viewSign 1 lists only those.
     */
    private Map<String, Object> useBalances(Map<String, String> p) {
        Map<String, String> used = new HashMap<String, String>();
        String chosen = ErpServer.opt(p, "balanceIdsMoney");
        if (chosen != null) {
            for (String item : chosen.split(",")) {
                String[] parts = item.split("dd21dd");
                if (parts.length >= 3) used.put(parts[0] + "/" + parts[1], parts[2]);
            }
        }
        boolean view = "1".equals(ErpServer.opt(p, "viewSign"));
        String clientId = ErpServer.opt(p, "clientId");
        String depId = ErpServer.opt(p, "comDepartmentId") != null ? ErpServer.opt(p, "comDepartmentId")
                : ErpServer.opt(p, "orderDepartmentId");
        List<Object> rows = new ArrayList<Object>();
        for (Balance b : balances) {
            String useBalance = used.get(b.source + "/" + b.id);
            if ((clientId == null || clientId.equals(b.clientId))
                    && matches(depId, b.depId)
                    && brandMatches(ErpServer.opt(p, "tagId"), b.tagId) && brandMatches(ErpServer.opt(p, "orderTagId"), b.tagId)
                    && (!"1".equals(ErpServer.opt(p, "sellBalanceSign")) || "1".equals(b.sellBalance))
                    && (!"1".equals(ErpServer.opt(p, "oldBalanceSign")) || "1".equals(b.oldBalance))
                    && (view ? useBalance != null : useBalance != null || b.money - b.usedMoney > 0)) {
                rows.add(ErpServer.row("id", b.id, "source", b.source, "number", b.number,
                        "date", LocalDate.now().plusDays(b.day).toString(), "tagName", b.tagId,
                        "balance", ErpServer.money(b.money - b.usedMoney), "useBalance", useBalance, "remark", b.remark));
            }
        }
        Map<String, Object> reply = ErpServer.ok();
        reply.put("balances", rows);
        return reply;
    }

    private static boolean matches(String filter, String value) {
        return filter == null || filter.equals(value);
    }

    private static boolean brandMatches(String filter, String tagId) {
        return filter == null || tagId == null || tagId.isEmpty() || filter.equals(tagId);
    }

    // ---- sale send-goods orders and tyre scanning ----

    /** Orders by number or client name (text) and date range, newest first, paged by nowPage. */
    private Map<String, Object> orderPage(Map<String, String> p) throws ErpServer.Rejected {
        String text = ErpServer.opt(p, "text");
        LocalDate date1 = ErpServer.date(p, "dates1");
        LocalDate date2 = ErpServer.date(p, "dates2");
        List<SendOrder> found = new ArrayList<SendOrder>();
        for (SendOrder o : orders) {
            LocalDate date = LocalDate.now().plusDays(o.day);
            if ((text == null || o.number.contains(text) || String.valueOf(ErpServer.nameOf(server.data.clients, o.clientId)).contains(text))
                    && (date1 == null || !date.isBefore(date1)) && (date2 == null || !date.isAfter(date2))) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparingInt((SendOrder o) -> -o.day).thenComparing(o -> o.number, Comparator.reverseOrder()));
        List<Object> rows = new ArrayList<Object>();
        for (SendOrder o : found) {
            int sendNum = 0;
            for (Line line : o.lines) sendNum += line.num;
            rows.add(ErpServer.row("id", o.id, "number", o.number, "date", LocalDate.now().plusDays(o.day).toString(),
                    "clientName", ErpServer.nameOf(server.data.clients, o.clientId), "sendNum", sendNum, "scanNum", scanned(o.id, null)));
        }
        Map<String, String> paging = new HashMap<String, String>(p);
        paging.put("pageNo", p.get("nowPage"));
        Map<String, Object> reply = ErpServer.page(rows, ErpServer.pageNo(paging));
        reply.put("result", reply.remove("data"));
        return reply;
    }

    /** Takes a tyre in stock out on the order, if the order has its goods and still wants one. */
    private Map<String, Object> scanTyre(Map<String, String> p) throws ErpServer.Rejected {
        SendOrder order = null;
        for (SendOrder o : orders) {
            if (o.id.equals(ErpServer.opt(p, "id"))) order = o;
        }
        if (order == null) throw new ErpServer.Rejected("发货单不存在");
        Tyre tyre = findTyre(p);
        if (tyre.orderId != null) throw new ErpServer.Rejected("该轮胎已出库");
        int wanted = 0;
        for (Line line : order.lines) {
            if (line.goodsId.equals(tyre.goodsId)) wanted += line.num;
        }
        if (wanted == 0) throw new ErpServer.Rejected("该轮胎不在此发货单中");
        if (scanned(order.id, tyre.goodsId) >= wanted) throw new ErpServer.Rejected("该规格已扫满");
        tyre.orderId = order.id;
        return tyreReply(tyre, order, "扫描成功");
    }

    /** Takes a scanned-out tyre back off its order into stock. */
    private Map<String, Object> deleteTyre(Map<String, String> p) throws ErpServer.Rejected {
        Tyre tyre = findTyre(p);
        if (tyre.orderId == null) throw new ErpServer.Rejected("该轮胎未出库");
        SendOrder order = null;
        for (SendOrder o : orders) {
            if (o.id.equals(tyre.orderId)) order = o;
        }
        tyre.orderId = null;
        return tyreReply(tyre, order, "删除成功");
    }

    private Tyre findTyre(Map<String, String> p) throws ErpServer.Rejected {
        String code = ErpServer.opt(p, "code");
        if (code == null) throw new ErpServer.Rejected("请输入轮胎码");
        for (Tyre t : tyres) {
            if (t.code.equals(code)) return t;
        }
        throw new ErpServer.Rejected("轮胎码不存在");
    }

    private Map<String, Object> tyreReply(Tyre tyre, SendOrder order, String message) {
        String goodsName = null;
        for (ErpServer.Goods g : server.data.goods) {
            if (g.id.equals(tyre.goodsId)) goodsName = g.name;
        }
        Map<String, Object> reply = ErpServer.ok();
        reply.put("message", message);
        reply.put("code", tyre.code);
        reply.put("goodsName", goodsName);
        reply.put("number", order == null ? "" : order.number);
        return reply;
    }

    /** The tyres out on the order, of that goods or (null) of any. */
    private int scanned(String orderId, String goodsId) {
        int n = 0;
        for (Tyre t : tyres) {
            if (orderId.equals(t.orderId) && (goodsId == null || goodsId.equals(t.goodsId))) n++;
        }
        return n;
    }
}
