/*
 * Opens ImageBeautificationActivity as a user would, from the launcher through the album picker,
 * on a 40 x 30 picture with two coloured halves. The first test applies the beauty effect, saves
 * the shown bitmap into DCIM and restores the original. The second test makes the effect fail by
 * deleting the source and makes the save fail by refusing the insert.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ast.activity.ImageBeautificationActivity;
import app.ast.activity.SelPicActivity;

/** Beautify a picture picked from the album and save it to the album. */
@RunWith(RobolectricTestRunner.class)
public class BeautifyTest {
    /**
     * Expected toast texts, compared exactly.
     */
    private static final String SAVED = "\u5df2\u4fdd\u5b58", SAVE_FAILED = "\u4fdd\u5b58\u5931\u8d25";
    private AlbumProvider album;
    private String picture;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        album = AlbumProvider.install();
        // No channel in either half is at 255, so the brightened pixel can rise in all three
        // channels.
        picture = album.addImage("face", 40, 30, 0xFF806040, 0xFF204080);
    }

    /** Launcher "Beautify" -> the album -> a tap on the picture. */
    private ImageBeautificationActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnBeautify).performClick();
        SelPicActivity sel = Robolectric.buildActivity(SelPicActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The list fills after setup, so the test waits for the single album row before tapping
        // it.
        Wait.until(() -> sel.mDataBinding.rvPicture.getAdapter().getItemCount() == 1);
        AlbumProvider.item(sel.mDataBinding.rvPicture, 0).performClick();
        return Robolectric.buildActivity(ImageBeautificationActivity.class, shadowOf(sel).getNextStartedActivity()).setup().get();
    }

    private static Bitmap shown(ImageBeautificationActivity act) {
        return ((BitmapDrawable) act.mDataBinding.ivImage.getDrawable()).getBitmap();
    }

    @Test
    public void beautifyShowsTheEffectSavesWhatIsShownAndRestores() {
        ImageBeautificationActivity act = open();
        Bitmap original = BitmapFactory.decodeFile(picture);
        assertTrue(original.sameAs(shown(act)));

        act.mDataBinding.tvBeautyEffect.performClick();
        // The effect arrives after the click returns, so the test waits for the shown bitmap to
        // change.
        Wait.until(() -> !original.sameAs(shown(act)));
        Bitmap pretty = shown(act);
        assertEquals(40, pretty.getWidth());
        // Smoothed and lifted towards white: a pixel away from the edge is brighter in every channel.
        int o = original.getPixel(5, 5), p = pretty.getPixel(5, 5);
        assertTrue(Color.red(p) > Color.red(o) && Color.green(p) > Color.green(o) && Color.blue(p) > Color.blue(o));

        act.mDataBinding.ivDownload.performClick();
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(SAVED, AlbumProvider.toast());
        // The save goes through AlbumProvider.insert into DCIM/<package name> under external
        // storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + act.getPackageName()).listFiles();
        assertEquals(1, saved.length);
        Bitmap file = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(40, file.getWidth());
        assertEquals(30, file.getHeight());
        // x = 5 is in the left half and x = 35 in the right; a tolerance of 8 on red allows for
        // re-encoding.
        for (int x : new int[]{5, 35}) assertEquals(Color.red(pretty.getPixel(x, 15)), Color.red(file.getPixel(x, 15)), 8);

        act.mDataBinding.tvSpecialEffect.performClick();
        // The special-effect tab shows the static sBitmap again, and it matches the decoded
        // source.
        assertSame(ImageBeautificationActivity.sBitmap, shown(act));
        assertTrue(original.sameAs(shown(act)));
    }

    @Test
    public void serviceFailureKeepsThePictureAndSaveFailureSaysSo() {
        ImageBeautificationActivity act = open();
        Bitmap before = shown(act);
        new File(picture).delete(); // the picture is gone from the album: the service cannot read it
        act.mDataBinding.tvBeautyEffect.performClick();
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        // The failure shows a resource string, and the shown bitmap must be the very same instance
        // as before.
        assertEquals(act.getString(2131755235), AlbumProvider.toast());
        assertSame(before, shown(act));

        ShadowToast.reset();
        // With no URI from the insert, the save must report failure while a picture stays shown.
        album.refuseInsert = true;
        act.mDataBinding.ivDownload.performClick();
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(SAVE_FAILED, AlbumProvider.toast());
        assertNotNull(shown(act));
    }
}
