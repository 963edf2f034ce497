/*
 * Keeps media rows in memory: addImage writes a real PNG and records it, addVideo records only a
 * path, and insert records a file that is written later. query returns one row by trailing id, or
 * every row of the URI's kind newest first, and openFile and delete find rows by the same id. The
 * static helpers lay out a list to reach an item view and read the latest toast.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The device's media store ("media"): rows over real files, newest first; an insert makes a file under its relative path. */
public class AlbumProvider extends ContentProvider {
    private final List<Object[]> rows = new ArrayList<>(); // id, path, width, height, duration, kind
    /**
     * ++lastId hands out 1, 2, 3 and never reuses a deleted id. Because lastId is a long, each id
     * boxes to Long, which row() needs for equals to match parseId.
     */
    private long lastId;
    /**
     * When set, insert adds nothing and returns null, which tests use to make a save fail.
     */
    public boolean refuseInsert;

    public static AlbumProvider install() {
        return Robolectric.setupContentProvider(AlbumProvider.class, "media");
    }

    /** The item view at pos once the list has laid out its rows. */
    public static View item(RecyclerView rv, int pos) {
        // An exact 1080 x 1920 pass lays out the rows that fit; without it there is no holder at
        // pos and the call throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The latest toast's text (ToastUtils puts it in the toast's own view). */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A w x h picture in the app's files dir, left half `left`, right half `right`. */
    public String addImage(String name, int w, int h, int left, int right) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // With w = 40, columns 0 to 19 get left and columns 20 to 39 get right.
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) bmp.setPixel(x, y, x < w / 2 ? left : right);
        File file = new File(getContext().getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        rows.add(new Object[]{++lastId, file.getPath(), w, h, 0L, "images"});
        return file.getPath();
    }

    public void addVideo(String path, long ms) {
        rows.add(new Object[]{++lastId, path, 64, 64, ms, "video"});
    }

    private Object[] row(Uri uri) {
        for (Object[] r : rows) if (r[0].equals(ContentUris.parseId(uri))) return r;
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "width", "height", "duration"});
        // A numeric last segment asks for that one row; otherwise the second segment, such as
        // images in external/images/media, must equal the row's kind.
        boolean one = uri.getLastPathSegment().matches("\\d+");
        for (int i = rows.size() - 1; i >= 0; i--) {
            Object[] r = rows.get(i);
            if (one ? r == row(uri) : uri.getPathSegments().get(1).equals(r[5])) c.addRow(new Object[]{r[0], r[1], r[2], r[3], r[4]});
        }
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (refuseInsert) return null;
        String mime = values.getAsString("mime_type");
        // Only these four image types are accepted; any other type throws.
        if (!mime.matches("image/(jpeg|png|webp|gif)")) throw new IllegalArgumentException("Unsupported MIME type " + mime);
        // Only the folders are made here. Opening the returned URI with mode w creates the file,
        // because that mode includes create.
        File file = new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path") + "/" + values.getAsString("_display_name"));
        file.getParentFile().mkdirs();
        rows.add(new Object[]{++lastId, file.getPath(), 0, 0, 0L, "images"});
        return ContentUris.withAppendedId(uri, lastId);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File((String) row(uri)[1]), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // An unknown id gives a null row, which the list never holds, so the result is 0.
        return rows.remove(row(uri)) ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }
}
