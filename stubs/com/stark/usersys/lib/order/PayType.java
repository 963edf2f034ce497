// Stand-in for the maker's user-system pay type (unpublished): Alipay, WeChat H5, WeChat app.
package com.stark.usersys.lib.order;

public enum PayType {
    ALIPAY, WECHAT, WECHAT_APP
}
