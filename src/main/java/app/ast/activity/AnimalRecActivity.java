/*
 * Shows the top animal recognition result for a bitmap and records it in history. Callers must set
 * the static sBitmap and a non-empty sAnimRets before launch, because initData reads only element
 * 0. For three fixed names the score, like and collect views are hidden. For any other name the
 * description and a percentage score are shown, and the history table is looked up by title to
 * either show stored icon states or insert a new row.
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

import stark.common.apis.base.ImgAnimalRet;
import stark.common.basic.event.EventStatProxy;

import util.ImageUtil;

public class AnimalRecActivity extends BaseAc<ActivityAnimalRecBinding> {

    public static Bitmap sBitmap;
    public static List<ImgAnimalRet> sAnimRets;
    /**
     * Filled and inserted only when no history row with this title exists, so a title already in
     * history is not stored twice.
     */
    private HistoryBean bean = new HistoryBean();

    @Override
    public int onCreate() {
        return R.layout.activity_animal_rec;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivImage.setBorderRadius(23);
        mDataBinding.ivBack.setOnClickListener(new AnimalRecClickListener(this, 0));
        mDataBinding.ivLike.setOnClickListener(new AnimalRecClickListener(this, 1));
        mDataBinding.ivCollect.setOnClickListener(new AnimalRecClickListener(this, 2));
    }

    @Override
    public void initData() {
        String name = sAnimRets.get(0).name;
        mDataBinding.tvName.setText(name);
        mDataBinding.ivImage.setImageBitmap(sBitmap);
        // A match on any of these three names skips the else branch, so baike_info and score are
        // never read for them.
        if (name.equals("\u975e\u690d\u7269") || name.equals("\u975e\u52a8\u7269") || name.equals("\u975e\u8f66\u7c7b")) {
            mDataBinding.confidenceLabel.setVisibility(View.GONE);
            mDataBinding.tvConfidence.setVisibility(View.GONE);
            mDataBinding.ivCollect.setVisibility(View.GONE);
            mDataBinding.ivLike.setVisibility(View.GONE);
        } else {
            mDataBinding.tvDesc.setText(sAnimRets.get(0).baike_info.description);
            // The cast truncates toward zero. For example, a score of 0.876 gives 87, and the
            // label ends in 87%.
            int num = (int) (sAnimRets.get(0).score * 100.0);
            mDataBinding.tvConfidence.setText(getString(2131755026) + num + "%");
            HistoryBean historyBean = AppDatabaseHolder.getInstance().database.getHistoryDao().findByTitle(name);
            // An existing row only sets the like and collect icons from isDz and isCollect. Its
            // stored similarity and image are left unchanged.
            if (historyBean != null) {
                mDataBinding.ivLike.setBackgroundResource(historyBean.isDz ? 2131558415 : 2131558414);
                mDataBinding.ivCollect.setBackgroundResource(historyBean.isCollect ? 2131558424 : 2131558423);
            } else {
                bean.milliseconds = System.currentTimeMillis();
                bean.title = name;
                bean.details = sAnimRets.get(0).baike_info.description;
                bean.similarity = getString(2131755026) + num + "%";
                bean.imageData = ImageUtil.bitmapToBytes(sBitmap);
                AppDatabaseHolder.getInstance().database.getHistoryDao().insert(bean);
            }
        }
    }
}
