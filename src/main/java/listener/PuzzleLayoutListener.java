/*
 * Handles a pick in the collage layout list. It hands the picked layout and the collage view to
 * the activity's static helper, which rearranges the pieces.
 */
package listener;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;

import app.ast.activity.SubPinChangTuActivity;

/** A layout picked in the collage screen's layout list: the screen relays its pieces in it. */
public class PuzzleLayoutListener implements PuzzleLayoutAdapter.OnItemClickListener {
    public final int kind;
    public final SubPinChangTuActivity activity;
    public final PuzzleView puzzleView;

    public PuzzleLayoutListener(int kind, SubPinChangTuActivity activity, PuzzleView puzzleView) {
        this.kind = kind;
        this.activity = activity;
        this.puzzleView = puzzleView;
    }

    @Override
    public void onItemClick(PuzzleLayout layout, int position) {
        // The layout object itself is passed on, together with the view captured at construction,
        // so one listener always serves one view.
        SubPinChangTuActivity.applyPuzzleLayout(activity, puzzleView, layout);
    }
}
