/*
 * Tests the settings page reached through HomeActivity's btnSetting tab. Each click is followed by
 * idling the main looper, and any activity it starts is read from the shadow's started-intent
 * queue. Covers the pages the rows open, the personal-recommendation switch keeping its state when
 * the page is rebuilt, and which rows are shown.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import flc.ast.HomeActivity;
import flc.ast.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.usersys.UserSysEventProxy;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Set by open, which every test calls first.
     */
    private HomeActivity home;

    /** Starts the launcher and opens the settings page with its tab button. */
    private void open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(R.id.btnSetting);
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the intent the click started and removes it from the queue, so the next row's check
     * doesn't see it.
     */
    private Intent started(int id) {
        click(id);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aboutFeedbackPrivacyAndTermsOpenTheirPages() {
        open();
        assertEquals(DefAboutActivity.class.getName(), started(R.id.ivAbout).getComponent().getClassName());
        String[] pages = {"feedback.html", "privacy.html", "terms.html"};
        int[] rows = {R.id.ivFeedback, R.id.ivPrivacy, R.id.ivTerms};
        // Rows and pages pair by index: each web row opens BaseWebviewActivity with a url extra
        // pointing to its page in the app's assets.
        for (int i = 0; i < rows.length; i++) {
            Intent intent = started(rows[i]);
            assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("file:///android_asset/" + pages[i], intent.getStringExtra("url"));
        }
    }

    @Test
    public void personalRecommendSwitchFlipsAndShowsStoredStateWhenRebuilt() {
        open();
        boolean was = home.findViewById(R.id.ivPersonalRecommend).isSelected();
        // The switch is flipped twice, to the opposite state and back, so the stored setting ends
        // as it began. After each flip the tab round trip rebuilds the settings page, which has to
        // show the stored state.
        for (boolean expected : new boolean[]{!was, was}) {
            click(R.id.ivPersonalRecommend);
            assertEquals(expected, home.findViewById(R.id.ivPersonalRecommend).isSelected());
            click(R.id.btnWikipedia);
            click(R.id.btnSetting);
            assertEquals(expected, home.findViewById(R.id.ivPersonalRecommend).isSelected());
        }
    }

    @Test
    public void rowsShownOnlyWhereSupported() {
        open();
        // The stand-ins: the app shows personal recommendation; no user system is supported.
        assertEquals(MorePrefUtil.showPersonalRecommend() ? View.VISIBLE : View.GONE,
                home.findViewById(R.id.llPersonalRecommend).getVisibility());
        assertEquals(UserSysEventProxy.getInstance().supportUserSys() ? View.VISIBLE : View.GONE,
                home.findViewById(R.id.ivUserCenter).getVisibility());
    }
}
