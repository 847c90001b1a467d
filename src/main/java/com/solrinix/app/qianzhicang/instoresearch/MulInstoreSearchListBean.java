/*
 * One flat row of the in-store list that carries either an order header or a goods line, chosen by
 * itemType, which InstoreSearchListAdapter reads to pick the layout. Header rows use source,
 * numbers, dates, sumNum, sumTotal and mainId, while line rows use goodsName, num, price, total
 * and showLine. The fields of the other group are left unset.
 */
package com.solrinix.app.qianzhicang.instoresearch;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the in-store list: 1 an order, 2 one of its lines.
 */
public class MulInstoreSearchListBean implements MultiItemEntity {

    /**
     * itemType and spanSize are fixed at construction; every other field is filled through its
     * setter.
     */
    private final int itemType;
    /**
     * Only returned by getSpanSize; the adapter does not read it.
     */
    private final int spanSize;
    private String source;
    private String numbers;
    private String dates;
    private String sumTotal;
    /**
     * Not read by the adapter when it binds a row.
     */
    private String mainId;
    private String sumNum;
    private String goodsName;
    private String total;
    private String price;
    private String num;
    /**
     * False by default, which hides the divider under a line row.
     */
    private boolean showLine;

    public MulInstoreSearchListBean(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getSumTotal() {
        return sumTotal;
    }

    public void setSumTotal(String sumTotal) {
        this.sumTotal = sumTotal;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getSumNum() {
        return sumNum;
    }

    public void setSumNum(String sumNum) {
        this.sumNum = sumNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isShowLine() {
        return showLine;
    }

    /**
     * Set true on a line row to show view_line beneath it.
     */
    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
