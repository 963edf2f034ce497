/*
 * Keeps three static lists in SelectedMediaStore in step: the same index holds one picture's
 * entity, path and grid position. Checking a picture appends to all three, and unchecking removes
 * that index from all three.
 */
package flc.ast.adapter;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import app.callback.SelectedMediaStore;

/**
 * A tap on a picture's check button: checks it (appended to the selection) or unchecks it (taken out, so the
 * later ones move up), then tells the adapter's select listener.
 */
public class ItemCheckListener implements View.OnClickListener {
    public final PictureSelectItemMyAdapter adapter;
    /**
     * The position captured when the row was bound; it is what gets stored in selectedIndexes.
     */
    public final int position;
    public final SelectMediaEntity media;

    public ItemCheckListener(PictureSelectItemMyAdapter adapter, int position, SelectMediaEntity media) {
        this.adapter = adapter;
        this.position = position;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        if (media.isChecked()) {
            // A single index found in selectedList is used for all three removals, which keeps the
            // lists aligned.
            int index = SelectedMediaStore.selectedList.indexOf(media);
            SelectedMediaStore.selectedList.remove(index);
            SelectedMediaStore.selectedPaths.remove(index);
            SelectedMediaStore.selectedIndexes.remove(index);
        } else {
            SelectedMediaStore.selectedList.add(media);
            SelectedMediaStore.selectedPaths.add(media.getPath());
            SelectedMediaStore.selectedIndexes.add(position);
        }
        // The flag is flipped only after the lists change, because the branch above reads the old
        // state.
        media.setChecked(!media.isChecked());
        adapter.selectListener.onClick(v);
    }
}
