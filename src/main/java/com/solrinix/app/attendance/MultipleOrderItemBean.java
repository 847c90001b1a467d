/*
 * Holds the data for one row of a mixed attendance list. The item type, fixed at construction,
 * decides which layout the adapter uses and which fields it reads. The span size is stored for a
 * caller that needs a column span. Type and span are final. Every display field starts null or
 * zero and must be filled through setters before the row is bound.
 */
package com.solrinix.app.attendance;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the attendance detail list: 1 a department, 2 a person, 12 and 22 the same for leave.
 */
public class MultipleOrderItemBean implements MultiItemEntity {

    /**
     * Returned from getItemType, so it must match a type the adapter registers a layout for: 1, 2,
     * 12 or 22 in MultipleShopOrderAdapter.
     */
    private final int itemType;
    private final int spanSize;
    private String deptName;
    /**
     * Head count of a department row. The adapter shows it with the suffix 人, so 5 appears as 5人.
     */
    private int count;
    private String name;
    private String inTime;
    private String outTime;
    private String states;
    /**
     * Zero-based position of the person within its department. The adapter adds one, so 0 is shown
     * as 1.
     */
    private int index;
    private String restTime;
    private String remark;

    public MultipleOrderItemBean(int itemType, int spanSize) {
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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getRestTime() {
        return restTime;
    }

    public void setRestTime(String restTime) {
        this.restTime = restTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
