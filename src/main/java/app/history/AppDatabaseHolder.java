/*
 * getInstance lazily creates a shared holder whose Room database, app.db, is built on the
 * application context from Utils, allows main-thread queries and drops and recreates tables when
 * no migration fits.
 */
package app.history;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

import flc.ast.db.AppDatabase;

public final class AppDatabaseHolder {
    public static AppDatabaseHolder instance;

    public static synchronized AppDatabaseHolder getInstance() {
        if (instance == null) {
            instance = new AppDatabaseHolder();
        }
        return instance;
    }

    public final AppDatabase database;

    public AppDatabaseHolder() {
        database = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "app.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }
}
