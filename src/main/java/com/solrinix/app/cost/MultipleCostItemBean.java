/*
 * One row of the flat claims list, where a claim row and a detail row share one class and are told
 * apart by itemType. itemType and spanSize are fixed at construction, and the other fields are set
 * afterwards. When MultipleCostAdapter draws a row, it reads only the subset of fields that
 * belongs to that row's type. A new field therefore has to be set on the row type whose layout
 * reads it.
 */
package com.solrinix.app.cost;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the claims list: 1 a claim, 2 one of its detail lines.
 */
public class MultipleCostItemBean implements MultiItemEntity {

    /**
     * Returned by getItemType; 1 selects item_cost and 2 selects item_cost_detail in
     * MultipleCostAdapter.
     */
    private final int itemType;
    /**
     * Readable only through getSpanSize; it has no setter.
     */
    private final int spanSize;
    private String id;
    /**
     * sumDetailMoney through checkSign fill claim rows; finishSign and checkSign decide the status
     * text.
     */
    private String sumDetailMoney;
    private String dates;
    private String comName;
    private String number;
    private String finishSign;
    private String checkSign;
    /**
     * money through departmentName fill detail rows.
     */
    private String money;
    private String chargeItemName;
    private String personnelName;
    private String departmentName;
    /**
     * Detail rows only: true shows the line under the row and false hides it; it defaults to
     * false.
     */
    private boolean showLine;

    public MultipleCostItemBean(int itemType, int spanSize) {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSumDetailMoney() {
        return sumDetailMoney;
    }

    public void setSumDetailMoney(String sumDetailMoney) {
        this.sumDetailMoney = sumDetailMoney;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFinishSign() {
        return finishSign;
    }

    public void setFinishSign(String finishSign) {
        this.finishSign = finishSign;
    }

    public String getCheckSign() {
        return checkSign;
    }

    public void setCheckSign(String checkSign) {
        this.checkSign = checkSign;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getChargeItemName() {
        return chargeItemName;
    }

    public void setChargeItemName(String chargeItemName) {
        this.chargeItemName = chargeItemName;
    }

    public String getPersonnelName() {
        return personnelName;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
