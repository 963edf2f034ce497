package app.ast.activity;

import android.graphics.BitmapFactory;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAnimalRecBinding;

import model.HistoryBean;

import stark.common.basic.event.EventStatProxy;

/**
 * Shows a saved history entry from the static bean, which must be set before this activity starts.
 * The static type is not read here.
 */
public class DetailsActivity extends BaseAc<ActivityAnimalRecBinding> {

    public static HistoryBean bean;
    public static int type;

    @Override
    public int onCreate() {
        return R.layout.activity_animal_rec;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        mDataBinding.i.setText(bean.score);
        mDataBinding.d.setBorderRadius(23);
        mDataBinding.b.setOnClickListener(new DetailsClickListener(this, 0));
        mDataBinding.c.setOnClickListener(new DetailsClickListener(this, 1));
        mDataBinding.e.setOnClickListener(new DetailsClickListener(this, 2));
    }

    @Override
    public void initData() {
        mDataBinding.h.setText(bean.name);
        mDataBinding.g.setText(bean.description);
        // imageBytes must be non-null. Bytes that fail to decode yield a null bitmap and leave the
        // image view empty.
        mDataBinding.d.setImageBitmap(BitmapFactory.decodeByteArray(bean.imageBytes, 0, bean.imageBytes.length));
        // The icons reflect the stored liked and collected flags, using the same resource pairs as
        // the recognition screens.
        mDataBinding.c.setBackgroundResource(bean.liked ? 2131558415 : 2131558414);
        mDataBinding.e.setBackgroundResource(bean.collected ? 2131558424 : 2131558423);
    }
}
