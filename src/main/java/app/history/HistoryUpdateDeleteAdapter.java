/*
 * Deletes or updates history rows matched by id, with one adapter per mode. Mode 0 builds a delete
 * bound only to id. Any other mode rewrites all eight columns of the row, binding NULL for unset
 * nullable fields as the insert adapter does.
 */
package app.history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.bean.HistoryBean;

public final class HistoryUpdateDeleteAdapter extends EntityDeletionOrUpdateAdapter<HistoryBean> {
  // 0 deletes by id, any other value updates the whole row.
  public final int mode;

  public HistoryUpdateDeleteAdapter(RoomDatabase database, int mode) {
    super(database);
    this.mode = mode;
  }

  @Override
  public String createQuery() {
    switch (mode) {
      case 0:
        return "DELETE FROM `history` WHERE `id` = ?";
      default:
        // OR ABORT makes the update fail on a constraint conflict; the trailing placeholder is the
        // id used to find the row.
        return "UPDATE OR ABORT `history` SET `id` = ?,`milliseconds` = ?,`title` = ?,`details` = ?,`similarity` = ?,`isCollect` = ?,`isDz` = ?,`imageData` = ? WHERE `id` = ?";
    }
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
    switch (mode) {
      case 0:
        stmt.bindLong(1, value.id);
        return;
      default:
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
        // Slot 9 reuses the current id for the WHERE clause, so slot 1 writes id back with the
        // same value and the row keeps its key.
        stmt.bindLong(9, value.id);
        return;
    }
  }
}
