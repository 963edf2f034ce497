/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 starts the recognition that matches
 * the current identify tab, on the activity behind a camera picture callback. Any other kind adds
 * the activity's loaded bitmaps to the puzzle view. Each branch casts the payload without
 * checking, so the payload type must match the kind.
 */
package app.ast.activity;

import java.util.List;

import camera.CameraPictureListener;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object payload;

    public RunnableTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Dispatch on the shared tab type: 0 plant, 1 animal, 2 car. Any other value does
                // nothing.
                int type = HomeIdentifyActivity.type;
                // The callback's target must be a CameraPictureListener hosted by a HomeIdentifyActivity.
                CameraPictureListener listener = (CameraPictureListener) ((ActivityBitmapCallback) this.payload).target;
                if (type == 0) {
                    HomeIdentifyActivity.callPlantRec((HomeIdentifyActivity) listener.host);
                    return;
                } else if (type == 1) {
                    HomeIdentifyActivity.callAnimalRec((HomeIdentifyActivity) listener.host);
                    return;
                } else if (type == 2) {
                    HomeIdentifyActivity.callIdentifyCar((HomeIdentifyActivity) listener.host);
                    return;
                } else {
                    return;
                }
            default:
                PuzzleLoadCallback puzzleLoadCallback = (PuzzleLoadCallback) this.payload;
                // The list is read when this runs, so the pieces added are whatever mBmpList holds
                // at that moment.
                List list = SubPinChangTuActivity.getBmpList(puzzleLoadCallback.activity);
                puzzleLoadCallback.puzzleView.addPieces(list);
                return;
        }
    }
}
