/*
 * Drives the launcher's collage, montage and free-splicing entries over four solid 60 x 40
 * pictures. The album lists them newest first, so grid position 0 is yellow, 1 blue, 2 green and 3
 * red. The tests check pictures in a chosen order, confirm, and read colours from the drawn
 * PuzzleView at cell centres. Saves go through AlbumProvider, whose refuseInsert flag makes them
 * fail.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Arrays;

import app.ast.activity.FreeSplicingActivity;
import app.ast.activity.MontageActivity;
import app.ast.activity.PictureSelectActivity;
import app.ast.activity.SubPinChangTuActivity;
import app.deviceid.OaidHelper;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.PictureSelectItemMyAdapter;
import pictureselect.PictureSelectorConfig;

/** Pick pictures in order and make a collage; the montage and free-layout entries. */
@RunWith(RobolectricTestRunner.class)
public class CollageTest {
    /**
     * Solid fills; each pair differs in some channel by far more than assertColor's tolerance of
     * 24.
     */
    private static final int RED = 0xFFE00000, GREEN = 0xFF00C000, BLUE = 0xFF0000E0, YELLOW = 0xFFE0E000;
    private AlbumProvider album;
    private final String[] pics = new String[4]; // added oldest first, so the grid shows them newest first

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        album = AlbumProvider.install();
        int[] colors = {RED, GREEN, BLUE, YELLOW};
        for (int i = 0; i < 4; i++) pics[i] = album.addImage("p" + i, 60, 40, colors[i], colors[i]);
    }

    /**
     * Fails unless the activity that from started last is cls, then creates and resumes cls with
     * that intent.
     */
    private static <T extends Activity> T start(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Activity launcher(int button) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(button).performClick();
        return home;
    }

    private static PictureSelectActivity picker() {
        PictureSelectActivity sel = start(launcher(R.id.btnCollage), PictureSelectActivity.class);
        // The grid is used only after its adapter has been set.
        Wait.until(() -> sel.mDataBinding.rvPicture.getAdapter() != null);
        return sel;
    }

    private static PictureSelectItemMyAdapter.ViewHolder row(PictureSelectActivity sel, int pos) {
        // Lays the grid out first, so the holder at pos exists.
        return (PictureSelectItemMyAdapter.ViewHolder) sel.mDataBinding.rvPicture.getChildViewHolder(AlbumProvider.item(sel.mDataBinding.rvPicture, pos));
    }

    private static String number(PictureSelectActivity sel, int pos) {
        // A hidden index reads as -, so each row's state is one string: its check number or
        // unchecked.
        TextView index = row(sel, pos).indexView;
        return index.getVisibility() == View.VISIBLE ? index.getText().toString() : "-";
    }

    /** Checks the grid rows in order, confirms and opens the collage screen. */
    private static SubPinChangTuActivity collage(int... rows) {
        // Each tap on a row's check button adds that picture next in order.
        PictureSelectActivity sel = picker();
        for (int pos : rows) row(sel, pos).checkButton.performClick();
        sel.mDataBinding.tvConfirm.performClick();
        SubPinChangTuActivity act = start(sel, SubPinChangTuActivity.class);
        // The collage loads bitmaps after it starts; it is ready when it holds one bitmap per
        // checked picture.
        Wait.until(() -> SubPinChangTuActivity.getBmpList(act).size() == rows.length);
        return act;
    }

    private static Bitmap draw(View v) {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private static void assertColor(int expected, int actual) {
        // Compares red, green and blue separately within 24 and ignores alpha; for RED the values
        // are 224, 0, 0.
        for (int s : new int[]{16, 8, 0}) assertEquals(expected >> s & 255, actual >> s & 255, 24);
    }

    /**
     * Check order, not grid order, sets the numbers: row 3, checked first, shows 1 and row 0 shows
     * 2, so the path extra lists pics[0] then pics[3].
     */
    @Test
    public void pictureSelectShowsTheAlbumAndOpensTheCollageInCheckOrder() {
        PictureSelectActivity sel = picker();
        RecyclerView rv = sel.mDataBinding.rvPicture;
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(4, rv.getAdapter().getItemCount());
        row(sel, 3).checkButton.performClick();
        row(sel, 0).checkButton.performClick();
        assertEquals(Arrays.asList("2", "-", "-", "1"), Arrays.asList(number(sel, 0), number(sel, 1), number(sel, 2), number(sel, 3)));
        // Image rows have zero duration, so their duration label must be hidden.
        assertEquals(View.GONE, row(sel, 1).durationView.getVisibility());
        sel.mDataBinding.tvConfirm.performClick();
        Intent intent = shadowOf(sel).getNextStartedActivity();
        assertEquals(SubPinChangTuActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList(pics[0], pics[3]), intent.getStringArrayListExtra("path"));
    }

    /**
     * Confirm with nothing checked only toasts. Checking rows 1, 0, 2 numbers them 1, 2, 3.
     * Unchecking row 1 renumbers the others to 1 and 2, and rechecking it adds it as 3, so the
     * paths are pics[3], pics[1], pics[2].
     */
    @Test
    public void selectionNumbersFollowCheckOrderAndConfirmNeedsOne() {
        PictureSelectActivity sel = picker();
        sel.mDataBinding.tvConfirm.performClick();
        assertEquals(sel.getString(2131755729, 1), AlbumProvider.toast());
        assertNull(shadowOf(sel).getNextStartedActivity());
        for (int pos : new int[]{1, 0, 2}) row(sel, pos).checkButton.performClick();
        assertEquals(Arrays.asList("2", "1", "3"), Arrays.asList(number(sel, 0), number(sel, 1), number(sel, 2)));
        row(sel, 1).checkButton.performClick(); // unchecking the first moves the later ones up
        assertEquals(Arrays.asList("1", "-", "2"), Arrays.asList(number(sel, 0), number(sel, 1), number(sel, 2)));
        row(sel, 1).checkButton.performClick();
        assertEquals("3", number(sel, 1));
        sel.mDataBinding.tvConfirm.performClick();
        assertEquals(Arrays.asList(pics[3], pics[1], pics[2]), shadowOf(sel).getNextStartedActivity().getStringArrayListExtra("path"));
    }

    @Test
    public void collageLaysOutRelaysColoursTogglesAndSavesFree() throws Exception {
        SubPinChangTuActivity act = collage(3, 1, 2); // red, blue, green
        PuzzleView pv = act.mDataBinding.puzzle;
        int w = pv.getWidth(), h = pv.getHeight();
        // Three pictures start side by side, so the centres of the thirds, at w/6, w/2 and 5w/6,
        // show them in check order.
        Bitmap b = draw(pv);
        assertColor(RED, b.getPixel(w / 6, h / 2));
        assertColor(BLUE, b.getPixel(w / 2, h / 2));
        assertColor(GREEN, b.getPixel(w * 5 / 6, h / 2));

        RecyclerView layouts = act.mDataBinding.rvPin;
        assertEquals(5, layouts.getAdapter().getItemCount());
        AlbumProvider.item(layouts, 0).performClick(); // up to three start on the slant columns
        assertTrue(b.sameAs(draw(pv)));
        AlbumProvider.item(layouts, 3).performClick(); // straight rows
        // Layout 3 stacks the pictures in rows, so the samples move to h/6, h/2 and 5h/6.
        b = draw(pv);
        assertColor(RED, b.getPixel(w / 2, h / 6));
        assertColor(BLUE, b.getPixel(w / 2, h / 2));
        assertColor(GREEN, b.getPixel(w / 2, h * 5 / 6));

        act.mDataBinding.tvChange.performClick(); // border tab
        assertEquals(View.VISIBLE, act.mDataBinding.rv2.getVisibility());
        assertEquals(View.GONE, layouts.getVisibility());
        // Picking colour 2 moves the selection off item 0 and paints the border, sampled at x = 2
        // on the left edge.
        AlbumProvider.item(act.mDataBinding.rv2, 2).performClick();
        ColorAdapter colors = (ColorAdapter) act.mDataBinding.rv2.getAdapter();
        assertFalse(colors.getItem(0).isSelect());
        assertTrue(colors.getItem(2).isSelect());
        assertColor(Color.parseColor(colors.getItem(2).getColor()), draw(pv).getPixel(2, h / 2));

        // Each tap on tvSel3 switches its text between two strings.
        act.mDataBinding.tvSel3.performClick();
        assertEquals(act.getString(2131755800), act.mDataBinding.tvSel3.getText().toString());
        act.mDataBinding.tvSel3.performClick();
        assertEquals(act.getString(2131755801), act.mDataBinding.tvSel3.getText().toString());
        assertEquals(View.GONE, act.mDataBinding.llHasImg.getVisibility()); // the grid shows first
        act.mDataBinding.tvDel.performClick(); // the first tap shows the long picture
        assertEquals(View.VISIBLE, act.mDataBinding.llHasImg.getVisibility());
        assertEquals(View.GONE, act.mDataBinding.llContent.getVisibility());
        assertEquals(act.getString(2131755018), act.mDataBinding.tvTitle.getText().toString());
        // A second tap brings the grid and its title back.
        act.mDataBinding.tvDel.performClick();
        assertEquals(View.VISIBLE, act.mDataBinding.llContent.getVisibility());
        assertEquals(act.getString(2131755013), act.mDataBinding.tvTitle.getText().toString());

        // Saving needs the long picture's image to be loaded.
        Wait.until(() -> act.getScaleImageView().hasImage());
        act.mDataBinding.tvSel1.performClick();
        assertEquals("\u5df2\u4fdd\u5b58", AlbumProvider.toast());

        ShadowToast.reset();
        // The second save writes a JPEG into the album, shows a toast, and finishes with RESULT_OK
        // and the new URI in ret_uri.
        act.mDataBinding.tvSel2.performClick();
        Wait.until(act::isFinishing);
        assertEquals(act.getString(2131755722), AlbumProvider.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        Uri uri = shadowOf(act).getResultIntent().getParcelableExtra("ret_uri");
        BitmapFactory.Options opts = new BitmapFactory.Options();
        Bitmap saved;
        try (InputStream in = act.getContentResolver().openInputStream(uri)) {
            saved = BitmapFactory.decodeStream(in, null, opts);
        }
        assertEquals("image/jpeg", opts.outMimeType);
        // The file keeps the puzzle's size and the rows layout: red on top and green at the
        // bottom.
        assertEquals(w, saved.getWidth());
        assertEquals(h, saved.getHeight());
        assertColor(RED, saved.getPixel(w / 2, h / 6));
        assertColor(GREEN, saved.getPixel(w / 2, h * 5 / 6));
    }

    @Test
    public void layoutsOfferedForTheCountSaveFreeFailureAndBack() {
        // One picture gets one layout and four get five. Four pictures start as straight columns,
        // so the first quarter's centre at w/8 is yellow and the last quarter's centre at 7w/8 is
        // red.
        SubPinChangTuActivity one = collage(0);
        assertEquals(1, one.mDataBinding.rvPin.getAdapter().getItemCount());
        one.mDataBinding.ivTitleBack.performClick();
        assertTrue(one.isFinishing());

        SubPinChangTuActivity four = collage(0, 1, 2, 3);
        assertEquals(5, four.mDataBinding.rvPin.getAdapter().getItemCount());
        Bitmap first = draw(four.mDataBinding.puzzle);
        assertColor(YELLOW, first.getPixel(first.getWidth() / 8, first.getHeight() / 2));
        assertColor(RED, first.getPixel(first.getWidth() * 7 / 8, first.getHeight() / 2));
        AlbumProvider.item(four.mDataBinding.rvPin, 2).performClick(); // more than three start on the straight columns
        assertTrue(first.sameAs(draw(four.mDataBinding.puzzle)));

        // With the insert refused, the save shows a failure toast and finishes with
        // RESULT_CANCELED.
        album.refuseInsert = true;
        four.mDataBinding.tvSel2.performClick();
        Wait.until(four::isFinishing);
        assertEquals(four.getString(2131755719), AlbumProvider.toast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(four).getResultCode());
    }

    /**
     * The montage screen must register an OaidHelper with vendorId 21 as the picker's result
     * listener. Grid item 1 is pics[2] in newest-first order, so after picking it and confirming,
     * the first LogUtil message must be a list that begins with its path.
     */
    @Test
    public void montageOpensTheSelectorAndThePicksComeBackToItsListener() {
        MontageActivity montage = start(launcher(R.id.btnMontage), MontageActivity.class);
        assertEquals(21, ((OaidHelper) PictureSelectorConfig.getInstance().resultListener).vendorId);
        com.stark.picselect.activity.PictureSelectActivity sel = start(montage, com.stark.picselect.activity.PictureSelectActivity.class);
        // The picker's first tab must hold all four album pictures before one is tapped.
        Wait.until(() -> sel.getTabMedia(0).size() == 4);
        RecyclerView grid = find(sel.getWindow().getDecorView(), RecyclerView.class);
        AlbumProvider.item(grid, 1).performClick();
        // The confirm control is found by its exact label.
        find(sel.getWindow().getDecorView(), TextView.class, "\u786e\u5b9a").performClick();
        assertTrue(ShadowLog.getLogsForTag("LogUtil").get(0).msg.startsWith("[" + pics[2] + ", "));
    }

    @Test
    public void freeSplicingScreenStarts() {
        // The screen must stay open and show its binding's root as the content view.
        FreeSplicingActivity act = start(launcher(R.id.btnFreeSplicing), FreeSplicingActivity.class);
        assertFalse(act.isFinishing());
        assertEquals(act.mDataBinding.getRoot(), ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
        assertNull(act.getPuzzleView()); // its two getters return null
    }

    /**
     * Searches depth-first, in pre-order, for the first view of cls under v. When text is given,
     * the view also needs that exact text and is treated as a TextView, so text suits only
     * TextView types.
     */
    private static <T extends View> T find(View v, Class<T> cls, String... text) {
        if (cls.isInstance(v) && (text.length == 0 || ((TextView) v).getText().toString().equals(text[0]))) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls, text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
