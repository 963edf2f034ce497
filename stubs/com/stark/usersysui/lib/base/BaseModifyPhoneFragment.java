// Stand-in for the maker's user-system UI base phone-change screen (unpublished).
package com.stark.usersysui.lib.base;

public class BaseModifyPhoneFragment extends BasePhoneCodeFragment {
}
