// Stand-in for the maker's own long-picture screen (unpublished): the base screen with only its scale view, made in code.
package com.stark.jigsaw.pinct;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class PinChangTuActivity extends BasePinChangTuActivity<ViewDataBinding> {
    private SubsamplingScaleImageView mScaleImageView;

    @Override
    protected int onCreate() {
        return 0;
    }

    @Override
    protected void initView() {
        mScaleImageView = new SubsamplingScaleImageView(this);
        setContentView(mScaleImageView);
    }

    @Override
    protected void initData() {
    }

    @NonNull
    @Override
    public SubsamplingScaleImageView getScaleImageView() {
        return mScaleImageView;
    }
}
