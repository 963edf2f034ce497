/*
 * Shows the top plant-recognition result handed in through the static sPlantRets and sBitmap,
 * using the animal-result layout. Only the first entry of the result list is used. For three fixed
 * names the confidence and like/collect buttons are hidden and nothing is stored. Otherwise the
 * description and confidence appear, and history is looked up by name: an existing record sets the
 * like and collect icons, and a new one is inserted.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAnimalRecBinding;

import java.util.List;

import stark.common.apis.base.ImgPlantRet;
import stark.common.basic.event.EventStatProxy;

import util.ImageUtil;
import app.history.AppDatabaseHolder;
import flc.ast.bean.HistoryBean;

public class PlantRecActivity extends BaseAc<ActivityAnimalRecBinding> {

    /**
     * Must be set and non-empty before the screen opens, because initData reads index 0.
     */
    public static List<ImgPlantRet> sPlantRets;
    public static Bitmap sBitmap;

    private HistoryBean bean;

    @Override
    public int onCreate() {
        return R.layout.activity_animal_rec;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivImage.setBorderRadius(23);

        mDataBinding.ivBack.setOnClickListener(new PlantRecClickListener(this, 0));

        // The record is created here so the like and collect listeners, which get this activity,
        // exist alongside it before initData fills it.
        bean = new HistoryBean();
        mDataBinding.ivLike.setOnClickListener(new PlantRecClickListener(this, 1));
        mDataBinding.ivCollect.setOnClickListener(new PlantRecClickListener(this, 2));

    }

    @Override
    public void initData() {
        String name = sPlantRets.get(0).name;
        mDataBinding.tvName.setText(name);
        mDataBinding.ivImage.setImageBitmap(sBitmap);

        // When the top name matches one of these three fixed strings, no description or confidence
        // is shown, the buttons are hidden, and no history row is written.
        if (name.equals("非植物") || name.equals("非动物") || name.equals("非车类")) {
            //按键收藏隐藏
            mDataBinding.confidenceLabel.setVisibility(View.GONE);
            mDataBinding.tvConfidence.setVisibility(View.GONE);
            mDataBinding.ivLike.setVisibility(View.GONE);
            mDataBinding.ivCollect.setVisibility(View.GONE);
        } else {
            String desc = sPlantRets.get(0).baike_info.description;
            mDataBinding.tvDesc.setText(desc);

            double score = sPlantRets.get(0).score;

            // The cast truncates rather than rounds: a score of 0.8734 becomes 87.34, then 87,
            // shown as the label plus "87%".
            int scoreInt = (int) (score * 100);
            mDataBinding.tvConfidence.setText(getString(2131755026) + scoreInt + "%");

            // The name acts as the history key, so recognising the same name again shows the
            // stored state instead of inserting a duplicate.
            HistoryBean data = AppDatabaseHolder.getInstance().database.getHistoryDao().findByTitle(name);
            if (data != null) {
                boolean isFavorite = data.isCollect;
                // Chooses between two drawables based on the stored collect flag; the like icon
                // below works the same way with isDz.
                int imgId = isFavorite ? 2131558424 : 2131558423;
                mDataBinding.ivCollect.setBackgroundResource(imgId);

                boolean isLike = data.isDz;
                int thumbImgId = isLike ? 2131558415 : 2131558414;
                mDataBinding.ivLike.setBackgroundResource(thumbImgId);
            } else {
                bean.milliseconds = System.currentTimeMillis();
                bean.title = name;
                bean.details = sPlantRets.get(0).baike_info.description;
                bean.similarity = getString(2131755026) + scoreInt + "%";
                // Stores the image as bytes, so the history entry keeps its picture after the
                // static bitmap is replaced.
                bean.imageData = ImageUtil.bitmapToBytes(sBitmap);
                AppDatabaseHolder.getInstance().database.getHistoryDao().insert(bean);
            }
        }
    }
}
