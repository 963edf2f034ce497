/*
 * Lists history rows from HistoryDao, either every row or only the collected ones. One flag,
 * collected, decides which query refresh() runs. It is set by the two tab clicks and read again on
 * every resume. A row tap passes its HistoryBean to DetailsActivity through a static field.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ast.activity.DetailsActivity;
import app.history.AppDatabaseHolder;
import app.history.HistoryDao;
import flc.ast.R;
import flc.ast.adapter.RecyclerMyAdapter;
import flc.ast.databinding.MyFragmentBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * History page: all rows or the collected ones; a click opens the row's details.
 */
public class MyFragment extends BaseNoModelFragment<MyFragmentBinding> {
    /**
     * Created once per fragment instance and reused across refreshes.
     */
    private final RecyclerMyAdapter adapter = new RecyclerMyAdapter();
    /**
     * False means all rows, so the page opens on the full list.
     */
    private boolean collected;

    @Override
    public int onCreate() {
        return R.layout.my_fragment;
    }

    @Override
    public void initView() {
        // The adapter reads this context, so it is assigned before the adapter is attached.
        adapter.context = mContext;
        mDataBinding.rvEvent.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvEvent.setAdapter(adapter);
        // The fragment registers itself for both item and view clicks; taps arrive in the two
        // callbacks below.
        adapter.setOnItemClickListener(this);
        mDataBinding.tvEventDay.setOnClickListener(this);
        mDataBinding.tvEventMonth.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows change on the detail and result screens, so the list is read again on return.
        refresh();
    }

    private void refresh() {
        HistoryDao dao = AppDatabaseHolder.getInstance().database.getHistoryDao();
        // The query runs on the calling thread, and setList replaces the adapter's whole list.
        adapter.setList(collected ? dao.getCollected() : dao.getAll());
    }

    @Override
    public void onClickCallback(View v) {
        // Any click other than tvEventMonth counts as the "all" tab; for example, a tap on
        // tvEventDay sets collected to false and loads getAll.
        collected = v == mDataBinding.tvEventMonth;
        // The chosen view takes the highlight that the layout gives "all" at first.
        TextView on = collected ? mDataBinding.tvEventMonth : mDataBinding.tvEventDay;
        TextView off = collected ? mDataBinding.tvEventDay : mDataBinding.tvEventMonth;
        on.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        on.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorCheckedBg));
        off.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        // Clearing the background removes the highlight from the tab that was on before.
        off.setBackground(null);
        refresh();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static bean is set before startActivity so DetailsActivity finds it when it starts.
        DetailsActivity.bean = this.adapter.getItem(position);
        startActivity(DetailsActivity.class);
    }
}
