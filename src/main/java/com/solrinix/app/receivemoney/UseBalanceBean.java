package com.solrinix.app.receivemoney;

import java.util.List;

/**
 * The reply of getAllUseBalance: the balances a client can use against a document.
 */
public class UseBalanceBean {

    private String state;
    private String message;
    private List<BalancesBean> balances;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<BalancesBean> getBalances() {
        return balances;
    }

    /**
     * One balance; useBalance is what the document already uses of it. check and input are the
     * user's tick and amount, kept on the row.
     */
    public static class BalancesBean {
        private String id;
        private String source;
        private String number;
        private String date;
        private String tagName;
        private String balance;
        private String useBalance;
        private String remark;
        private transient boolean check;
        private transient String input;

        public String getId() {
            return id;
        }

        public String getSource() {
            return source;
        }

        public String getNumber() {
            return number;
        }

        public String getDate() {
            return date;
        }

        public String getTagName() {
            return tagName;
        }

        public String getBalance() {
            return balance;
        }

        public String getUseBalance() {
            return useBalance;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getInput() {
            return input;
        }

        public void setInput(String input) {
            this.input = input;
        }
    }
}
