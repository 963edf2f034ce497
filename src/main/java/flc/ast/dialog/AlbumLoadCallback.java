/*
 * Splits the album load in two for RxUtil. doBackground queries the media store through MediaQuery
 * and emits the list, and accept hands that list to the dialog's adapter.
 */
package flc.ast.dialog;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;
import stark.common.basic.utils.RxUtil;

/**
 * Loads the album pictures off the main thread and fills the dialog's grid.
 */
public final class AlbumLoadCallback implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final AlbumDialog dialog;

    public AlbumLoadCallback(AlbumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        // The dialog's context is read on the background thread, so the dialog must still hold a
        // context when this runs.
        emitter.onNext(MediaQuery.loadMedia(dialog.getContext(), 1));
    }

    @Override
    public void accept(List<SelectMediaEntity> list) {
        // setList replaces whatever the grid showed before.
        dialog.pictureAdapter.setList(list);
    }
}
