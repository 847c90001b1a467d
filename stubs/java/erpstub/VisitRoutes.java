/*
 * Stand-in for the ERP back end's staff-visit paths (part of ErpServer, which is not available
 * either): the per-staff visit statistics with their totals, the visits and the feedback behind a
 * count, and deleting a saved goods line of a visit. Everything is worked out from the "visits"
 * and "visitGoods" records; a client counts as developed (已开发) at a visit when its first order
 * came on or before the visit's day.
 */
package erpstub;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class VisitRoutes {

    /** A visit of a staff member to a client; day is the offset from today. */
    static class Visit {
        String id; String personnelId; String clientId; int day; String content; String feedBack;
        transient LocalDate date;
    }

    /** A saved goods line of a visit; num and money count as its sales. */
    static class VisitGoods {
        String detailId; String visitId; String typeName; String tagName; String num; String money;
    }

    private final ErpServer server;
    private final List<Visit> visits;
    private final List<VisitGoods> goods;
    /** The companies whose statistics show the clients' feedback. */
    private final List<String> feedbackCompanies;

    static void add(ErpServer server) {
        new VisitRoutes(server);
    }

    private VisitRoutes(ErpServer server) {
        this.server = server;
        visits = server.list("visits", Visit[].class);
        goods = server.list("visitGoods", VisitGoods[].class);
        feedbackCompanies = server.list("visitFeedbackCompanies", String[].class);
        for (Visit v : visits) v.date = LocalDate.now().plusDays(v.day);
        server.route("/PhoneHomePageAnalyseAction.do?method=pagedQueryComPersonnelVisit", this::statistics);
        server.route("/PhoneHomePageAnalyseAction.do?method=pagedQueryComPersonnelVisitDetail", p -> details(p, false));
        server.route("/PhoneHomePageAnalyseAction.do?method=pagedQueryVisitFeedBack", p -> details(p, true));
        server.route("/PhoneComPersonnelWorkLogAction.do?method=deleteDetail2", this::deleteDetail);
    }

    /** One page of the staff in scope with their counts; the sums cover every staff member in scope. */
    private Map<String, Object> statistics(Map<String, String> p) throws ErpServer.Rejected {
        ErpServer.Company company = server.company(p);
        Set<String> deptIds = ErpServer.idSet(ErpServer.opt(p, "comDepartmentId"));
        Set<String> personIds = ErpServer.idSet(ErpServer.opt(p, "comPersonnelId"));
        List<Visit> inScope = visits(p);
        List<Object> rows = new ArrayList<Object>();
        for (ErpServer.Person person : server.data.personnel) {
            if (!ErpServer.inScope(person, company, deptIds) || personIds != null && !personIds.contains(person.id)) continue;
            List<Visit> own = new ArrayList<Visit>();
            for (Visit v : inScope) {
                if (v.personnelId.equals(person.id)) own.add(v);
            }
            Map<String, Object> row = ErpServer.row("comPersonnelId", person.id, "comPersonnelName", person.name);
            counts(own, row, "");
            rows.add(row);
        }
        Map<String, Object> reply = ErpServer.page(rows, ErpServer.pageNo(p));
        counts(inScope, reply, "sum");
        reply.put("isShowFeedBack", company == null || feedbackCompanies.contains(company.id) ? "1" : "0");
        return reply;
    }

    /** The visits in scope, or those with feedback, filtered by developeSignName, one page. */
    private Map<String, Object> details(Map<String, String> p, boolean feedback) throws ErpServer.Rejected {
        String developeSignName = ErpServer.opt(p, "developeSignName");
        List<Object> rows = new ArrayList<Object>();
        for (Visit v : visits(p)) {
            String sign = developed(v) ? "已开发" : "未开发";
            if (feedback && (empty(v.feedBack) || developeSignName != null && !developeSignName.equals(sign))) continue;
            rows.add(ErpServer.row("visitDate", v.date.toString(), "comPersonnelName", server.person(v.personnelId).name,
                    "clientName", client(v).name, "developeSignName", sign, "remark", feedback ? v.feedBack : v.content));
        }
        return ErpServer.page(rows, ErpServer.pageNo(p));
    }

    private Map<String, Object> deleteDetail(Map<String, String> p) throws ErpServer.Rejected {
        String detailId = ErpServer.opt(p, "detailId");
        for (VisitGoods line : goods) {
            if (line.detailId.equals(detailId)) {
                goods.remove(line);
                Map<String, Object> reply = ErpServer.ok();
                reply.put("message", "删除成功");
                return reply;
            }
        }
        throw new ErpServer.Rejected("明细不存在");
    }

    /** The visits of the staff in scope (comId, comDepartmentId, comPersonnelId) from date1 to date2. */
    private List<Visit> visits(Map<String, String> p) throws ErpServer.Rejected {
        ErpServer.Company company = server.company(p);
        Set<String> deptIds = ErpServer.idSet(ErpServer.opt(p, "comDepartmentId"));
        Set<String> personIds = ErpServer.idSet(ErpServer.opt(p, "comPersonnelId"));
        LocalDate from = ErpServer.date(p, "date1");
        LocalDate to = ErpServer.date(p, "date2");
        List<Visit> list = new ArrayList<Visit>();
        for (Visit v : visits) {
            if (!ErpServer.inScope(server.person(v.personnelId), company, deptIds)) continue;
            if (personIds != null && !personIds.contains(v.personnelId)) continue;
            if (from != null && v.date.isBefore(from) || to != null && v.date.isAfter(to)) continue;
            list.add(v);
        }
        return list;
    }

    /** Puts the counts of these visits into target, under keys with the prefix ("" = camel case). */
    private void counts(List<Visit> list, Map<String, Object> target, String prefix) {
        int[] bf = new int[2];
        int[] feedBack = new int[2];
        List<Set<String>> clients = new ArrayList<Set<String>>();
        clients.add(new HashSet<String>());
        clients.add(new HashSet<String>());
        Set<String> allClients = new HashSet<String>();
        Set<String> visitIds = new HashSet<String>();
        for (Visit v : list) {
            int i = developed(v) ? 0 : 1;
            bf[i]++;
            if (!empty(v.feedBack)) feedBack[i]++;
            clients.get(i).add(v.clientId);
            allClients.add(v.clientId);
            visitIds.add(v.id);
        }
        BigDecimal num = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;
        for (VisitGoods line : goods) {
            if (!visitIds.contains(line.visitId)) continue;
            num = num.add(new BigDecimal(line.num));
            money = money.add(new BigDecimal(line.money));
        }
        put(target, prefix, "BfCountAll", bf[0] + bf[1]);
        put(target, prefix, "BfCountYkf", bf[0]);
        put(target, prefix, "BfCountWkf", bf[1]);
        put(target, prefix, "ClientCountAll", allClients.size());
        put(target, prefix, "ClientCountYkf", clients.get(0).size());
        put(target, prefix, "ClientCountWkf", clients.get(1).size());
        put(target, prefix, "FeedBackNumAll", feedBack[0] + feedBack[1]);
        put(target, prefix, "FeedBackNumYkf", feedBack[0]);
        put(target, prefix, "FeedBackNumWkf", feedBack[1]);
        put(target, prefix, "SellNum", num.stripTrailingZeros().toPlainString());
        put(target, prefix, "SellNum2", money.stripTrailingZeros().toPlainString());
    }

    private static void put(Map<String, Object> target, String prefix, String name, Object value) {
        target.put(prefix.isEmpty() ? Character.toLowerCase(name.charAt(0)) + name.substring(1) : prefix + name, String.valueOf(value));
    }

    private ErpServer.Client client(Visit v) {
        for (ErpServer.Client c : server.data.clients) {
            if (c.id.equals(v.clientId)) return c;
        }
        throw new IllegalStateException("visit " + v.id + " names no client");
    }

    private boolean developed(Visit v) {
        Integer first = client(v).firstOrderDay;
        return first != null && first <= v.day;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
