/*
 * Supplies the free splicing layout to the puzzle base class. Both setup hooks, initView and
 * initData, are empty, so any behavior on this screen comes from the base class.
 */
package app.ast.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.BasePuzzleActivity;
import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.R;
import flc.ast.databinding.ActivityFreeSplicingBinding;

public class FreeSplicingActivity extends BasePuzzleActivity<ActivityFreeSplicingBinding> {
    @Override
    @NonNull
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    @NonNull
    public PuzzleView getPuzzleView() {
        return null;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_free_splicing;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
