package app.ast.activity;

import android.graphics.Bitmap;

import com.stark.jigsaw.puzzle.PuzzleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Loads every selected path that decodes into the activity's bitmap list in the background, then
 * dismisses the dialog and posts a task to the puzzle view.
 */
public final class PuzzleLoadCallback implements RxUtil.Callback {
    public final SubPinChangTuActivity activity;
    public final PuzzleView puzzleView;

    public PuzzleLoadCallback(SubPinChangTuActivity activity, PuzzleView puzzleView) {
        this.activity = activity;
        this.puzzleView = puzzleView;
    }

    @Override
    public void accept(Object obj) {
        this.activity.dismissDialog();
        // Posting queues the task on the view's message queue, so it runs after accept returns.
        this.puzzleView.post(new RunnableTask(this, 1));
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        // Each image is scaled against half the screen. For example, a 1080x2340 screen gives a
        // 540x1170 target.
        int w = DensityUtil.getWith(this.activity.mContext) / 2;
        int h = DensityUtil.getHeight(this.activity.mContext) / 2;
        for (Object path : SubPinChangTuActivity.getPaths(this.activity)) {
            Bitmap bitmap = SubPinChangTuActivity.loadScaledBitmap(this.activity, (String) path, w, h);
            if (bitmap != null) SubPinChangTuActivity.getBmpList(this.activity).add(bitmap);
        }
        observableEmitter.onNext(Boolean.TRUE);
    }
}
