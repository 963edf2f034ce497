/*
 * Forwards a tap on a grid picture to the adapter's preview callback.
 */
package flc.ast.adapter;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

/** A tap on a grid picture: hands its position and media to the adapter's item-click callback. */
public class ItemClickListener implements View.OnClickListener {
    public final PictureSelectItemMyAdapter adapter;
    public final SelectMediaEntity media;

    public ItemClickListener(PictureSelectItemMyAdapter adapter, SelectMediaEntity media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        // The index is looked up at click time, so it matches the current mediaList even if items
        // moved after binding.
        adapter.clickListener.onSelectMediaPreview(adapter.mediaList.indexOf(media), media);
    }
}
