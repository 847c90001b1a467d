package com.solrinix.app.receivemoney;

import java.util.List;

/**
 * The reply of getAllUseBalance: the balances a payment or receipt may use. check and input are
 * the screen's own: the row is ticked and the amount typed to use now.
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

    public static class BalancesBean {
        private String id;
        private String source;
        private String number;
        private String date;
        private String balance;
        private String remark;
        private String useBalance;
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

        public String getBalance() {
            return balance;
        }

        public String getRemark() {
            return remark;
        }

        public String getUseBalance() {
            return useBalance;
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
