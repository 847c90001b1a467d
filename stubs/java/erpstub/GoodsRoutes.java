/*
 * Stand-in back end, part of ErpServer: the add-goods windows' paths. A goods' warehouses and
 * stock come from "goodsStock", its prices from the goods' own price and the "promotions" that
 * apply to a quantity and batch; the shopping cart is kept in memory.
 */
package erpstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class GoodsRoutes {

    /** Stock of one goods in one warehouse and batch ("" for no batch). */
    static class Stock { String goodsId; String warehouseId; String goodsBatchSort; int num; }

    /** A lower price from minNum pieces on, for one batch or, with batch "", for any. */
    static class Promotion {
        String id; String goodsId; String goodsBatchSort; int minNum; double price;
        String priceType; String priceTypeInfo; String discount; String favourableOne; String limitTimeAndNumFlag;
    }

    private final ErpServer server;
    private final List<Stock> stock;
    private final List<Promotion> promotions;
    /** Cart quantities by goods, company, policy and warehouse. */
    private final Map<String, Integer> cart = new LinkedHashMap<String, Integer>();

    private GoodsRoutes(ErpServer server) {
        this.server = server;
        stock = server.list("goodsStock", Stock[].class);
        promotions = server.list("promotions", Promotion[].class);
    }

    static void add(ErpServer server) {
        GoodsRoutes r = new GoodsRoutes(server);
        server.route("/MobilePhoneAction.do?method=getOutOfComWarehouse", r::warehouses);
        server.route("/MobilePhoneOrderAction.do?method=getPromotionalPrice", r::price);
        server.route("/MobilePhoneShoppingCartAction.do?method=save", r::saveCart);
    }

    /** The warehouses holding the goods: the company's own ("id_1") first, then the others ("id_0"). */
    private Map<String, Object> warehouses(Map<String, String> p) throws ErpServer.Rejected {
        ErpServer.Goods goods = goods(p);
        ErpServer.Company company = server.company(p);
        String batch = ErpServer.opt(p, "goodsBatchSort");
        List<Object> local = new ArrayList<Object>();
        List<Object> out = new ArrayList<Object>();
        for (ErpServer.Warehouse w : server.data.warehouses) {
            boolean held = false;
            int num = 0;
            for (Stock s : stock) {
                if (s.goodsId.equals(goods.id) && s.warehouseId.equals(w.id)
                        && (batch == null || batch.equals(s.goodsBatchSort))) {
                    held = true;
                    num += s.num;
                }
            }
            if (!held) continue;
            boolean own = company != null && company.id.equals(w.comId);
            (own ? local : out).add(ErpServer.row("id", w.id + (own ? "_1" : "_0"), "name", w.name,
                    "goodsNum", String.valueOf(num), "storeState", num > 0 ? "有货" : "缺货"));
        }
        local.addAll(out);
        Map<String, Object> reply = ErpServer.ok();
        reply.put("result", local);
        return reply;
    }

    /** The lowest price for the quantity and batch, and the promotion giving it ("" for none). */
    private Map<String, Object> price(Map<String, String> p) throws ErpServer.Rejected {
        ErpServer.Goods goods = goods(p);
        int num = num(p);
        String batch = ErpServer.opt(p, "goodsBatchSorts");
        Promotion best = null;
        for (Promotion pr : promotions) {
            if (pr.goodsId.equals(goods.id) && num >= pr.minNum
                    && (pr.goodsBatchSort.isEmpty() || pr.goodsBatchSort.equals(batch))
                    && (best == null || pr.price < best.price)) {
                best = pr;
            }
        }
        Map<String, Object> reply = ErpServer.ok();
        if (best == null) {
            reply.putAll(ErpServer.row("price", ErpServer.money(goods.price), "clientSalesPolicyGoodsNewId", "",
                    "discount", "", "favourableOne", "", "priceType", "", "priceTypeInfo", "", "limitTimeAndNumFlag", "0"));
        } else {
            reply.putAll(ErpServer.row("price", ErpServer.money(best.price), "clientSalesPolicyGoodsNewId", best.id,
                    "discount", best.discount, "favourableOne", best.favourableOne, "priceType", best.priceType,
                    "priceTypeInfo", best.priceTypeInfo, "limitTimeAndNumFlag", best.limitTimeAndNumFlag));
        }
        return reply;
    }

    /** Adds the quantity to the cart line and says how many the line holds now. */
    private Map<String, Object> saveCart(Map<String, String> p) throws ErpServer.Rejected {
        ErpServer.Goods goods = goods(p);
        ErpServer.Company company = server.company(p);
        int num = num(p);
        if (num < 1) throw new ErpServer.Rejected("下单数量不能小于1");
        String warehouseId = ErpServer.opt(p, "moveoutComeWarehouseId");
        if (warehouseId != null && ErpServer.byId(server.data.warehouses, warehouseId.replaceFirst("_[01]$", "")) == null) {
            throw new ErpServer.Rejected("仓库不存在");
        }
        String key = goods.id + "|" + (company == null ? "" : company.id) + "|"
                + ErpServer.opt(p, "clientSalesPolicyGoodsNewId") + "|" + warehouseId;
        Integer before = cart.get(key);
        int total = (before == null ? 0 : before) + num;
        cart.put(key, total);
        Map<String, Object> reply = ErpServer.ok();
        reply.put("message", "已加入购物车，共" + total + "件");
        return reply;
    }

    private ErpServer.Goods goods(Map<String, String> p) throws ErpServer.Rejected {
        String id = ErpServer.opt(p, "goodsId");
        ErpServer.Goods goods = ErpServer.byId(server.data.goods, id);
        if (goods == null) throw new ErpServer.Rejected("商品不存在");
        return goods;
    }

    private static int num(Map<String, String> p) throws ErpServer.Rejected {
        String value = ErpServer.opt(p, "num");
        try {
            return value == null ? 1 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ErpServer.Rejected("数量格式错误");
        }
    }
}
