/*
 * Runs the same display and history flow as the animal screen, applied to the first car
 * recognition result, and it reuses the animal result layout and binding. The static sCarRets must
 * be non-empty and sBitmap must be set before launch. The bean field is created in initView, so
 * initView must run before initData or the insert path hits a null bean.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import app.history.AppDatabaseHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAnimalRecBinding;

import java.util.List;

import flc.ast.bean.HistoryBean;

import stark.common.apis.base.ImgCarRet;
import stark.common.basic.event.EventStatProxy;

import util.ImageUtil;

public class CarRecActivity extends BaseAc<ActivityAnimalRecBinding> {

    public static Bitmap sBitmap;
    public static List<ImgCarRet> sCarRets;
    /**
     * Stays null until initView runs. It holds the row inserted when the title is not yet in
     * history.
     */
    private HistoryBean bean;

    @Override
    public int onCreate() {
        return R.layout.activity_animal_rec;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivImage.setBorderRadius(23);
        mDataBinding.ivBack.setOnClickListener(new CarRecClickListener(this, 0));
        bean = new HistoryBean();
        mDataBinding.ivLike.setOnClickListener(new CarRecClickListener(this, 1));
        mDataBinding.ivCollect.setOnClickListener(new CarRecClickListener(this, 2));
    }

    @Override
    public void initData() {
        String name = sCarRets.get(0).name;
        mDataBinding.tvName.setText(name);
        mDataBinding.ivImage.setImageBitmap(sBitmap);
        // Any of these three names hides the score, like and collect views and skips reading
        // baike_info.
        if (name.equals("\u975e\u690d\u7269") || name.equals("\u975e\u52a8\u7269") || name.equals("\u975e\u8f66\u7c7b")) {
            mDataBinding.confidenceLabel.setVisibility(View.GONE);
            mDataBinding.tvConfidence.setVisibility(View.GONE);
            mDataBinding.ivCollect.setVisibility(View.GONE);
            mDataBinding.ivLike.setVisibility(View.GONE);
        } else {
            mDataBinding.tvDesc.setText(sCarRets.get(0).baike_info.description);
            // The cast truncates. For example, a score of 0.92 becomes 92 and is shown as 92%.
            int num = (int) (sCarRets.get(0).score * 100.0);
            mDataBinding.tvConfidence.setText(getString(2131755026) + num + "%");
            HistoryBean historyBean = AppDatabaseHolder.getInstance().database.getHistoryDao().findByTitle(name);
            // A row with this title already exists, so nothing is inserted. Only its like and
            // collect flags drive the icons.
            if (historyBean != null) {
                mDataBinding.ivLike.setBackgroundResource(historyBean.isDz ? 2131558415 : 2131558414);
                mDataBinding.ivCollect.setBackgroundResource(historyBean.isCollect ? 2131558424 : 2131558423);
            } else {
                bean.milliseconds = System.currentTimeMillis();
                bean.title = name;
                bean.details = sCarRets.get(0).baike_info.description;
                bean.similarity = getString(2131755026) + num + "%";
                bean.imageData = ImageUtil.bitmapToBytes(sBitmap);
                AppDatabaseHolder.getInstance().database.getHistoryDao().insert(bean);
            }
        }
    }
}
