/*
 * Writes one HistoryBean as a new row of the history table, binding each field to its numbered
 * placeholder and binding NULL for unset nullable fields.
 */
package app.history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.bean.HistoryBean;

public final class HistoryInsertAdapter extends EntityInsertionAdapter<HistoryBean> {
  
  public HistoryInsertAdapter(RoomDatabase database) {
    super(database);
  }
  
  @Override
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement id; any
    // other id is inserted as given, and OR ABORT fails the insert if that id already exists.
    return "INSERT OR ABORT INTO `history` (`id`,`milliseconds`,`title`,`details`,`similarity`,`isCollect`,`isDz`,`imageData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
  }
  
  @Override
  public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
    stmt.bindLong(1, value.id);
    if (value.milliseconds == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.milliseconds);
    }
    if (value.title == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.title);
    }
    if (value.details == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.details);
    }
    if (value.similarity == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.similarity);
    }
    final int _tmp;
    // Booleans are stored as 1 or 0 for the NOT NULL integer columns.
    _tmp = value.isCollect ? 1 : 0;
    stmt.bindLong(6, _tmp);
    final int _tmp_1;
    _tmp_1 = value.isDz ? 1 : 0;
    stmt.bindLong(7, _tmp_1);
    if (value.imageData == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindBlob(8, value.imageData);
    }
  }
}
