// Stand-in for the maker's pay client (unpublished): starts no payment and answers unpaid.
package com.stark.usersyspay.lib;

import androidx.fragment.app.FragmentActivity;

import com.stark.usersys.lib.order.bean.OrderInfo;

import stark.common.basic.retrofit.IReqRetCallback;

public class Purchaser {
    /** Test hook: what every pay call answers; unpaid unless a test sets it. */
    public static boolean testPaid;

    public void payByAlipay(FragmentActivity activity, OrderInfo order, IReqRetCallback<Boolean> callback) {
        answer(callback, "payByAlipay");
    }

    public void payByWechatH5(FragmentActivity activity, OrderInfo order, IReqRetCallback<Boolean> callback) {
        answer(callback, "payByWechatH5");
    }

    public void payByWechatApp(FragmentActivity activity, OrderInfo order, IReqRetCallback<Boolean> callback) {
        answer(callback, "payByWechatApp");
    }

    /** The message names the pay flow that answered. */
    private static void answer(IReqRetCallback<Boolean> callback, String flow) {
        if (callback != null) callback.onResult(testPaid, flow, testPaid);
    }
}
