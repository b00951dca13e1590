/*
 * Maps BackupRecordBean objects to and from rows of the backup_record table, reached through
 * MyDatabaseHelper. insert copies each bean field into its column, converting the Date to a long
 * and the boolean to an integer. queryByBackupPath reverses those conversions for a single row.
 * Each call asks the helper for the database, which is opened or created on first use.
 */
package com.quaratia.ltjlbfsj.act.ltjl.base;

import android.content.ContentValues;
import android.database.Cursor;

import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.BackupRecordBean;

import java.util.Date;

/**
 * 备份记录的读写。同一备份路径有多行时，以最新插入的一行为准。
 */
public class BackupRecordDao {
    /**
     * This is package-private so that MyDatabaseHelper creates its table and index under this same
     * name.
     */
    static final String TABLE = "backup_record";
    private final MyDatabaseHelper helper;

    public BackupRecordDao(MyDatabaseHelper helper) {
        this.helper = helper;
    }

    public long insert(BackupRecordBean record) {
        ContentValues values = new ContentValues();
        values.put("file_name", record.getFileName());
        values.put("original_path", record.getOriginalPath());
        values.put("backup_path", record.getBackupPath());
        // The time is stored as epoch milliseconds, or as SQL NULL when the bean has no date.
        values.put("backup_time", record.getBackupTime() == null ? null : record.getBackupTime().getTime());
        values.put("source_type", record.getSourceType());
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as non-zero.
        values.put("is_deleted", record.getIsDeleted() ? 1 : 0);
        values.put("restore_session_id", record.getRestoreSessionId());
        // Returns the new row id, or -1 if SQLite reports an error.
        return helper.getWritableDatabase().insert(TABLE, null, values);
    }

    /** 按备份文件路径查询记录，无记录返回 null。 */
    public BackupRecordBean queryByBackupPath(String backupPath) {
        // AUTOINCREMENT ids only grow, so ordering by id DESC with limit "1" selects the newest
        // matching row. try-with-resources closes the cursor on every return path.
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, "backup_path = ?",
                new String[]{backupPath}, null, null, "id DESC", "1")) {
            if (!c.moveToFirst()) {
                return null;
            }
            BackupRecordBean record = new BackupRecordBean();
            record.setFileName(c.getString(c.getColumnIndexOrThrow("file_name")));
            record.setOriginalPath(c.getString(c.getColumnIndexOrThrow("original_path")));
            record.setBackupPath(c.getString(c.getColumnIndexOrThrow("backup_path")));
            int time = c.getColumnIndexOrThrow("backup_time");
            // getLong on a NULL column yields 0, so the isNull check is what keeps a missing time
            // as null instead of a 1970 date.
            record.setBackupTime(c.isNull(time) ? null : new Date(c.getLong(time)));
            record.setSourceType(c.getString(c.getColumnIndexOrThrow("source_type")));
            record.setIsDeleted(c.getInt(c.getColumnIndexOrThrow("is_deleted")) != 0);
            record.setRestoreSessionId(c.getString(c.getColumnIndexOrThrow("restore_session_id")));
            return record;
        }
    }
}
