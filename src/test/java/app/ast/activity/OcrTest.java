/*
 * Drives the photo-translation, text-from-picture and album screens through their own views,
 * checking that recognized text and failures reach the right screens. Captures and album picks are
 * built in the test: textPicture draws two lines of text, pictureResult wraps it as a camera
 * result, and albumRows publishes it through MediaStoreRows. started, toast and item poll with
 * Wait because starts, toasts and list rows arrive after background work. SelPicActivity.type and
 * TranslationResultsActivity.sResult are static, so each test sets the type it needs before
 * building the screen.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.stark.imgocr.api.bean.OcrRetBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import flc.ast.R;
import flc.ast.Wait;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityConversionResultsBinding;
import flc.ast.databinding.ActivityPhotoTranslationBinding;
import flc.ast.dialog.AlbumDialog;

/** Photo translation, text from a picture, the album dialog, and the OCR word list and failure rules. */
@RunWith(RobolectricTestRunner.class)
public class OcrTest {

    @Test
    public void photoTranslationCapturesReadsAndTranslates() throws Exception {
        // The permission is granted before setup because the camera screen is built during setup.
        app().grantPermissions(Manifest.permission.CAMERA);
        PhotoTranslationActivity a = Robolectric.buildActivity(PhotoTranslationActivity.class).setup().get();
        ActivityPhotoTranslationBinding b = a.mDataBinding;
        // The two flash controls swap roles: the icon turns the torch on and shows the text
        // control, and the text control turns it off and shows the icon again.
        b.ivFlash.performClick();
        assertEquals(Flash.TORCH, b.cameraView.getFlash());
        assertEquals(View.VISIBLE, b.tvFlash.getVisibility());
        b.tvFlash.performClick();
        assertEquals(Flash.OFF, b.cameraView.getFlash());
        assertEquals(View.VISIBLE, b.ivFlash.getVisibility());

        b.ivAlbum.performClick();
        assertEquals(SelPicActivity.class.getName(), started(a).getComponent().getClassName());
        // Opening the album from this screen leaves the static type at 4, the same value the
        // OCR-failure test gives the picker to mean translation.
        assertEquals(4, SelPicActivity.type);

        b.ivTakePhoto.performClick();
        // The device answers the snapshot with a picture of printed text.
        Field f = CameraView.class.getDeclaredField("mListeners");
        f.setAccessible(true);
        PictureResult result = pictureResult(textPicture());
        // The cast is unchecked; the field is taken to be a list of CameraListener.
        for (CameraListener l : (List<CameraListener>) f.get(b.cameraView)) l.onPictureTaken(result);
        assertEquals(TranslationResultsActivity.class.getName(), started(a).getComponent().getClassName());
        // Each printed line becomes one line of the result, so the two drawn words come back
        // joined by a newline.
        assertEquals("HELLO\nWORLD", TranslationResultsActivity.sResult);
        // After the capture has been handed on, the live preview is shown again.
        assertEquals(View.VISIBLE, b.cameraView.getVisibility());

        b.ivReturn.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void textFromPictureShowsAndCopiesText() throws Exception {
        // Registers the album rows before the picker is built, so its first query already finds
        // them.
        albumRows();
        // Type 3 sends a picked picture to the conversion screen; the translation screen is not
        // used.
        SelPicActivity.type = 3;
        SelPicActivity s = Robolectric.buildActivity(SelPicActivity.class).setup().get();
        item(s.mDataBinding.rvPicture, 0).performClick();
        Intent i = started(s);
        assertEquals(ConversionResultsActivity.class.getName(), i.getComponent().getClassName());

        // The picker's own intent is passed on, so the conversion screen gets whatever the picker
        // put in it.
        ConversionResultsActivity c = Robolectric.buildActivity(ConversionResultsActivity.class, i).setup().get();
        ActivityConversionResultsBinding b = c.mDataBinding;
        // 900 is the width textPicture draws, so the screen shows the picked file at its full
        // size.
        assertEquals(900, ((BitmapDrawable) b.ivImage.getDrawable()).getBitmap().getWidth());
        assertEquals("HELLO\nWORLD", b.etInputLanguage.getText().toString());
        // The copy is trimmed: "  HELLO  " reaches the clipboard as "HELLO".
        b.etInputLanguage.setText("  HELLO  ");
        b.tvCopy.performClick();
        ClipboardManager cm = c.getSystemService(ClipboardManager.class);
        assertEquals("HELLO", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Text that is only spaces trims to empty, so a hint toast is shown and the clipboard
        // keeps its earlier "HELLO".
        b.etInputLanguage.setText("   ");
        b.tvCopy.performClick();
        assertEquals(c.getString(R.string.tip_content), toast());
        assertEquals("HELLO", cm.getPrimaryClip().getItemAt(0).getText().toString());
        b.ivTitleBack.performClick();
        assertTrue(c.isFinishing());
    }

    @Test
    public void albumDialogPicksOnePictureForTranslation() throws Exception {
        albumRows();
        app().grantPermissions(Manifest.permission.CAMERA);
        PhotoTranslationActivity a = Robolectric.buildActivity(PhotoTranslationActivity.class).setup().get();
        // showAlbumDialog is private, so reflection makes it callable.
        Method show = PhotoTranslationActivity.class.getDeclaredMethod("showAlbumDialog");
        show.setAccessible(true);
        show.invoke(a);
        AlbumDialog d = (AlbumDialog) ShadowDialog.getLatestDialog();
        RecyclerView rv = d.mDataBinding.rvAlbumStyle;
        // The album grid has three columns.
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Confirming before anything is picked only shows a hint; nothing is started.
        d.mDataBinding.tvAlbumStyle.performClick();
        assertEquals(a.getString(R.string.str_selected_hint), toast());

        // Picking a second row unchecks the first, so at most one picture is ever checked.
        item(rv, 0).performClick();
        item(rv, 1).performClick();
        SelVideoAdapter adapter = (SelVideoAdapter) rv.getAdapter();
        assertFalse(adapter.getItem(0).isChecked());
        assertTrue(adapter.getItem(1).isChecked());
        // With one picture checked, confirming reads it and opens the results with its text.
        d.mDataBinding.tvAlbumStyle.performClick();
        assertEquals(TranslationResultsActivity.class.getName(), started(a).getComponent().getClassName());
        assertEquals("HELLO\nWORLD", TranslationResultsActivity.sResult);
    }

    @Test
    public void ocrWordsJoinedByLinesAndFailureShown() {
        // Type 4 is set before the picker is built, matching the translation path this test
        // drives.
        SelPicActivity.type = 4;
        SelPicActivity s = Robolectric.buildActivity(SelPicActivity.class).setup().get();
        // The translation callback wraps the recognize callback, which holds the picker screen
        // that starts the next screen.
        OcrTranslationCallback cb = new OcrTranslationCallback(new OcrRecognizeForTranslationCallback(s));
        // A null error with a word list counts as success; the words "A", "B" and "C" join into
        // "A\nB\nC".
        cb.onResult(null, Arrays.asList(new OcrRetBean.Word("A"), new OcrRetBean.Word("B"), new OcrRetBean.Word("C")));
        assertEquals("A\nB\nC", TranslationResultsActivity.sResult);
        assertEquals(TranslationResultsActivity.class.getName(), started(s).getComponent().getClassName());
        // A failure closes the loading dialog that the recognition opened, on each of the three screens.
        s.showDialog("reading");
        cb.onResult("OCR failed", null);
        assertEquals("OCR failed", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(s).getNextStartedActivity());
        s.showDialog("reading");
        new OcrConversionCallback(new OcrRecognizeCallback(s)).onResult("OCR failed", null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        app().grantPermissions(Manifest.permission.CAMERA);
        PhotoTranslationActivity p = Robolectric.buildActivity(PhotoTranslationActivity.class).setup().get();
        p.showDialog("reading");
        // These two lines set up the views a capture leaves behind, so the failure can be seen to
        // undo them.
        p.mDataBinding.cameraView.setVisibility(View.GONE);  // as a capture leaves the screen
        p.mDataBinding.ivPhoto.setVisibility(View.VISIBLE);
        new OcrResultCallback(new OcrInitCallback(p)).onResult("OCR failed", null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // On this screen a failure also brings back the live preview and hides the captured photo.
        assertEquals(View.VISIBLE, p.mDataBinding.cameraView.getVisibility());
        assertEquals(View.GONE, p.mDataBinding.ivPhoto.getVisibility());
    }

    /**
     * The Robolectric shadow of the application is where the tests grant runtime permissions.
     */
    private static org.robolectric.shadows.ShadowApplication app() {
        return shadowOf((Application) RuntimeEnvironment.getApplication());
    }

    /**
     * Waits for a start to be queued, then takes it, so each call returns the next start in order
     * and never the same one twice.
     */
    private static Intent started(Activity a) {
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * ToastUtils puts its text in a view of its own, so the text is read from the message
     * TextView, not from the toast's own text.
     */
    private static String toast() {
        // ToastUtils shows its text in its own view.
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The list's row at pos, once the rows are loaded and laid out. */
    static View item(RecyclerView rv, int pos) {
        // Measuring and laying out at 1080 by 1920 makes the list bind its holders; a position
        // that is not laid out would give no holder and fail on .itemView.
        Wait.until(() -> rv.getAdapter().getItemCount() > pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * White 900 by 400 bitmap with "HELLO" and "WORLD" in black at text size 100, on separate
     * baselines 170 pixels apart so they read as two lines.
     */
    private static Bitmap textPicture() {
        Bitmap bmp = Bitmap.createBitmap(900, 400, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.BLACK);
        p.setTextSize(100);
        c.drawText("HELLO", 60, 150, p);
        c.drawText("WORLD", 60, 320, p);
        return bmp;
    }

    /**
     * Builds a camera result by reflection from the library's non-public Stub constructor: the
     * bitmap as JPEG at quality 95, a back-camera snapshot whose size matches the bitmap.
     */
    private static PictureResult pictureResult(Bitmap bmp) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 95, out);
        Constructor<PictureResult.Stub> sc = PictureResult.Stub.class.getDeclaredConstructor();
        sc.setAccessible(true);
        PictureResult.Stub stub = sc.newInstance();
        stub.isSnapshot = true;
        stub.data = out.toByteArray();
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        stub.size = new com.otaliastudios.cameraview.size.Size(bmp.getWidth(), bmp.getHeight());
        // The result itself is made from the filled stub through its non-public constructor.
        Constructor<PictureResult> rc = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        rc.setAccessible(true);
        return rc.newInstance(stub);
    }

    /** Two album rows in the media store, both of one PNG of printed text. */
    private static void albumRows() throws Exception {
        // Granting the media permission lets the album screens query images.
        app().grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The PNG goes into app storage, and the provider hands out its path in both rows.
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "text.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            textPicture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path goes in a static field because Robolectric creates the provider instance
        // itself.
        MediaStoreRows.path = png.getPath();
        // The provider is registered under the "media" authority, so queries to the media store
        // reach MediaStoreRows.
        Robolectric.buildContentProvider(MediaStoreRows.class).create("media");
    }

    /**
     * Minimal content provider that answers every query the same way and changes nothing.
     */
    public static class MediaStoreRows extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri, projection, selection and order are ignored; every query returns these five
            // columns.
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "width", "height", "date_added"});
            // Ids and dates 2 then 1 list the newer row first; both rows hold the same 900 by 400
            // picture.
            c.addRow(new Object[]{2L, path, 900, 400, 2L});
            c.addRow(new Object[]{1L, path, 900, 400, 1L});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
