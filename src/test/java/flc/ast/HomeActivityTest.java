/*
 * Drives HomeActivity under Robolectric. Its tab buttons swap the fragment in flHomePage, starting
 * with WikipediaFragment, and each feature button starts its own activity, some after setting a
 * static type field on the target. Checks read the fragment manager after idling the main looper,
 * and read started intents from the shadow activity's queue, one per click.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ast.activity.FreeSplicingActivity;
import app.ast.activity.HomeIdentifyActivity;
import app.ast.activity.MontageActivity;
import app.ast.activity.PhotoTranslationActivity;
import app.ast.activity.PictureSelectActivity;
import app.ast.activity.SelPicActivity;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.SettingFragment;
import flc.ast.fragment.WikipediaFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsPagesAndStartsEachEntry() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(page(home) instanceof WikipediaFragment);
        home.findViewById(R.id.btnHistory).performClick();
        assertTrue(page(home) instanceof MyFragment);
        home.findViewById(R.id.btnSetting).performClick();
        assertTrue(page(home) instanceof SettingFragment);
        home.findViewById(R.id.btnWikipedia).performClick();
        assertTrue(page(home) instanceof WikipediaFragment);

        // btnAnimal sets type 1 on both HomeIdentifyActivity and SelPicActivity, and btnPicText
        // and btnBeautify reuse SelPicActivity with types 3 and 5. Each type is read right after
        // its click, before the next button overwrites the static field.
        assertStarts(home, R.id.btnAnimal, HomeIdentifyActivity.class);
        assertEquals(1, HomeIdentifyActivity.type);
        assertEquals(1, SelPicActivity.type);
        assertStarts(home, R.id.btnPhotoTranslation, PhotoTranslationActivity.class);
        assertStarts(home, R.id.btnPicText, SelPicActivity.class);
        assertEquals(3, SelPicActivity.type);
        assertStarts(home, R.id.btnBeautify, SelPicActivity.class);
        assertEquals(5, SelPicActivity.type);
        assertStarts(home, R.id.btnCollage, PictureSelectActivity.class);
        assertStarts(home, R.id.btnMontage, MontageActivity.class);
        assertStarts(home, R.id.btnFreeSplicing, FreeSplicingActivity.class);
    }

    private static Fragment page(HomeActivity home) {
        // Fragment transactions from the tab clicks are posted, so idling the looper lets them
        // commit before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.flHomePage);
    }

    private static void assertStarts(Activity home, int button, Class<?> screen) {
        home.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what its
        // own click started.
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
