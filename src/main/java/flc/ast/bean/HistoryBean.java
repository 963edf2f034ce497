/*
 * Room maps each public field to a column of the history table, and the picture is stored inline
 * as bytes.
 */
package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the history table: a recognised or looked-up name with its picture and like/collect marks.
 */
@Entity(tableName = "history")
public class HistoryBean {
    /**
     * Left at 0, the id is filled in by Room on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public Long milliseconds;
    public String title;
    public String details;
    public String similarity;
    public boolean isCollect;
    public boolean isDz;
    public byte[] imageData;
}
