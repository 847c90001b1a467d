/*
 * Stand-in back end for the cost (expense claim) screens, part of the ErpServer stand-in: the claims
 * list with its filters, pages and total, one claim, its review and its save, and the pickers
 * these screens open. Records: costClaims, costChargeItems, costSettings, costCars, costDrivers,
 * costRunWays, costStats, costProjects in the data file; a claim's day is an offset from today.
 */
package erpstub;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CostRoutes {

    static class Item { String id; String comId; String name; }

    static class Line { String chargeItemId; String personnelId; double money; }

    static class Claim {
        String id; String number; String comId; int day; String finishSign; String checkSign; List<Line> details;
    }

    static class Settings { String canCheckSign; }

    private final ErpServer server;
    private final List<Claim> claims;
    private final List<Item> chargeItems;
    private final List<Settings> settings;

    private CostRoutes(ErpServer server) {
        this.server = server;
        claims = server.list("costClaims", Claim[].class);
        chargeItems = server.list("costChargeItems", Item[].class);
        settings = server.list("costSettings", Settings[].class);
    }

    static void add(ErpServer server) {
        CostRoutes cost = new CostRoutes(server);
        server.route("/PhoneChargeAction.do?method=getComRenderChargeList", cost::list);
        server.route("/PhoneChargeAction.do?method=getComRenderCharge", cost::one);
        server.route("/PhoneChargeAction.do?method=checkComRenderCharge", cost::check);
        server.route("/PhoneChargeAction.do?method=saveComRenderCharge", cost::save);
        server.title("费用项目", p -> items(cost.chargeItems, null));
        server.title("车辆信息", p -> items(server.list("costCars", Item[].class), null));
        server.title("司机信息", p -> items(server.list("costDrivers", Item[].class), null));
        server.title("线路", p -> items(server.list("costRunWays", Item[].class), null));
        server.title("统计", p -> items(server.list("costStats", Item[].class), ErpServer.opt(p, "comId4eqOrIsNull")));
        server.title("项目", p -> items(server.list("costProjects", Item[].class), ErpServer.opt(p, "comId4eqOrIsNull")));
        server.title("收款客户", p -> {
            ErpServer.Company company = server.company(p);
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (ErpServer.Client c : server.data.clients) {
                if (company == null || company.id.equals(c.comId)) rows.add(ErpServer.row("id", c.id, "name", c.name));
            }
            return rows;
        });
        server.title("厂商", p -> {
            String comId = ErpServer.opt(p, "comId4eqOrIsNull");
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (ErpServer.Supplier s : server.data.suppliers) {
                if (comId == null || s.comId == null || comId.equals(s.comId)) rows.add(ErpServer.row("id", s.id, "name", s.name));
            }
            return rows;
        });
    }

    /** Rows {id, name}; with comId, only the items of that company or of none. */
    private static List<Map<String, Object>> items(List<Item> items, String comId) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Item item : items) {
            if (comId == null || item.comId == null || comId.equals(item.comId)) rows.add(ErpServer.row("id", item.id, "name", item.name));
        }
        return rows;
    }

    // ---- handlers ----

    private Map<String, Object> list(Map<String, String> p) throws ErpServer.Rejected {
        ErpServer.Company company = server.company(p);
        LocalDate date1 = ErpServer.date(p, "date1");
        LocalDate date2 = ErpServer.date(p, "date2");
        Set<String> deptIds = ErpServer.idSet(ErpServer.opt(p, "comDepartmentId"));
        Set<String> personIds = ErpServer.idSet(ErpServer.opt(p, "comPersonnelId"));
        Set<String> itemIds = ErpServer.idSet(ErpServer.opt(p, "comChargeItemId"));
        String status = ErpServer.opt(p, "status");
        List<Claim> found = new ArrayList<Claim>();
        double sum = 0;
        for (Claim c : claims) {
            LocalDate date = LocalDate.now().plusDays(c.day);
            if (company != null && !company.id.equals(c.comId)) continue;
            if ((date1 != null && date.isBefore(date1)) || (date2 != null && date.isAfter(date2))) continue;
            if (status != null && !status.equals(status(c))) continue;
            boolean lineMatches = false;
            for (Line line : c.details) {
                ErpServer.Person person = server.person(line.personnelId);
                lineMatches |= (personIds == null || personIds.contains(line.personnelId))
                        && (itemIds == null || itemIds.contains(line.chargeItemId))
                        && (deptIds == null || (person != null && deptIds.contains(person.depId)));
            }
            if (!lineMatches) continue;
            found.add(c);
            sum += total(c);
        }
        found.sort(Comparator.comparingInt((Claim c) -> -c.day).thenComparing(c -> -Integer.parseInt(c.id)));
        List<Object> rows = new ArrayList<Object>();
        for (Claim c : found) rows.add(claimRow(c));
        Map<String, Object> reply = ErpServer.page(rows, ErpServer.pageNo(p));
        reply.put("sumMoney", ErpServer.money(sum));
        reply.put("canCheckSign", canCheckSign());
        return reply;
    }

    private Map<String, Object> one(Map<String, String> p) throws ErpServer.Rejected {
        Map<String, Object> reply = ErpServer.ok();
        reply.put("data", claimRow(claim(p)));
        return reply;
    }

    private Map<String, Object> check(Map<String, String> p) throws ErpServer.Rejected {
        Claim c = claim(p);
        if (!"1".equals(canCheckSign())) throw new ErpServer.Rejected("没有审核权限");
        if (!"1".equals(c.finishSign)) throw new ErpServer.Rejected("单据未执行，不能审核");
        if ("1".equals(c.checkSign)) throw new ErpServer.Rejected("单据已审核");
        c.checkSign = "1";
        return ErpServer.ok();
    }

    /** Adds a claim (no id) or changes an unfinished one; the lines come as three comma lists. */
    private Map<String, Object> save(Map<String, String> p) throws ErpServer.Rejected {
        Claim c = ErpServer.opt(p, "id") == null ? null : claim(p);
        if (c != null && "1".equals(c.finishSign)) throw new ErpServer.Rejected("单据已执行，不能修改");
        ErpServer.Company company = server.company(p);
        if (company == null) throw new ErpServer.Rejected("请选择公司");
        LocalDate date = ErpServer.date(p, "dates");
        if (date == null) throw new ErpServer.Rejected("请选择日期");
        String[] itemIds = split(p, "comChargeItemIds");
        String[] personIds = split(p, "comPersonnelIds");
        String[] moneys = split(p, "moneys");
        if (itemIds.length == 0) throw new ErpServer.Rejected("请添加明细");
        if (personIds.length != itemIds.length || moneys.length != itemIds.length) throw new ErpServer.Rejected("明细不完整");
        List<Line> lines = new ArrayList<Line>();
        for (int i = 0; i < itemIds.length; i++) {
            Line line = new Line();
            line.chargeItemId = itemIds[i];
            line.personnelId = personIds[i];
            if (itemName(line.chargeItemId) == null) throw new ErpServer.Rejected("费用项目不存在");
            ErpServer.Person person = server.person(line.personnelId);
            if (person == null || !company.id.equals(person.comId)) throw new ErpServer.Rejected("职员不属于所选公司");
            try {
                line.money = Double.parseDouble(moneys[i]);
            } catch (NumberFormatException e) {
                throw new ErpServer.Rejected("金额格式错误");
            }
            if (!(line.money > 0)) throw new ErpServer.Rejected("金额须大于0");
            lines.add(line);
        }
        if (c == null) {
            int max = 0;
            for (Claim other : claims) max = Math.max(max, Integer.parseInt(other.id));
            c = new Claim();
            c.id = String.valueOf(max + 1);
            c.number = String.format("BX%04d", max + 1);
            c.finishSign = "0";
            c.checkSign = "0";
            claims.add(c);
        }
        c.comId = company.id;
        c.day = (int) ChronoUnit.DAYS.between(LocalDate.now(), date);
        c.details = lines;
        Map<String, Object> reply = ErpServer.ok();
        reply.put("data", claimRow(c));
        return reply;
    }

    // ---- helpers ----

    private Claim claim(Map<String, String> p) throws ErpServer.Rejected {
        String id = ErpServer.opt(p, "id");
        for (Claim c : claims) {
            if (c.id.equals(id)) return c;
        }
        throw new ErpServer.Rejected("单据不存在");
    }

    /** 1 待处理 (not yet executed), 2 待审核, 3 已审核. */
    private static String status(Claim c) {
        if (!"1".equals(c.finishSign)) return "1";
        return "1".equals(c.checkSign) ? "3" : "2";
    }

    private String canCheckSign() {
        return settings.isEmpty() ? "0" : settings.get(0).canCheckSign;
    }

    private static double total(Claim c) {
        double sum = 0;
        for (Line line : c.details) sum += line.money;
        return sum;
    }

    private String itemName(String id) {
        for (Item item : chargeItems) {
            if (item.id.equals(id)) return item.name;
        }
        return null;
    }

    private Map<String, Object> claimRow(Claim c) {
        List<Object> details = new ArrayList<Object>();
        for (Line line : c.details) {
            ErpServer.Person person = server.person(line.personnelId);
            String deptName = null;
            for (ErpServer.Department d : server.data.departments) {
                if (person != null && d.id.equals(person.depId)) deptName = d.name;
            }
            details.add(ErpServer.row("comChargeItemId", line.chargeItemId, "comChargeItemName", itemName(line.chargeItemId),
                    "comPersonnelId", line.personnelId, "comPersonnelName", person == null ? null : person.name,
                    "comDepartmentName", deptName, "money", ErpServer.money(line.money)));
        }
        return ErpServer.row("id", c.id, "number", c.number, "dates", LocalDate.now().plusDays(c.day).toString(),
                "comId", c.comId, "comName", ErpServer.nameOf(server.data.companies, c.comId), "finishSign", c.finishSign, "checkSign", c.checkSign,
                "sumDetailMoney", ErpServer.money(total(c)), "details", details);
    }

    private static String[] split(Map<String, String> p, String name) {
        String value = ErpServer.opt(p, name);
        return value == null ? new String[0] : value.split(",", -1);
    }
}
