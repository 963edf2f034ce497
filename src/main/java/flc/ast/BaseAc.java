/*
 * Generic base activity. onCreate binds the layout returned by the abstract onCreate(), sets the
 * status bar text colour, then calls initView and initData in that order. It also keeps at most
 * one progress dialog at a time.
 */
package flc.ast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import flc.ast.dialog.ProgressDialog;

import stark.common.basic.utils.StatusBarUtils;

/**
 * Base of the app's screens: binds the layout from onCreate(), then runs initView() and initData().
 * Clicks on views given this as listener go to onClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    public DB mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;

    /** The layout id. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the binding and the init hooks, so subclasses can use mContext in initView.
        mContext = this;
        // The binding has to exist before initView, which reads views through mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        StatusBarUtils.setSystemStatusTextColor(isStatusBarTextDark(), this);
        initView();
        initData();
    }

    /**
     * Subclasses return false to get light status bar text.
     */
    protected boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    /** Shows a progress dialog titled msg, replacing any one already shown. */
    public void showDialog(String msg) {
        dismissDialog();
        mDialog = new ProgressDialog(this);
        mDialog.title = msg;
        mDialog.show();
    }

    public void dismissDialog() {
        // The null check makes repeated calls harmless, and clearing the field lets showDialog
        // start fresh.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
