// Stand-in for the maker's user-system UI base phone-binding screen (unpublished).
package com.stark.usersysui.lib.base;

public class BaseBindPhoneFragment extends BasePhoneCodeFragment {
}
