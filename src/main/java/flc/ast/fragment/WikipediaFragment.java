/*
 * Shows encyclopedia entries fetched from a remote tag-resource API in a vertical list, with three
 * tabs above it. Plant entries are requested from initData; the animal and plant tabs reset all
 * tab styles, highlight themselves, set the static WikipediaAdapter.spanCount and request their
 * list. Results come back through ListenerDispatcher objects built with this fragment and a code,
 * and the static getAdapter gives them the private adapter. Tapping an entry builds a HistoryBean
 * and loads its thumbnail into a HistoryBitmapTarget.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ListenerDispatcher;

import flc.ast.R;
import flc.ast.adapter.WikipediaAdapter;
import flc.ast.databinding.FragmentWikipediaBinding;


import flc.ast.bean.HistoryBean;

import target.HistoryBitmapTarget;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

/**
 * 维基百科页面
 */
public class WikipediaFragment extends BaseNoModelFragment<FragmentWikipediaBinding> {
    private WikipediaAdapter adapter;

    /** Gives the list callback (ListenerDispatcher) the private adapter. */
    public static WikipediaAdapter getAdapter(WikipediaFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wikipedia;
    }

    @Override
    public void initData() {
        getPlantData();
    }

    @Override
    public void initView() {
        // Passes the container view to the stats proxy together with the host activity.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        mDataBinding.rvWikipedia.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new WikipediaAdapter();
        mDataBinding.rvWikipedia.setAdapter(adapter);

        mDataBinding.tvOther.setOnClickListener(this);
        mDataBinding.tvPlant.setOnClickListener(this);
        mDataBinding.tvAnimal.setOnClickListener(this);
        // The fragment is the item listener too, so taps arrive in onItemClickCallback.
        adapter.setOnItemClickListener(this);
    }

    /**
     * Resets every tab to the main text color with no background, so exactly one tab looks
     * selected after a click highlights its own.
     */
    private void clearSelection() {
        mDataBinding.tvAnimal.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        mDataBinding.tvPlant.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        mDataBinding.tvOther.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));

        mDataBinding.tvAnimal.setBackground(null);
        mDataBinding.tvPlant.setBackground(null);
        mDataBinding.tvOther.setBackground(null);
    }

    @Override
    public void onClickCallback(View v) {
        clearSelection();
        if (v.getId() == R.id.tvAnimal) {
            mDataBinding.tvAnimal.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            mDataBinding.tvAnimal.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorCheckedBg));
            // spanCount is static and shared by every WikipediaAdapter; it is set to 1 for animals
            // and 0 for plants before the request is made.
            WikipediaAdapter.spanCount = 1;
            getAnimalData();
        } else if (v.getId() == R.id.tvPlant) {
            mDataBinding.tvPlant.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            mDataBinding.tvPlant.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorCheckedBg));
            WikipediaAdapter.spanCount = 0;
            getPlantData();
        } else if (v.getId() == R.id.tvOther) {
            mDataBinding.tvOther.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            mDataBinding.tvOther.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorCheckedBg));
        }
    }

    private void getAnimalData() {
        // Requests with createParamMap(0, 10); the result goes to a ListenerDispatcher with code
        // 8, while the plant request uses code 1.
        StkResApi.getTagResourceList(null, "http://api.content.example/api/tag/getTagResourceList/PQ1xrFfcaUf", StkResApi.createParamMap(0, 10), false, new ListenerDispatcher(this, 8));
    }

    private void getPlantData() {
        StkResApi.getTagResourceList(null, "http://api.content.example/api/tag/getTagResourceList/D0FYrtmqAjN", StkResApi.createParamMap(0, 10), false, new ListenerDispatcher(this, 1));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //历史记录添加item
        HistoryBean historyBean = new HistoryBean();
        // The cast assumes every item in the clicked adapter is a StkResBean.
        StkResBean data = (StkResBean) adapter.getItem(position);
        // Stamps the entry with the wall-clock time of the tap, in milliseconds since the epoch.
        historyBean.milliseconds = System.currentTimeMillis();
        historyBean.title = data.getName();
        historyBean.details = data.getDesc();

        // The thumbnail is loaded asynchronously as a Bitmap; nothing here stores the HistoryBean,
        // which is handed only to HistoryBitmapTarget along with the entry.
        Glide.with(getContext())
                .asBitmap()
                .load(data.getThumbUrl())
                .into(new HistoryBitmapTarget(this, historyBean, data));

    }

}
