/*
 * Redisplays a saved history record on the recognition result layout. The record is read from the
 * static bean, which must be set before launch. Text, confidence, image and the like and collect
 * icon states all come from its stored fields, so no recognition runs here.
 */
package app.ast.activity;

import android.graphics.BitmapFactory;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAnimalRecBinding;

import flc.ast.bean.HistoryBean;

import stark.common.basic.event.EventStatProxy;

public class DetailsActivity extends BaseAc<ActivityAnimalRecBinding> {

    public static HistoryBean bean;
    public static int type;

    @Override
    public int onCreate() {
        return R.layout.activity_animal_rec;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // Similarity was stored as already formatted text, for example a label followed by 87%, so
        // it is shown without any scaling.
        mDataBinding.tvConfidence.setText(bean.similarity);
        mDataBinding.ivImage.setBorderRadius(23);
        mDataBinding.ivBack.setOnClickListener(new DetailsClickListener(this, 0));
        mDataBinding.ivLike.setOnClickListener(new DetailsClickListener(this, 1));
        mDataBinding.ivCollect.setOnClickListener(new DetailsClickListener(this, 2));
    }

    @Override
    public void initData() {
        mDataBinding.tvName.setText(bean.title);
        mDataBinding.tvDesc.setText(bean.details);
        // imageData must be non-null. Bytes that fail to decode yield a null bitmap and leave the
        // image view empty.
        mDataBinding.ivImage.setImageBitmap(BitmapFactory.decodeByteArray(bean.imageData, 0, bean.imageData.length));
        // The icon choice matches the live result screens and is keyed on isDz and isCollect.
        mDataBinding.ivLike.setBackgroundResource(bean.isDz ? 2131558415 : 2131558414);
        mDataBinding.ivCollect.setBackgroundResource(bean.isCollect ? 2131558424 : 2131558423);
    }
}
