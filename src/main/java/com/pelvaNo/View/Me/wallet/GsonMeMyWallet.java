/*
 * The balance stays a String exactly as received, so it is shown without conversion. myWallet is
 * null when the answer lacks that key.
 */
package com.pelvaNo.View.Me.wallet;

/**
 * Answer of myWallet: {myWallet{user_money}}.
 */
public class GsonMeMyWallet {
    private MyWalletBean myWallet;

    public MyWalletBean getMyWallet() {
        return myWallet;
    }

    public static class MyWalletBean {
        private String user_money;

        public String getUser_money() {
            return user_money;
        }
    }
}
