// Stand-in for the maker's free-layout collage base screen (unpublished): binds the subclass's layout, runs initView/initData.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BasePuzzleActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    public DB mDataBinding;
    public Context mContext;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    public abstract RecyclerView getRecyclerView();

    public abstract PuzzleView getPuzzleView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }
}
