/*
 * Stand-in back end, part of ErpServer: the paths and picker titles of the IOU screen
 * (ComClientDebtAction) and of the fleet screens (PhoneCarTeamWorkOrderAction), over the records
 * "ious", "carTypes", "clientCars" and "warehouseStock" of the data file.
 */
package erpstub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class IouFleetRoutes {

    /** The e-sign states an IOU can be in, and the repayment states worked out from its sums. */
    private static final List<String> QYS_STATES = Arrays.asList("未签署", "签署中", "已签署");
    private static final List<String> REPAY_STATES = Arrays.asList("未还款", "部分还款", "已还清");

    /** A client's IOU, dated day (offset from today); qysUrl is its signed document, if any. */
    static class Iou { String id; String clientId; int day; double money; double repayMoney; String qysState; String qysUrl; }

    static class CarType { String id; String name; }

    /** A car of a fleet client (clientId, its management company). */
    static class ClientCar {
        String id; String clientId; String carTypeId; String carNum; String registrationMark;
        String driverName; String driverPhone;
    }

    /** The quantity of one goods in one warehouse. */
    static class Stock { String goodsId; String warehouseId; int num; }

    private final ErpServer server;
    private final List<Iou> ious;
    private final List<CarType> carTypes;
    private final List<ClientCar> cars;
    private final List<Stock> stock;

    private IouFleetRoutes(ErpServer server) {
        this.server = server;
        ious = server.list("ious", Iou[].class);
        carTypes = server.list("carTypes", CarType[].class);
        cars = server.list("clientCars", ClientCar[].class);
        stock = server.list("warehouseStock", Stock[].class);
    }

    static void add(ErpServer server) {
        IouFleetRoutes r = new IouFleetRoutes(server);
        server.route("/ComClientDebtAction.do?method=listClientDebt", r::listClientDebt);
        server.route("/ComClientDebtAction.do?method=getDebtState", p -> r.debtState());
        server.route("/ComClientDebtAction.do?method=getQysUrl", r::qysUrl);
        server.route("/PhoneCarTeamWorkOrderAction.do?method=listClientCar", r::listClientCar);
        server.route("/PhoneCarTeamWorkOrderAction.do?method=getClientCar", r::getClientCar);
        server.route("/PhoneCarTeamWorkOrderAction.do?method=listComWarehouse", r::warehouses);
        server.route("/PhoneCarTeamWorkOrderAction.do?method=listCurrentStore", r::listCurrentStore);
        server.title("车型", p -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (CarType t : r.carTypes) rows.add(ErpServer.row("id", t.id, "name", t.name));
            return rows;
        });
        server.title("管理公司", p -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (ErpServer.Client c : server.data.clients) {
                if (r.hasCars(c.id)) rows.add(ErpServer.row("id", c.id, "name", c.name));
            }
            return rows;
        });
        server.title("施工单仓库", p -> r.warehouseRows(p));
    }

    // ---- IOUs ----

    private Map<String, Object> listClientDebt(Map<String, String> p) throws ErpServer.Rejected {
        String shopComId = ErpServer.opt(p, "shopComId");
        LocalDate date1 = ErpServer.date(p, "date1");
        LocalDate date2 = ErpServer.date(p, "date2");
        String qysState = ErpServer.opt(p, "qysStateStr");
        String repayState = ErpServer.opt(p, "repayStateStr");
        LocalDate today = LocalDate.now();
        List<Iou> found = new ArrayList<Iou>();
        for (Iou iou : ious) {
            ErpServer.Client client = ErpServer.byId(server.data.clients, iou.clientId);
            LocalDate day = today.plusDays(iou.day);
            if (shopComId != null && !shopComId.equals(client.comId)) continue;
            if (date1 != null && day.isBefore(date1) || date2 != null && day.isAfter(date2)) continue;
            if (qysState != null && !qysState.equals(iou.qysState)) continue;
            if (repayState != null && !repayState.equals(repayState(iou))) continue;
            found.add(iou);
        }
        found.sort(Comparator.comparingInt((Iou iou) -> -iou.day));
        List<Object> rows = new ArrayList<Object>();
        for (Iou iou : found) {
            rows.add(ErpServer.row("id", iou.id, "clientName", ErpServer.byId(server.data.clients, iou.clientId).name,
                    "debtDate", today.plusDays(iou.day).toString(), "money", ErpServer.money(iou.money),
                    "repayMoney", ErpServer.money(iou.repayMoney), "qysStateStr", iou.qysState,
                    "repayStateStr", repayState(iou), "qysSign", iou.qysUrl == null ? "0" : "1"));
        }
        return ErpServer.page(rows, ErpServer.pageNo(p));
    }

    private Map<String, Object> debtState() {
        Map<String, Object> reply = ErpServer.ok();
        reply.put("qysStateStrArr", QYS_STATES);
        reply.put("repayStateStrArr", REPAY_STATES);
        return reply;
    }

    private Map<String, Object> qysUrl(Map<String, String> p) throws ErpServer.Rejected {
        String id = ErpServer.opt(p, "id");
        for (Iou iou : ious) {
            if (iou.id.equals(id)) {
                if (iou.qysUrl == null) throw new ErpServer.Rejected("该欠条没有签署文件");
                Map<String, Object> reply = ErpServer.ok();
                reply.put("qysUrl", iou.qysUrl);
                return reply;
            }
        }
        throw new ErpServer.Rejected("欠条不存在");
    }

    private static String repayState(Iou iou) {
        if (iou.repayMoney <= 0) return REPAY_STATES.get(0);
        return iou.repayMoney < iou.money ? REPAY_STATES.get(1) : REPAY_STATES.get(2);
    }

    // ---- fleet cars ----

    private Map<String, Object> listClientCar(Map<String, String> p) throws ErpServer.Rejected {
        String shopComId = ErpServer.opt(p, "shopComId");
        String managementComId = ErpServer.opt(p, "managementComId");
        String carTypeId = ErpServer.opt(p, "carTypeId");
        String carNum = ErpServer.opt(p, "carNum");
        String mark = ErpServer.opt(p, "registrationMark");
        List<Object> rows = new ArrayList<Object>();
        for (ClientCar car : cars) {
            if (shopComId != null && !shopComId.equals(ErpServer.byId(server.data.clients, car.clientId).comId)) continue;
            if (managementComId != null && !managementComId.equals(car.clientId)) continue;
            if (carTypeId != null && !carTypeId.equals(car.carTypeId)) continue;
            if (carNum != null && !car.carNum.contains(carNum)) continue;
            if (mark != null && !car.registrationMark.contains(mark)) continue;
            rows.add(carRow(car));
        }
        Map<String, Object> reply = ErpServer.page(rows, ErpServer.pageNo(p));
        reply.put("result", reply.remove("data"));
        return reply;
    }

    private Map<String, Object> getClientCar(Map<String, String> p) throws ErpServer.Rejected {
        String id = ErpServer.opt(p, "id");
        for (ClientCar car : cars) {
            if (car.id.equals(id)) {
                Map<String, Object> reply = ErpServer.ok();
                reply.put("result", carRow(car));
                return reply;
            }
        }
        throw new ErpServer.Rejected("车辆不存在");
    }

    private Map<String, Object> carRow(ClientCar car) {
        String typeName = null;
        for (CarType t : carTypes) {
            if (t.id.equals(car.carTypeId)) typeName = t.name;
        }
        return ErpServer.row("id", car.id, "carNum", car.carNum, "registrationMark", car.registrationMark,
                "carTypeName", typeName, "managementComName", ErpServer.byId(server.data.clients, car.clientId).name,
                "driverName", car.driverName, "driverPhone", car.driverPhone);
    }

    private boolean hasCars(String clientId) {
        for (ClientCar car : cars) {
            if (car.clientId.equals(clientId)) return true;
        }
        return false;
    }

    // ---- warehouses and their stock ----

    private Map<String, Object> warehouses(Map<String, String> p) throws ErpServer.Rejected {
        Map<String, Object> reply = ErpServer.ok();
        reply.put("result", warehouseRows(p));
        return reply;
    }

    /** The warehouses ({id, name}) of the company the client belongs to. */
    private List<Map<String, Object>> warehouseRows(Map<String, String> p) throws ErpServer.Rejected {
        String clientId = ErpServer.opt(p, "clientId");
        if (clientId == null) throw new ErpServer.Rejected("请选择客户");
        ErpServer.Client client = ErpServer.byId(server.data.clients, clientId);
        if (client == null) throw new ErpServer.Rejected("客户不存在");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (ErpServer.Warehouse w : server.data.warehouses) {
            if (w.comId.equals(client.comId)) rows.add(ErpServer.row("id", w.id, "name", w.name));
        }
        return rows;
    }

    private Map<String, Object> listCurrentStore(Map<String, String> p) throws ErpServer.Rejected {
        String warehouseId = ErpServer.opt(p, "comWarehouseId");
        if (warehouseId == null) throw new ErpServer.Rejected("请选择仓库");
        String typeId = ErpServer.opt(p, "typeId");
        String tagId = ErpServer.opt(p, "tagId");
        String standardId = ErpServer.opt(p, "standardId");
        String goodsName = ErpServer.opt(p, "goodsName");
        List<Object> rows = new ArrayList<Object>();
        for (Stock s : stock) {
            if (!s.warehouseId.equals(warehouseId) || s.num <= 0) continue;
            ErpServer.Goods g = ErpServer.byId(server.data.goods, s.goodsId);
            if (typeId != null && !typeId.equals(g.type)) continue;
            if (tagId != null && !tagId.equals(g.brand)) continue;
            if (standardId != null && !standardId.equals(g.spec)) continue;
            if (goodsName != null && !g.name.contains(goodsName)) continue;
            rows.add(ErpServer.row("goodsId", g.id, "goodsName", g.name, "brand", g.brand, "type", g.type,
                    "spec", g.spec, "storeNum", String.valueOf(s.num)));
        }
        return ErpServer.page(rows, ErpServer.pageNo(p));
    }
}
