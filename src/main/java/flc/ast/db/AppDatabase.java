/*
 * Declares the Room database holding HistoryBean rows at schema version 1 and exposes HistoryDao
 * for reaching them.
 */
package flc.ast.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.history.HistoryDao;

import flc.ast.bean.HistoryBean;

@Database(entities = {HistoryBean.class}, exportSchema = false, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract HistoryDao getHistoryDao();
}
