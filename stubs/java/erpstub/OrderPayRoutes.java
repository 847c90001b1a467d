/*
 * Stand-in back end, client orders and payments: the paths and picker titles of the orderaccept
 * and pay screens, worked out from the records under inStoreOrders, orderPickLists,
 * clientContacts, payments and payBalances in the data file. Part of the ErpServer stand-in.
 */
package erpstub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class OrderPayRoutes {

    static class Line { String goodsId; int num; double price1; double price2; double divMoney; }

    /** A client in-store order; endSign "1" once the management has approved it. */
    static class Order {
        String id; String comId; String clientId; String number; int day; String orderType; String endSign;
        String payStyle; String getTime; String addressType; String tradePlace; String clientTel;
        String clientMobile; String clientAddress; String remark; String outDate; String areaId; String depId;
        String personId; String priceType; String generateSign; String returnDate; String invoiceTypeId;
        String jsStyleId; String outstoreStyleId; String wlComId; String clientPersonnelId;
        List<String> files; List<Line> lines;
    }

    /** A row of one of the order form's pickers (区域, 发票类型, ...). */
    static class Pick { String title; String id; String name; }

    static class Contact { String id; String clientId; String name; }

    /** A payment to a supplier; finishSign "1" once entered in full, checkSign "1" once checked. */
    static class Payment {
        String id; String comId; String manufacturerId; String depId; String personId; String number;
        int day; double money; String finishSign; String checkSign; String remark;
    }

    /** A balance that a payment can use; source "1" prepaid, "2" opening balance. */
    static class Balance {
        String id; String source; String comId; String manufacturerId; String depId; String tagId;
        String number; int day; double balance; String sellSign; String oldSign; String remark;
    }

    private final ErpServer server;
    private final List<Order> orders;
    private final List<Pick> picks;
    private final List<Contact> contacts;
    private final List<Payment> payments;
    private final List<Balance> balances;

    private OrderPayRoutes(ErpServer server) {
        this.server = server;
        orders = server.list("inStoreOrders", Order[].class);
        picks = server.list("orderPickLists", Pick[].class);
        contacts = server.list("clientContacts", Contact[].class);
        payments = server.list("payments", Payment[].class);
        balances = server.list("payBalances", Balance[].class);
    }

    static void add(ErpServer server) {
        final OrderPayRoutes r = new OrderPayRoutes(server);
        server.route("/MobilePhoneClientInStoreOrderAction.do?method=phonePagedQuery4Build", r::orderList);
        server.route("/MobilePhoneClientInStoreOrderAction.do?method=phoneGetDetail4Build", r::orderDetail);
        server.route("/MobilePhoneClientInStoreOrderAction.do?method=phoneApprove4Build", r::orderApprove);
        server.route("/PhonePayNewAction.do?method=phonePagedQuery", r::payList);
        server.route("/PhonePayNewAction.do?method=getDetail", r::payDetail);
        server.route("/PhonePayNewAction.do?method=save", r::paySave);
        server.route("/PhonePayNewAction.do?method=check", r::payCheck);
        server.route("/PhonePayNewAction.do?method=getAllUseBalance", r::useBalances);
        Set<String> titles = new LinkedHashSet<String>();
        for (Pick pick : r.picks) titles.add(pick.title);
        for (final String title : titles) {
            server.title(title, p -> {
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Pick pick : r.picks) {
                    if (pick.title.equals(title)) rows.add(ErpServer.row("id", pick.id, "name", pick.name));
                }
                return rows;
            });
        }
        server.title("客户联系人", p -> {
            String clientId = ErpServer.opt(p, "clientId");
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Contact c : r.contacts) {
                if (clientId == null || clientId.equals(c.clientId)) rows.add(ErpServer.row("id", c.id, "name", c.name));
            }
            return rows;
        });
    }

    // ---- client orders ----

    private Map<String, Object> orderList(Map<String, String> p) throws ErpServer.Rejected {
        String comId = ErpServer.opt(p, "comId");
        String clientId = ErpServer.opt(p, "clientId");
        String orderType = ErpServer.opt(p, "orderType");
        String endSign = ErpServer.opt(p, "endSign");
        LocalDate date1 = ErpServer.date(p, "date1");
        LocalDate date2 = ErpServer.date(p, "date2");
        List<Object> rows = new ArrayList<Object>();
        int sumNum = 0;
        double sumTotal = 0;
        for (Order o : orders) {
            LocalDate date = LocalDate.now().plusDays(o.day);
            if (comId != null && !comId.equals(o.comId) || clientId != null && !clientId.equals(o.clientId)
                    || orderType != null && !orderType.equals(o.orderType) || endSign != null && !endSign.equals(o.endSign)
                    || date1 != null && date.isBefore(date1) || date2 != null && date.isAfter(date2)) continue;
            int num = 0;
            for (Line line : o.lines) num += line.num;
            sumNum += num;
            sumTotal += money(o);
            rows.add(ErpServer.row("id", o.id, "endSign", o.endSign, "number", o.number, "clientName", ErpServer.nameOf(server.data.clients, o.clientId),
                    "date", date.toString(), "orderTypeName", "1".equals(o.orderType) ? "商城下单" : "业务员下单",
                    "num", String.valueOf(num), "total", ErpServer.money(money(o)), "endSignName", "1".equals(o.endSign) ? "已审核" : "未审核"));
        }
        Map<String, Object> reply = result(ErpServer.page(rows, ErpServer.pageNo(p)));
        reply.put("sumNum", String.valueOf(sumNum));
        reply.put("sumTotal", ErpServer.money(sumTotal));
        return reply;
    }

    private Map<String, Object> orderDetail(Map<String, String> p) throws ErpServer.Rejected {
        Order o = order(p);
        List<Object> lines = new ArrayList<Object>();
        for (Line line : o.lines) {
            String name = line.goodsId;
            for (ErpServer.Goods g : server.data.goods) {
                if (g.id.equals(line.goodsId)) name = g.name;
            }
            lines.add(ErpServer.row("goodsName", name, "num", line.num, "price1", line.price1, "price2", line.price2, "divMoney", line.divMoney));
        }
        String contact = null;
        for (Contact c : contacts) {
            if (c.id.equals(o.clientPersonnelId)) contact = c.name;
        }
        ErpServer.Person person = server.person(o.personId);
        Map<String, Object> reply = ErpServer.ok();
        reply.put("result", ErpServer.row("id", o.id, "comId", o.comId, "comName", ErpServer.nameOf(server.data.companies, o.comId),
                "date", LocalDate.now().plusDays(o.day).toString(), "number", o.number, "clientId", o.clientId,
                "clientName", ErpServer.nameOf(server.data.clients, o.clientId), "orderTypeName", "1".equals(o.orderType) ? "商城下单" : "业务员下单",
                "payStyle", o.payStyle, "getTime", o.getTime, "endSign", o.endSign, "outDate", o.outDate,
                "areaId", o.areaId, "areaName", pick("区域", o.areaId), "depId", o.depId, "depName", ErpServer.nameOf(server.data.departments, o.depId),
                "personId", o.personId, "personName", person == null ? null : person.name,
                "priceType", o.priceType == null ? "1" : o.priceType, "generateSign", o.generateSign,
                "returnDate", o.returnDate, "invoiceTypeId", o.invoiceTypeId, "invoiceTypeName", pick("发票类型", o.invoiceTypeId),
                "jsStyleId", o.jsStyleId, "jsStyleName", pick("结算方式", o.jsStyleId),
                "outstoreStyleId", o.outstoreStyleId, "outstoreStyleName", pick("出库方式", o.outstoreStyleId),
                "wlComId", o.wlComId, "wlComName", pick("物流公司", o.wlComId), "addressType", o.addressType,
                "tradePlace", o.tradePlace, "clientPersonnelId", o.clientPersonnelId, "clientPersonnelName", contact,
                "clientTel", o.clientTel, "clientMobile", o.clientMobile, "clientAddress", o.clientAddress,
                "remark", o.remark, "files", o.files == null ? new ArrayList<String>() : o.files, "lines", lines));
        return reply;
    }

    private Map<String, Object> orderApprove(Map<String, String> p) throws ErpServer.Rejected {
        Order o = order(p);
        if (!"0".equals(o.endSign)) throw new ErpServer.Rejected("订单已审核");
        o.outDate = ErpServer.opt(p, "outDate");
        o.areaId = ErpServer.opt(p, "areaId");
        o.depId = ErpServer.opt(p, "depId");
        o.personId = ErpServer.opt(p, "personId");
        o.priceType = ErpServer.opt(p, "priceType");
        o.generateSign = ErpServer.opt(p, "generateSign");
        o.returnDate = ErpServer.opt(p, "returnDate");
        o.invoiceTypeId = ErpServer.opt(p, "invoiceTypeId");
        o.jsStyleId = ErpServer.opt(p, "jsStyleId");
        o.outstoreStyleId = ErpServer.opt(p, "outstoreStyleId");
        o.wlComId = ErpServer.opt(p, "wlComId");
        o.clientPersonnelId = ErpServer.opt(p, "clientPersonnelId");
        o.tradePlace = ErpServer.opt(p, "tradePlace");
        o.clientTel = ErpServer.opt(p, "clientTel");
        o.clientMobile = ErpServer.opt(p, "clientMobile");
        o.clientAddress = ErpServer.opt(p, "clientAddress");
        o.remark = ErpServer.opt(p, "remark");
        o.endSign = "1";
        return ErpServer.ok();
    }

    private Order order(Map<String, String> p) throws ErpServer.Rejected {
        for (Order o : orders) {
            if (o.id.equals(ErpServer.opt(p, "id"))) return o;
        }
        throw new ErpServer.Rejected("订单不存在");
    }

    private static double money(Order o) {
        double money = 0;
        for (Line line : o.lines) money += line.num * ("2".equals(o.priceType) ? line.price2 : line.price1);
        return money;
    }

    // ---- payments ----

    private Map<String, Object> payList(Map<String, String> p) throws ErpServer.Rejected {
        Set<String> comIds = ErpServer.idSet(ErpServer.opt(p, "comIds"));
        Set<String> manufacturerIds = ErpServer.idSet(ErpServer.opt(p, "manufacturerIds"));
        Set<String> depIds = ErpServer.idSet(ErpServer.opt(p, "depIds"));
        Set<String> personIds = ErpServer.idSet(ErpServer.opt(p, "comPersonnelIds"));
        String status = ErpServer.opt(p, "status");
        LocalDate date1 = ErpServer.date(p, "date1");
        LocalDate date2 = ErpServer.date(p, "date2");
        List<Object> rows = new ArrayList<Object>();
        double sum = 0;
        for (Payment pay : payments) {
            LocalDate date = LocalDate.now().plusDays(pay.day);
            if (comIds != null && !comIds.contains(pay.comId) || manufacturerIds != null && !manufacturerIds.contains(pay.manufacturerId)
                    || depIds != null && !depIds.contains(pay.depId) || personIds != null && !personIds.contains(pay.personId)
                    || status != null && !status.equals(status(pay))
                    || date1 != null && date.isBefore(date1) || date2 != null && date.isAfter(date2)) continue;
            sum += pay.money;
            ErpServer.Person person = server.person(pay.personId);
            rows.add(ErpServer.row("id", pay.id, "finishSign", pay.finishSign, "checkSign", pay.checkSign, "number", pay.number,
                    "manufacturerName", ErpServer.nameOf(server.data.suppliers, pay.manufacturerId), "personName", person == null ? null : person.name,
                    "date", date.toString(), "money", ErpServer.money(pay.money),
                    "statusName", new String[]{"未完成", "未审核", "已审核"}[Integer.parseInt(status(pay)) - 1]));
        }
        Map<String, Object> reply = result(ErpServer.page(rows, ErpServer.pageNo(p)));
        reply.put("sumMoney", ErpServer.money(sum));
        return reply;
    }

    /** "1" not finished, "2" finished and not checked, "3" checked. */
    private static String status(Payment pay) {
        return !"1".equals(pay.finishSign) ? "1" : "1".equals(pay.checkSign) ? "3" : "2";
    }

    private Map<String, Object> payDetail(Map<String, String> p) throws ErpServer.Rejected {
        Payment pay = payment(p);
        ErpServer.Person person = server.person(pay.personId);
        Map<String, Object> reply = ErpServer.ok();
        reply.put("result", ErpServer.row("id", pay.id, "number", pay.number, "comId", pay.comId, "comName", ErpServer.nameOf(server.data.companies, pay.comId),
                "manufacturerId", pay.manufacturerId, "manufacturerName", ErpServer.nameOf(server.data.suppliers, pay.manufacturerId),
                "depId", pay.depId, "depName", ErpServer.nameOf(server.data.departments, pay.depId), "personId", pay.personId,
                "personName", person == null ? null : person.name, "date", LocalDate.now().plusDays(pay.day).toString(),
                "money", ErpServer.money(pay.money), "remark", pay.remark, "checkSign", pay.checkSign));
        return reply;
    }

    /** Saves a new (no id) or unfinished payment; a saved payment is finished and waits for its check. */
    private Map<String, Object> paySave(Map<String, String> p) throws ErpServer.Rejected {
        String id = ErpServer.opt(p, "id");
        Payment pay = id == null ? new Payment() : payment(p);
        if ("1".equals(pay.checkSign)) throw new ErpServer.Rejected("付款已审核");
        String comId = ErpServer.opt(p, "comId");
        if (comId == null || ErpServer.nameOf(server.data.companies, comId) == null) throw new ErpServer.Rejected("请选择公司");
        String manufacturerId = ErpServer.opt(p, "manufacturerId");
        if (manufacturerId == null || ErpServer.nameOf(server.data.suppliers, manufacturerId) == null) throw new ErpServer.Rejected("请选择供应商");
        double money;
        try {
            money = Double.parseDouble(String.valueOf(ErpServer.opt(p, "money")));
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (!(money > 0)) throw new ErpServer.Rejected("请输入付款金额");
        LocalDate date = ErpServer.date(p, "date");
        if (id == null) {
            int max = 0;
            for (Payment other : payments) max = Math.max(max, Integer.parseInt(other.id));
            pay.id = String.valueOf(max + 1);
            pay.number = "FK" + pay.id;
            payments.add(pay);
        }
        pay.comId = comId;
        pay.manufacturerId = manufacturerId;
        pay.depId = ErpServer.opt(p, "depId");
        pay.personId = ErpServer.opt(p, "personId");
        pay.day = date == null ? 0 : (int) (date.toEpochDay() - LocalDate.now().toEpochDay());
        pay.money = money;
        pay.remark = ErpServer.opt(p, "remark");
        pay.finishSign = "1";
        pay.checkSign = "0";
        return ErpServer.ok();
    }

    private Map<String, Object> payCheck(Map<String, String> p) throws ErpServer.Rejected {
        Payment pay = payment(p);
        if (!"2".equals(status(pay))) throw new ErpServer.Rejected("1".equals(pay.checkSign) ? "付款已审核" : "付款未完成");
        pay.checkSign = "1";
        return ErpServer.ok();
    }

    private Payment payment(Map<String, String> p) throws ErpServer.Rejected {
        for (Payment pay : payments) {
            if (pay.id.equals(ErpServer.opt(p, "id"))) return pay;
        }
        throw new ErpServer.Rejected("付款不存在");
    }

    /**
     * The balances of the supplier that a payment may use, filtered like the screen asks. The
     * balanceIdsMoney of an earlier choice ("source dd21dd id dd21dd money dd21dd ,") comes back
     * as each row's useBalance; viewSign "1" lists only those rows.
     */
    private Map<String, Object> useBalances(Map<String, String> p) {
        String comId = ErpServer.opt(p, "comId");
        String manufacturerId = ErpServer.opt(p, "manufacturerId");
        String depId = ErpServer.opt(p, "comDepartmentId");
        String tagId = ErpServer.opt(p, "tagId");
        boolean sell = "1".equals(ErpServer.opt(p, "sellBalanceSign"));
        boolean old = "1".equals(ErpServer.opt(p, "oldBalanceSign"));
        boolean view = "1".equals(ErpServer.opt(p, "viewSign"));
        String chosen = ErpServer.opt(p, "balanceIdsMoney");
        List<Object> rows = new ArrayList<Object>();
        for (Balance b : balances) {
            String use = null;
            if (chosen != null) {
                for (String entry : chosen.split(",")) {
                    String[] parts = entry.split("dd21dd");
                    if (parts.length >= 3 && parts[0].equals(b.source) && parts[1].equals(b.id)) use = parts[2];
                }
            }
            if (view ? use == null : comId != null && !comId.equals(b.comId) || manufacturerId != null && !manufacturerId.equals(b.manufacturerId)
                    || depId != null && !depId.equals(b.depId) || tagId != null && !tagId.equals(b.tagId)
                    || sell && !"1".equals(b.sellSign) || old && !"1".equals(b.oldSign)) continue;
            rows.add(ErpServer.row("id", b.id, "source", b.source, "number", b.number,
                    "date", LocalDate.now().plusDays(b.day).toString(), "tagName", b.tagId, "balance", ErpServer.money(b.balance),
                    "remark", b.remark, "useBalance", use));
        }
        Map<String, Object> reply = ErpServer.ok();
        reply.put("balances", rows);
        return reply;
    }

    // ---- helpers ----

    /** A page reply with its rows under "result", as these screens read it. */
    private static Map<String, Object> result(Map<String, Object> page) {
        page.put("result", page.remove("data"));
        return page;
    }

    private String pick(String title, String id) {
        for (Pick pick : picks) {
            if (pick.title.equals(title) && pick.id.equals(id)) return pick.name;
        }
        return null;
    }
}
