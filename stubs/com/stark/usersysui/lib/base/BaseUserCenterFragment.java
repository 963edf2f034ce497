// Stand-in for the maker's user-system UI base user-centre screen (unpublished): its progress dialog.
package com.stark.usersysui.lib.base;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

public class BaseUserCenterFragment extends Fragment {
    public Dialog mDialog;

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }
}
