/*
 * Receives the bitmap Glide decodes for a clicked encyclopedia item, compresses it into the
 * history bean, and stores the row. The insert happens only when Glide delivers the bitmap, so a
 * failed load inserts nothing.
 */
package target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.history.AppDatabaseHolder;
import flc.ast.bean.HistoryBean;
import flc.ast.fragment.WikipediaFragment;
import stark.common.bean.StkResBean;
import util.ImageUtil;

/**
 * Glide target for a clicked encyclopedia item: once its thumbnail is loaded, the picture goes into the
 * history row and the row is inserted.
 */
public class HistoryBitmapTarget extends CustomTarget<Bitmap> {
    /**
     * The bean is filled in place, and the insert stores that same object.
     */
    private final HistoryBean bean;

    public HistoryBitmapTarget(WikipediaFragment fragment, HistoryBean bean, StkResBean data) {
        this.bean = bean;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The picture is scaled to at most 1080 px on its longer side and encoded as JPEG before
        // it goes into the row.
        bean.imageData = ImageUtil.bitmapToBytes(resource);
        // This runs in Glide's ready callback, which Glide delivers on the main thread.
        AppDatabaseHolder.getInstance().database.getHistoryDao().insert(bean);
    }

    /**
     * There is nothing to release here, because the bitmap was copied into bytes and is not kept.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
