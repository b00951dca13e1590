package com.quaratia.ltjlbfsj.act.ltjl.myutil

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/** MediaStore for tests: rows kept in an in-memory table, queried with the caller's own selection and order. */
class FakeMediaProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE m(_id INTEGER PRIMARY KEY, coll TEXT, _display_name TEXT, _size INTEGER, date_modified INTEGER," +
                " date_added INTEGER, relative_path TEXT, duration INTEGER, mime_type TEXT, _data TEXT)"
        )
        return true
    }

    // content://media/external/images/media[/id] or content://media/external/file[/id]
    private fun collection(uri: Uri) = uri.pathSegments[1]

    private fun id(uri: Uri) = uri.pathSegments.getOrNull(if (collection(uri) == "file") 2 else 3)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        var where = "coll = ?"
        val all = mutableListOf(collection(uri))
        id(uri)?.let { where += " AND _id = ?"; all += it }
        if (selection != null) { where += " AND ($selection)"; all += args.orEmpty() }
        return db.query("m", projection, where, all.toTypedArray(), null, null, sort)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val v = ContentValues(values).apply { put("coll", collection(uri)) }
        return ContentUris.withAppendedId(uri, db.insert("m", null, v))
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        db.delete("m", "_id = ?", arrayOf(id(uri)))
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
