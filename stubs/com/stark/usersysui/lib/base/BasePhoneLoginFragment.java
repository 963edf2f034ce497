// Stand-in for the maker's user-system UI base phone sign-in screen (unpublished).
package com.stark.usersysui.lib.base;

public class BasePhoneLoginFragment extends BasePhoneCodeFragment {
}
