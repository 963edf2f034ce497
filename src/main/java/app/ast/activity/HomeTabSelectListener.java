/*
 * Copies the selected tab's position into the static type fields of both the identify and the
 * picture-selection screens, so both use the same mode. Reselecting or unselecting a tab does
 * nothing.
 */
package app.ast.activity;

import com.google.android.material.tabs.TabLayout;

public final class HomeTabSelectListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        HomeIdentifyActivity.type = tab.getPosition();
        SelPicActivity.type = tab.getPosition();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
