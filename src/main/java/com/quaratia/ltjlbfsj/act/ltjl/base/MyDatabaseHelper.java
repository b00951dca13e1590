/*
 * Owns the SQLite file backup.db and creates the backup_record table and its index the first time
 * the database is opened. BackupRecordDao reads and writes through this helper.
 */
package com.quaratia.ltjlbfsj.act.ltjl.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地备份记录库（backup.db），表 backup_record 见 BackupRecordDao。
 */
public class MyDatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "backup.db";
    /**
     * When this number rises above the version stored in the file, SQLiteOpenHelper calls
     * onUpgrade instead of onCreate.
     */
    private static final int DB_VERSION = 1;

    public MyDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column names must match those used in BackupRecordDao. backup_time holds
        // milliseconds or NULL, and is_deleted holds 0 or 1.
        db.execSQL("CREATE TABLE " + BackupRecordDao.TABLE + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "file_name TEXT, "
                + "original_path TEXT, "
                + "backup_path TEXT, "
                + "backup_time INTEGER, "
                + "source_type TEXT, "
                + "is_deleted INTEGER, "
                + "restore_session_id TEXT)");
        // The index serves the backup_path = ? lookup in queryByBackupPath.
        db.execSQL("CREATE INDEX idx_backup_path ON " + BackupRecordDao.TABLE + " (backup_path)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
