/*
 * Holds a paged stock reply: state, message, page count and the rows. Each DataBean row carries
 * goods id, name, brand, type, spec and store count as strings. It also carries inputNum, the one
 * field with a setter, which SearchNewTireAdapter fills as the user types. DataBean is Parcelable,
 * so rows can be put in an Intent or Bundle with their quantities included; the outer reply class
 * is not Parcelable.
 */
package com.solrinix.app.motorcade.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The reply of listCurrentStore: one page of a warehouse's stock. A row carries the quantity the
 * user typed (inputNum) back to the caller.
 */
public class SelectNewTireBean {

    private String state;
    private String message;
    private int totalPage;
    private List<DataBean> data;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String goodsId;
        private String goodsName;
        private String brand;
        private String type;
        private String spec;
        private String storeNum;
        private String inputNum;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getBrand() {
            return brand;
        }

        public String getType() {
            return type;
        }

        public String getSpec() {
            return spec;
        }

        public String getStoreNum() {
            return storeNum;
        }

        public String getInputNum() {
            return inputNum;
        }

        public void setInputNum(String inputNum) {
            this.inputNum = inputNum;
        }

        /**
         * Returns 0 because no row holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven strings in a fixed order, and the Parcel constructor reads them back in
         * that same order. Adding, removing or reordering a field on only one side shifts every
         * later value into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goodsId);
            dest.writeString(goodsName);
            dest.writeString(brand);
            dest.writeString(type);
            dest.writeString(spec);
            dest.writeString(storeNum);
            dest.writeString(inputNum);
        }

        protected DataBean(Parcel in) {
            goodsId = in.readString();
            goodsName = in.readString();
            brand = in.readString();
            type = in.readString();
            spec = in.readString();
            storeNum = in.readString();
            inputNum = in.readString();
        }

        /**
         * Parcelable requires this static CREATOR to rebuild rows from a Parcel. It delegates to
         * the Parcel constructor and sizes arrays for typed reads.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
