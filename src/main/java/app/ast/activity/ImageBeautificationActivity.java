/*
 * Shows an image handed in through static fields and lets the user switch between a
 * face-beautified version and the unchanged one, then save the current result. sBitmap and
 * mSelPicUri must be set before the screen opens. mSpecialEffectBmp is the bitmap that currently
 * counts as the result. The static get and set methods let the save and bitmap callback classes
 * read and replace it. Selecting a tab raises that label's elevation and swaps the text and
 * background colours, so the two overlapping labels look like a toggle.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityImageBeautificationBinding;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class ImageBeautificationActivity extends BaseAc<ActivityImageBeautificationBinding> {

    /**
     * Static input shared by all instances. initView copies it into mSpecialEffectBmp, so it must
     * be assigned before launch or the image stays empty.
     */
    public static Bitmap sBitmap;
    public static Uri  mSelPicUri;
    private       Bitmap mSpecialEffectBmp;

    private void handleClickDownload() {
        showDialog(getString(2131755723));
        // Shows the progress dialog first, then runs the save callback through RxUtil.
        RxUtil.create(new SaveBitmapCallback(this));
    }

    public static Bitmap getSpecialEffectBmp(ImageBeautificationActivity activity) {
        return activity.mSpecialEffectBmp;
    }

    public static void setSpecialEffectBmp(ImageBeautificationActivity activity, Bitmap mSpecialEffectBmp) {
        activity.mSpecialEffectBmp = mSpecialEffectBmp;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_image_beautification;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        // Starts from the original image, so saving before any tab is chosen saves sBitmap.
        mSpecialEffectBmp = sBitmap;
        mDataBinding.ivImage.setImageBitmap(mSpecialEffectBmp);
        mDataBinding.tvBeautyEffect.setOnClickListener(this);
        mDataBinding.tvSpecialEffect.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDownload:
                handleClickDownload();
                break;
            case R.id.tvBeautyEffect:
                // 美颜
                mDataBinding.tvSpecialEffect.setTranslationZ(0);
                // A 100 dp elevation draws the selected label above the other one, which is set
                // back to 0.
                mDataBinding.tvBeautyEffect.setTranslationZ(DensityUtil.dip2px(100));
                mDataBinding.tvSpecialEffect.setTextColor(ContextCompat.getColor(mContext, 2131099719));
                mDataBinding.tvSpecialEffect.setBgColor(ContextCompat.getColor(mContext, 2131100468));

                mDataBinding.tvBeautyEffect.setTextColor(ContextCompat.getColor(mContext, 2131100468));
                mDataBinding.tvBeautyEffect.setBgColor(ContextCompat.getColor(mContext, 2131099713));

                showDialog(getString(2131755025));
                // Beautification works from the picture's Uri, not from the bitmap. The result
                // comes back through the callback with tag 4, after the progress dialog is already
                // showing.
                ApiManager.visionAiApi().facePretty(this, mSelPicUri, new ActivityBitmapCallback(this, 4));

                break;
            case R.id.tvSpecialEffect:

                // 特效
                mDataBinding.tvSpecialEffect.setTranslationZ(DensityUtil.dip2px(100));
                mDataBinding.tvBeautyEffect.setTranslationZ(0);
                mDataBinding.tvSpecialEffect.setTextColor(ContextCompat.getColor(mContext, 2131100468));
                mDataBinding.tvSpecialEffect.setBgColor(ContextCompat.getColor(mContext, 2131099713));

                mDataBinding.tvBeautyEffect.setTextColor(ContextCompat.getColor(mContext, 2131099719));
                mDataBinding.tvBeautyEffect.setBgColor(ContextCompat.getColor(mContext, 2131100468));
                // Restores the original image and result, discarding any beautified bitmap.
                mDataBinding.ivImage.setImageBitmap(sBitmap);
                mSpecialEffectBmp = sBitmap;
                break;
        }
    }
}
