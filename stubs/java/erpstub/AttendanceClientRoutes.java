/*
 * Stand-in back end, part of ErpServer: the monthly attendance report with its per-person detail,
 * and the client analysis lists (lost, active and new clients).
 *
 * Monthly figures come from the "monthlyAttendance" records (month 0 = this month, -1 = last month,
 * day = day of that month) and the fines per occurrence from "attendanceFines" (per company).
 * The client lists come from each client's firstOrderDay/lastOrderDay (offsets from today), with
 * dateType the window in months ("1", "3", "6"; "0" = all):
 *   active: last order within the window (all: any order);
 *   new:    first order within the window (all: any order);
 *   lost:   has ordered, but not within the window (all: not within the shortest window, a month).
 */
package erpstub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AttendanceClientRoutes {

    /** One person's attendance on one day of a month. */
    static class MonthAttendance { String personnelId; int month; int day; List<String> states; }

    /** A company's fine for each late arrival, early leave and absence. */
    static class Fines { String comId; double late; double early; double missing; }

    /** Reply keys of the monthly counts and the state each one counts. */
    private static final String[][] MONTH_KEYS = {
            {"normal", "正常"}, {"rest", "休息"}, {"missing", "缺勤"}, {"late", "迟到"},
            {"early", "早退"}, {"overtime", "加班"}, {"goOut", "外出"}};

    private final ErpServer server;
    private final List<MonthAttendance> records;
    private final List<Fines> fines;

    private AttendanceClientRoutes(ErpServer server) {
        this.server = server;
        records = server.list("monthlyAttendance", MonthAttendance[].class);
        fines = server.list("attendanceFines", Fines[].class);
    }

    static void add(ErpServer server) {
        AttendanceClientRoutes r = new AttendanceClientRoutes(server);
        server.route("/PhoneComPersonnelAttenceAction.do?method=getAttendanceMonthly", r::monthly);
        server.route("/PhoneComPersonnelAttenceAction.do?method=getAttendanceMonthlyDetail", r::monthlyDetail);
        server.route("/MobilePhoneAnalyseAction.do?method=listLoseClient", p -> r.clients(p, "lost"));
        server.route("/MobilePhoneAnalyseAction.do?method=listHyClient", p -> r.clients(p, "active"));
        server.route("/MobilePhoneAnalyseAction.do?method=listNewClient", p -> r.clients(p, "new"));
    }

    private Map<String, Object> monthly(Map<String, String> p) throws ErpServer.Rejected {
        ErpServer.Company company = server.company(p);
        List<ErpServer.Person> people = new ArrayList<ErpServer.Person>();
        for (ErpServer.Person person : server.data.personnel) {
            if (ErpServer.inScope(person, company, null)) people.add(person);
        }
        Map<String, Object> reply = ErpServer.ok();
        reply.put("personnelSum", String.valueOf(people.size()));
        reply.put("lastDays", String.valueOf(days(-1, people)));
        reply.put("thisDays", String.valueOf(days(0, people)));
        reply.put("lastMonthInfo", figures(-1, people));
        reply.put("thisMonthInfo", figures(0, people));
        return reply;
    }

    private Map<String, Object> monthlyDetail(Map<String, String> p) throws ErpServer.Rejected {
        ErpServer.Company company = server.company(p);
        List<Object> details = new ArrayList<Object>();
        for (ErpServer.Person person : server.data.personnel) {
            if (!ErpServer.inScope(person, company, null)) continue;
            Map<String, Object> row = ErpServer.row("name", person.name, "deptName", ErpServer.nameOf(server.data.departments, person.depId));
            row.putAll(figures(0, Collections.singletonList(person)));
            details.add(row);
        }
        Map<String, Object> reply = ErpServer.ok();
        reply.put("details", details);
        return reply;
    }

    /** The days of the month on which any of these people has a record. */
    private int days(int month, List<ErpServer.Person> people) {
        Set<Integer> days = new HashSet<Integer>();
        for (MonthAttendance a : records) {
            if (a.month == month && people.contains(server.person(a.personnelId))) days.add(a.day);
        }
        return days.size();
    }

    /** The counts of each state and the fines of these people in the month, as texts. */
    private Map<String, Object> figures(int month, List<ErpServer.Person> people) {
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (String[] key : MONTH_KEYS) counts.put(key[0], 0);
        double lateMoney = 0, earlyMoney = 0, missingMoney = 0;
        for (MonthAttendance a : records) {
            ErpServer.Person person = server.person(a.personnelId);
            if (a.month != month || !people.contains(person)) continue;
            for (String[] key : MONTH_KEYS) {
                if (a.states.contains(key[1])) counts.put(key[0], counts.get(key[0]) + 1);
            }
            Fines f = fines(person.comId);
            if (a.states.contains("迟到")) lateMoney += f.late;
            if (a.states.contains("早退")) earlyMoney += f.early;
            if (a.states.contains("缺勤")) missingMoney += f.missing;
        }
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) info.put(e.getKey(), String.valueOf(e.getValue()));
        info.put("lateMoney", ErpServer.money(lateMoney));
        info.put("earlyMoney", ErpServer.money(earlyMoney));
        info.put("missingMoney", ErpServer.money(missingMoney));
        info.put("sumMoney", ErpServer.money(lateMoney + earlyMoney + missingMoney));
        return info;
    }

    private Fines fines(String comId) {
        for (Fines f : fines) {
            if (f.comId.equals(comId)) return f;
        }
        return new Fines();
    }

    private Map<String, Object> clients(Map<String, String> p, String list) throws ErpServer.Rejected {
        ErpServer.Company company = server.company(p);
        String dateType = ErpServer.opt(p, "dateType");
        int months;
        try {
            months = dateType == null ? 0 : Integer.parseInt(dateType);
        } catch (NumberFormatException e) {
            throw new ErpServer.Rejected("日期类型错误");
        }
        LocalDate today = LocalDate.now();
        LocalDate from = today.minusMonths(months == 0 && list.equals("lost") ? 1 : months);
        List<Object> rows = new ArrayList<Object>();
        for (ErpServer.Client c : server.data.clients) {
            if (company != null && !company.id.equals(c.comId) || c.firstOrderDay == null || c.lastOrderDay == null) continue;
            LocalDate first = today.plusDays(c.firstOrderDay);
            LocalDate last = today.plusDays(c.lastOrderDay);
            boolean in;
            if (list.equals("lost")) {
                in = last.isBefore(from);
            } else {
                in = months == 0 || !(list.equals("new") ? first : last).isBefore(from);
            }
            if (in) {
                rows.add(ErpServer.row("id", c.id, "name", c.name, "comName", comName(c.comId),
                        "firstOrderDate", first.toString(), "lastOrderDate", last.toString()));
            }
        }
        Map<String, Object> reply = ErpServer.page(rows, ErpServer.pageNo(p));
        reply.put("result", reply.remove("data"));
        return reply;
    }

    private String comName(String comId) {
        for (ErpServer.Company c : server.data.companies) {
            if (c.id.equals(comId)) return c.name;
        }
        return "";
    }
}
