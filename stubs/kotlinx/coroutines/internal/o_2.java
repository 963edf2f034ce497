// Stand-in for an obfuscated name (not a coroutines class): WikipediaFragment's plant-list result callback.
package kotlinx.coroutines.internal;

import java.util.List;

import flc.ast.fragment.WikipediaFragment;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

public class o_2 implements IReqRetCallback<List<StkResBean>> {
    private final WikipediaFragment fragment;

    public o_2(WikipediaFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResBean> data) {
        if (success) {
            WikipediaFragment.getAdapter(fragment).setList(data);
        }
    }
}
