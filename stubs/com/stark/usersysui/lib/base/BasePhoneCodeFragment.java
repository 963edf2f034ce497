// Stand-in for the maker's user-system UI base of screens that send a phone code (unpublished): progress dialog and code countdown.
package com.stark.usersysui.lib.base;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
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

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }
}
