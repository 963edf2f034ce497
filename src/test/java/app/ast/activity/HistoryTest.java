/*
 * Tests that each result screen shows an answer and keeps one history row per recognised name,
 * with like and collect flags that the toggles switch. It also checks that the no-match names hide
 * the score and the toggles and store nothing, and that the home history list filters its rows and
 * opens the details screen. setUp drops the database holder before every test, so each test sees
 * only the rows its own screens insert. result fills a screen's static answer and bitmap and then
 * builds it, row reads the DAO directly to check what was stored, and icon tells which drawable a
 * toggle currently shows.
 */
package app.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.history.AppDatabaseHolder;
import app.history.HistoryDao;
import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.RecyclerMyAdapter;
import flc.ast.bean.HistoryBean;
import flc.ast.databinding.ActivityAnimalRecBinding;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.base.ImgRet;

/** The result screens keep the history, the history page and the details screen use it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * These are compared with the resource id that a toggle's background was created from, so they
     * must equal the app's generated ids for the on and off images.
     */
    private static final int LIKE_OFF = 2131558414, LIKE_ON = 2131558415, COLLECT_OFF = 2131558423, COLLECT_ON = 2131558424;
    /**
     * Indexed by the kind passed to result, 0 plant, 1 animal, 2 car; NO_MATCH and the branches in
     * result follow the same order.
     */
    private static final Class<?>[] SCREENS = {PlantRecActivity.class, AnimalRecActivity.class, CarRecActivity.class};
    /**
     * One name per kind, in SCREENS order; the screens are expected to treat each of them as no
     * recognition.
     */
    private static final String[] NO_MATCH = {"\u975e\u690d\u7269", "\u975e\u52a8\u7269", "\u975e\u8f66\u7c7b"};
    private HistoryDao dao;

    @Before
    public void setUp() {
        // Closing the old database before nulling the holder makes getInstance build a new one,
        // which is why the final count of 3 rows in the first test is exact.
        if (AppDatabaseHolder.instance != null) AppDatabaseHolder.instance.database.close();
        AppDatabaseHolder.instance = null;
        dao = AppDatabaseHolder.getInstance().database.getHistoryDao();
    }

    /**
     * Gives a one-element answer list of the screen's own result type; the generic keeps the list
     * assignable to each screen's typed static field.
     */
    private static <R extends ImgRet> List<R> answer(R ret, String name) {
        ret.name = name;
        // 0.876 is expected to show as "87%", so the screens truncate the percentage rather than
        // rounding it up to 88.
        ret.score = 0.876;
        ret.baike_info.description = name + " desc";
        return Collections.singletonList(ret);
    }

    /** Starts result screen kind (0 plant, 1 animal, 2 car) as its starters do: the statics first. */
    private static ActivityAnimalRecBinding result(int kind, String name) {
        // An 8x8 bitmap is enough, since only a drawable's presence and the stored bytes decoding
        // are checked.
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The statics are set before the activity is built, because the screen reads them while it
        // is set up.
        if (kind == 0) {
            PlantRecActivity.sPlantRets = answer(new ImgPlantRet(), name);
            PlantRecActivity.sBitmap = bmp;
        } else if (kind == 1) {
            AnimalRecActivity.sAnimRets = answer(new ImgAnimalRet(), name);
            AnimalRecActivity.sBitmap = bmp;
        } else {
            CarRecActivity.sCarRets = answer(new ImgCarRet(), name);
            CarRecActivity.sBitmap = bmp;
        }
        // setup runs the full create, start and resume sequence, so the answer is shown and the
        // row exists before the test looks at either.
        Activity a = Robolectric.buildActivity(SCREENS[kind].asSubclass(Activity.class)).setup().get();
        // All three screens use ActivityAnimalRecBinding, so one cast serves every kind.
        return (ActivityAnimalRecBinding) ((BaseAc<?>) a).mDataBinding;
    }

    /**
     * Returns null when no row has this title, and fails when two rows do; that is how a repeated
     * recognition is shown to add no row.
     */
    private HistoryBean row(String name) {
        HistoryBean found = null;
        for (HistoryBean b : dao.getAll()) {
            if (b.title.equals(name)) {
                assertNull("one row per name", found);
                found = b;
            }
        }
        return found;
    }

    private static int icon(View v) {
        // Robolectric's shadow records which resource the background drawable was loaded from.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void resultScreensShowAndKeepOneRowWithToggles() {
        for (int kind = 0; kind < 3; kind++) {
            String name = "name" + kind;
            ActivityAnimalRecBinding b = result(kind, name);
            // The expected confidence is the string resource text followed by the truncated
            // percentage.
            String pct = b.getRoot().getContext().getString(2131755026) + "87%";
            assertEquals(name, b.tvName.getText().toString());
            assertEquals(pct, b.tvConfidence.getText().toString());
            assertEquals(name + " desc", b.tvDesc.getText().toString());
            assertNotNull(b.ivImage.getDrawable());
            // similarity stores the displayed text, not the numeric score.
            HistoryBean r = row(name);
            assertEquals(pct, r.similarity);
            // imageData holds encoded image bytes that must decode back into a bitmap.
            assertNotNull(BitmapFactory.decodeByteArray(r.imageData, 0, r.imageData.length));
            assertEquals(LIKE_OFF, icon(b.ivLike));
            assertEquals(COLLECT_OFF, icon(b.ivCollect));
            b.ivLike.performClick();
            b.ivCollect.performClick();
            assertEquals(LIKE_ON, icon(b.ivLike));
            assertEquals(COLLECT_ON, icon(b.ivCollect));
            // Each row call rereads the DAO, so both flags reflect what was written.
            assertTrue(row(name).isDz && row(name).isCollect);
            // A second recognition of the same name adds no row and shows the stored marks.
            b = result(kind, name);
            assertEquals(LIKE_ON, icon(b.ivLike));
            assertEquals(COLLECT_ON, icon(b.ivCollect));
            b.ivLike.performClick();
            assertEquals(LIKE_OFF, icon(b.ivLike));
            assertFalse(row(name).isDz);
            assertTrue(row(name).isCollect);
        }
        // Three names were each recognised twice, so three rows in total prove the repeats were
        // merged.
        assertEquals(3, dao.getAll().size());
    }

    @Test
    public void noMatchNamesHideScoreAndTogglesAndStoreNothing() {
        for (int kind = 0; kind < 3; kind++) {
            ActivityAnimalRecBinding b = result(kind, NO_MATCH[kind]);
            assertEquals(NO_MATCH[kind], b.tvName.getText().toString());
            // Score label, score, like and collect are all hidden for a no-match answer.
            for (View v : new View[]{b.confidenceLabel, b.tvConfidence, b.ivLike, b.ivCollect}) {
                assertEquals(View.GONE, v.getVisibility());
            }
        }
        assertTrue(dao.getAll().isEmpty());
    }

    @Test
    public void cameraSizedPhotoKeepsHistoryReadable() {
        // A picture with a photo's detail, at the size the camera screens capture.
        Bitmap photo = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        // 1080 x 2340 gives 2,527,200 pixels. Random colours with the alpha forced to ff produce
        // an opaque picture that compresses poorly, as a real photo does.
        int[] px = new int[1080 * 2340];
        // Seed 1 makes every run use the same pixels.
        Random r = new Random(1);
        for (int i = 0; i < px.length; i++) px[i] = 0xff000000 | r.nextInt();
        photo.setPixels(px, 0, 1080, 0, 0, 1080, 2340);
        PlantRecActivity.sPlantRets = answer(new ImgPlantRet(), "oak");
        PlantRecActivity.sBitmap = photo;
        Robolectric.buildActivity(PlantRecActivity.class).setup();
        HistoryBean row = row("oak");
        // The stored bytes still have to decode at this size.
        assertNotNull(BitmapFactory.decodeByteArray(row.imageData, 0, row.imageData.length));
    }

    private static RecyclerView list(Activity home) {
        // Idling the main looper runs the posted list updates and layout before the view holders
        // are read. It is repeated before each lookup because clicks may post new work.
        shadowOf(Looper.getMainLooper()).idle();
        return home.findViewById(R.id.rvEvent);
    }

    @Test
    public void historyPageListsAndOpensDetails() {
        // rose is collected and cat is not, so the two rows differ only in that flag.
        result(0, "rose").ivCollect.performClick();
        result(1, "cat");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnHistory).performClick();
        RecyclerView rv = list(home);
        RecyclerMyAdapter adapter = (RecyclerMyAdapter) rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        home.findViewById(R.id.tvEventMonth).performClick();
        // After this tab only the collected row, rose, remains.
        assertEquals(1, adapter.getItemCount());
        assertEquals("rose", adapter.getItem(0).title);
        // Each item view is itself a TextView showing the title.
        assertEquals("rose", ((TextView) list(home).findViewHolderForAdapterPosition(0).itemView).getText().toString());
        home.findViewById(R.id.tvEventDay).performClick();
        assertEquals(2, adapter.getItemCount());
        // The test does not fix the order of the two rows, so cat's position is looked up.
        int cat = adapter.getItem(0).title.equals("cat") ? 0 : 1;
        list(home).findViewHolderForAdapterPosition(cat).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is passed on, so the details screen gets its row from it.
        ActivityAnimalRecBinding b = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get().mDataBinding;
        assertEquals("cat", b.tvName.getText().toString());
        assertEquals("cat desc", b.tvDesc.getText().toString());
        assertTrue(b.tvConfidence.getText().toString().endsWith("87%"));
        assertNotNull(b.ivImage.getDrawable());
        // cat was never liked, so the like toggle starts off.
        assertEquals(LIKE_OFF, icon(b.ivLike));
        b.ivLike.performClick();
        assertEquals(LIKE_ON, icon(b.ivLike));
        assertTrue(row("cat").isDz);
        // Collecting needs no question.
        b.ivCollect.performClick();
        // No dialog appears when collecting, unlike removing a collect.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(COLLECT_ON, icon(b.ivCollect));
        assertTrue(row("cat").isCollect);
    }

    @Test
    public void removingCollectAsksFirst() {
        result(2, "car").ivCollect.performClick();
        // Here the details screen is built without an intent, and its row is supplied through the
        // static bean.
        DetailsActivity.bean = row("car");
        ActivityAnimalRecBinding b = Robolectric.buildActivity(DetailsActivity.class).setup().get().mDataBinding;
        assertEquals(COLLECT_ON, icon(b.ivCollect));
        // Cancel goes first and must keep the collect mark; confirm goes second and clears it.
        for (int button : new int[]{R.id.tvDialogCancel, R.id.tvDialogConfirm}) {
            b.ivCollect.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            assertEquals(d.getContext().getString(R.string.give_up_favorites),
                    ((TextView) d.findViewById(R.id.tvTitle)).getText().toString());
            // While the dialog is open, neither the stored flag nor the icon has changed yet.
            assertTrue(row("car").isCollect);
            assertEquals(COLLECT_ON, icon(b.ivCollect));
            // Either button closes the dialog.
            d.findViewById(button).performClick();
            assertFalse(d.isShowing());
        }
        assertFalse(row("car").isCollect);
        assertEquals(COLLECT_OFF, icon(b.ivCollect));
    }
}
