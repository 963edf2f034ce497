// Stand-in for the maker's user-system UI base of screens that send a phone code (unpublished): progress dialog and code countdown.
package com.stark.usersysui.lib.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class BasePhoneCodeFragment extends Fragment {
    public Dialog mDialog;
    public int count;
    public TextView mTvGetCode;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /** Counts down once a second, showing the seconds left; at zero the get-code view is enabled again. */
    public Runnable taskCountDown = new Runnable() {
        @Override
        public void run() {
            if (count-- > 0) {
                mTvGetCode.setText(count + "s");
                mHandler.postDelayed(this, 1000);
            } else {
                mTvGetCode.setEnabled(true);
            }
        }
    };

    /** The screen is its get-code view. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTvGetCode = new TextView(inflater.getContext());
        return mTvGetCode;
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }
}
