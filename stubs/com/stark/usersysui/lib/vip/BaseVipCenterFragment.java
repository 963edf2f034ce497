// Stand-in for the maker's user-system UI base VIP screen (unpublished): progress dialog, goods list and pay button.
package com.stark.usersysui.lib.vip;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseVipCenterFragment extends Fragment {
    public Dialog mDialog;
    public BaseQuickAdapter<Object, BaseViewHolder> mGoodsAdapter;

    /** Shows the pay button text for the goods. */
    public abstract void updatePayBtnContent();

    public void dismissDialog(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mDialog != null) mDialog.dismiss();
        }, delayMillis);
    }
}
