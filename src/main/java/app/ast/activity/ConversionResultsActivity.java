/*
 * Shows a source bitmap beside recognized text, with back and copy actions wired through action
 * codes 0 and 1. Both the bitmap and the text are read from statics that must be set before
 * launch.
 */
package app.ast.activity;

import android.graphics.Bitmap;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityConversionResultsBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.other.LanCode;

public class ConversionResultsActivity extends BaseAc<ActivityConversionResultsBinding> {
    public static Bitmap sBitmap;
    public static String sResult;
    private LanCode mCurSelLanCode;

    @Override
    public int onCreate() {
        return R.layout.activity_conversion_results;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivImage.setImageBitmap(sBitmap);
        mDataBinding.ivImage.setBorderRadius(23);
        // sResult goes into an editable field. A null sResult leaves the field empty.
        mDataBinding.etInputLanguage.setText(sResult);
        mDataBinding.ivTitleBack.setOnClickListener(new ConversionResultsClickListener(this, 0));
        mDataBinding.tvCopy.setOnClickListener(new ConversionResultsClickListener(this, 1));
    }

    /**
     * There is nothing to load here, because all content is set in initView.
     */
    @Override
    public void initData() {
    }
}
