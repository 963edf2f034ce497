// Stand-in for the maker's user-system module (unpublished): no server; the user info is the locally signed-in user.
package com.stark.usersys.lib;

import androidx.lifecycle.LifecycleOwner;

import com.stark.usersys.lib.user.bean.User;

import stark.common.basic.retrofit.INewReqRetCallback;

public class UserModule {
    private static final UserModule API = new UserModule();
    /** The signed-in user, or null. */
    public User user;

    public static UserModule userApi() {
        return API;
    }

    /** Answers code 0 with the signed-in user, or code -1 and null when nobody is signed in. */
    public void getUserInfo(LifecycleOwner owner, INewReqRetCallback<? super User> callback) {
        if (callback != null) callback.onResult(user != null ? 0 : -1, user != null ? "success" : "not signed in", user);
    }

    public void logout() {
        user = null;
    }
}
