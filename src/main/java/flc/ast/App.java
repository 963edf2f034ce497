/*
 * Application subclass whose onCreate registers the app with utilcode before any screen is
 * created.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application: sets up utilcode, whose Utils.getApp() the app reads.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
