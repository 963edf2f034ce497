package flc.ast.adapter;

import android.content.Context;

import bean.HistoryBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Holds HistoryBean items; context is a public field assigned from outside.
 */
public class RecyclerMyAdapter extends StkProviderMultiAdapter<HistoryBean>{
    public Context context;
}
