// Stand-in for the maker's long-picture base screen (unpublished): joins the pictures into one long picture, shows and saves it.
package com.stark.jigsaw.pinct;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public abstract class BasePinChangTuActivity<DB extends ViewDataBinding> extends AppCompatActivity implements OnItemClickListener {
    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_VERTICAL = "vertical";
    /** Width of a top-to-bottom long picture, height of a side-by-side one. */
    private static final int SIDE = 720;

    public DB mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;
    private Bitmap mLongBitmap;

    /** Opens cls with the pictures' paths; vertical chooses the first join. */
    public static void start(Context context, Class<? extends Activity> cls, ArrayList<String> paths, boolean vertical) {
        Intent intent = new Intent(context, cls);
        intent.putStringArrayListExtra(EXTRA_PATH, paths);
        intent.putExtra(EXTRA_VERTICAL, vertical);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The layout id; 0 for a subclass that makes its views in code. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @NonNull
    public abstract SubsamplingScaleImageView getScaleImageView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        int layoutId = onCreate();
        if (layoutId != 0) mDataBinding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        initData();
        doPinTu(getIntent().getBooleanExtra(EXTRA_VERTICAL, true));
    }

    /** Joins the pictures top to bottom (vertical) or side by side in the background and shows the result. */
    public void doPinTu(boolean vertical) {
        List<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATH);
        RxUtil.create(this, new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                List<Bitmap> bitmaps = new ArrayList<>();
                int total = 0;
                for (String path : paths) {
                    Bitmap bitmap = ImageUtils.getBitmap(path, SIDE * 2, SIDE * 2);
                    if (bitmap == null) continue;
                    bitmaps.add(bitmap);
                    total += vertical ? bitmap.getHeight() * SIDE / bitmap.getWidth() : bitmap.getWidth() * SIDE / bitmap.getHeight();
                }
                Bitmap joined = Bitmap.createBitmap(vertical ? SIDE : Math.max(total, 1), vertical ? Math.max(total, 1) : SIDE, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(joined);
                canvas.drawColor(Color.WHITE);
                int pos = 0;
                for (Bitmap bitmap : bitmaps) {
                    int len = vertical ? bitmap.getHeight() * SIDE / bitmap.getWidth() : bitmap.getWidth() * SIDE / bitmap.getHeight();
                    canvas.drawBitmap(bitmap, null, vertical ? new Rect(0, pos, SIDE, pos + len) : new Rect(pos, 0, pos + len, SIDE), null);
                    pos += len;
                }
                emitter.onNext(joined);
            }

            @Override
            public void accept(Bitmap bitmap) {
                mLongBitmap = bitmap;
                getScaleImageView().setImage(ImageSource.cachedBitmap(bitmap));
            }
        });
    }

    /** Saves the long picture to the album and says whether that worked. */
    public void save() {
        // save2Album inserts MIME "image/*", which the media store refuses since Android 11.
        File file = new File(getCacheDir(), "long.jpg");
        boolean saved = mLongBitmap != null && ImageUtils.save(mLongBitmap, file, Bitmap.CompressFormat.JPEG)
                && FileP2pUtil.copyPrivateImgToPublic(this, file.getPath()) != null;
        ToastUtils.showShort(saved ? "已保存" : "保存失败");
    }

    public void showDialog(String msg) {
        if (mDialog == null) mDialog = new ProgressDialog(this);
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
