/*
 * Lets the user pick a language from two lists: a short list of common language codes and a full
 * list of every code. mCurSelLanCode must be set before initView runs, because initView reads it
 * once to highlight the common list. Item clicks and the two image buttons are handled by separate
 * dispatcher and listener objects that receive this dialog and a code, and the static getters give
 * them both adapters. The result listener is only stored here.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.CallbackDispatcher;

import com.stark.translator.util.LanCodeUtil;

import listener.ListenerDispatcher;

import flc.ast.R;
import flc.ast.adapter.LanguageAdapter;
import flc.ast.databinding.DialogLanguageStyleBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.other.LanCode;

/**
 * Description:Dialog for choosing language
 */

public class LanguageDialog extends BaseSmartDialog<DialogLanguageStyleBinding> {
    /**
     * Public and read once in initView, so a value assigned after the dialog is built does not
     * change the highlight.
     */
    public LanCode mCurSelLanCode;
    private LanguageAdapter allLanAdapter;
    private LanguageAdapter generalLanAdapter;
    DialogResultListener listener;

    public LanguageDialog(@NonNull Context context) {
        super(context);
    }

    /** The common list. */
    public static LanguageAdapter getLanAdapter(LanguageDialog dialog) {
        return dialog.generalLanAdapter;
    }

    /** The full list. */
    public static LanguageAdapter getOtherLanAdapter(LanguageDialog dialog) {
        return dialog.allLanAdapter;
    }

    @Override
    public void initView(View view) {
        // common list
        mDataBinding.rvOutputLanguage.setLayoutManager(new LinearLayoutManager(getContext()));
        generalLanAdapter = new LanguageAdapter();
        // Clicks in the common list go to a CallbackDispatcher created with this dialog and code
        // 27; the full list below uses a ListenerDispatcher with code 4.
        generalLanAdapter.setOnItemClickListener(new CallbackDispatcher(this, 27));
        generalLanAdapter.setNewInstance(LanCodeUtil.getCommonLanCodes());
        generalLanAdapter.setSelectedLanguage(mCurSelLanCode);
        mDataBinding.rvOutputLanguage.setAdapter(generalLanAdapter);

        // full list
        mDataBinding.rvInputLanguage.setLayoutManager(new LinearLayoutManager(getContext()));
        allLanAdapter = new LanguageAdapter();
        allLanAdapter.setOnItemClickListener(new ListenerDispatcher(this, 4));
        // The full list starts with nothing highlighted, even when mCurSelLanCode is set.
        allLanAdapter.setSelectedLanguage(null);
        allLanAdapter.setNewInstance(LanCodeUtil.getAllLanCodes());
        mDataBinding.rvInputLanguage.setAdapter(allLanAdapter);

        // Both image buttons share LanguageDialogClickListener and are told apart by codes 0 and 1.
        mDataBinding.ivInputLanguage.setOnClickListener(new LanguageDialogClickListener(
                this, 0));

        mDataBinding.ivOutputLanguage.setOnClickListener(new LanguageDialogClickListener(
                this, 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_language_style;
    }

    public void setListener(DialogResultListener listener) {
        // Only stored in this package-private field; nothing in this class calls it.
        this.listener = listener;
    }
}
