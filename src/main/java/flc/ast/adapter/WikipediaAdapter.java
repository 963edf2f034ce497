/*
 * Chooses one of the two registered row providers for all rows at once through the static
 * spanCount, which every instance of this adapter shares.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class WikipediaAdapter extends StkProviderMultiAdapter<StkResBean> {
    public static int spanCount;

    public WikipediaAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(12));
        addItemProvider(new EncyclopediaProvider(4));
    }

    /** Rows use the provider at index spanCount: 0 for plants, 1 for animals. */
    @Override
    protected int getProviderIndex(StkResBean item, int position) {
        // Gives the same index for every item and position, so changing spanCount switches every
        // row together.
        return spanCount;
    }
}
