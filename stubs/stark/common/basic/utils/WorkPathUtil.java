// Stand-in for the maker's WorkPathUtil (unpublished): a new .jpg path in the app's work folder.
package stark.common.basic.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class WorkPathUtil {
    public static String generateJpgFilePath() {
        Application app = Utils.getApp();
        File dir = app.getExternalFilesDir("work");
        if (dir == null) dir = new File(app.getFilesDir(), "work");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
