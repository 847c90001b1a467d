/*
 * Carries one goods line of a visit. Being Serializable, it can be passed whole inside an Intent
 * or Bundle. Every value, including quantities and amounts, is held as a String, so callers parse
 * and format them themselves. Most classifications come as an id and name pair. detailId has no
 * setter here, so only a parser or deserializer that writes fields directly can fill it.
 */
package com.solrinix.app.bean;

import java.io.Serializable;

/**
 * One goods line of a visit: type, brand, use, class and factory, with the number and amount sold
 * and the client's stock. detailId is set once the line is saved with its visit.
 */
public class AddVisitGoodsBean implements Serializable {

    /**
     * A fixed version id, so a serialized line still reads back after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null on a line built in the app with new and setters, since nothing in this class
     * assigns it.
     */
    private String detailId;
    private String typeId;
    private String typeName;
    private String tagId;
    private String tagName;
    private String useId;
    private String useName;
    /**
     * The quantity sold, kept as text. Nothing here checks that it parses as a number.
     */
    private String num;
    private String money;
    private String classId;
    private String className;
    private String factoryId;
    private String factoryName;
    /**
     * The client's stock count, held apart from num and money, which are the sold figures.
     */
    private String storeNum;
    private String storeMoney;

    public String getDetailId() {
        return detailId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getUseId() {
        return useId;
    }

    public void setUseId(String useId) {
        this.useId = useId;
    }

    public String getUseName() {
        return useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
    }

    public String getStoreMoney() {
        return storeMoney;
    }

    public void setStoreMoney(String storeMoney) {
        this.storeMoney = storeMoney;
    }
}
