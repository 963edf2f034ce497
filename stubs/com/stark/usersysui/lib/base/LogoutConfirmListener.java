// Stand-in for the maker's user-system UI logout confirmation (unpublished): the user-centre screen it belongs to.
package com.stark.usersysui.lib.base;

public class LogoutConfirmListener {
    public final BaseUserCenterFragment fragment;

    public LogoutConfirmListener(BaseUserCenterFragment fragment) {
        this.fragment = fragment;
    }
}
