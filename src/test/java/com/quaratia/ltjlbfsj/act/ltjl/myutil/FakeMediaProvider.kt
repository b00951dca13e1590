package com.quaratia.ltjlbfsj.act.ltjl.myutil

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException

/**
 * Stand-in for the system's media provider (MediaStore; the host has none): rows kept in an in-memory table, queried
 * with the caller's own selection and order. Tests add their rows. With [volume] set (the start command's phone,
 * AppRun), it indexes that shared storage volume as the system's does: a query first brings the rows in line with
 * the files there (pictures, video and audio in their collections, other files under `file`; `Android/` left out),
 * an inserted row names its file there, and a row's URI opens or deletes that file.
 */
class FakeMediaProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    var volume: File? = null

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
        volume?.let { index(it) }
        var where = "coll = ?"
        val all = mutableListOf(collection(uri))
        id(uri)?.let { where += " AND _id = ?"; all += it }
        if (selection != null) { where += " AND ($selection)"; all += args.orEmpty() }
        return db.query("m", projection, where, all.toTypedArray(), null, null, sort)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val v = ContentValues(values).apply { put("coll", collection(uri)) }
        volume?.takeIf { !v.containsKey("_data") }?.let { root ->
            val relative = v.getAsString("relative_path").orEmpty().trimEnd('/') + "/"
            val file = File(root, relative + v.getAsString("_display_name"))
            file.parentFile!!.mkdirs()
            file.createNewFile()
            v.put("relative_path", relative)
            v.put("_data", file.absolutePath)
        }
        return ContentUris.withAppendedId(uri, db.insert("m", null, v))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(data(uri) ?: throw FileNotFoundException(uri.toString())), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        if (volume != null) data(uri)?.let { File(it).delete() }
        return db.delete("m", "_id = ?", arrayOf(id(uri)))
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    /** The content URI of a file of the volume, as the system's picker hands it to the app. */
    fun uriOf(file: File): Uri {
        index(volume!!)
        db.query("m", arrayOf("_id", "coll"), "_data = ?", arrayOf(file.absolutePath), null, null, null).use {
            check(it.moveToFirst()) { "no such file in the shared storage: $file" }
            val coll = it.getString(1)
            return Uri.parse("content://media/external/" + (if (coll == "file") coll else "$coll/media") + "/" + it.getLong(0))
        }
    }

    private fun data(uri: Uri): String? =
        db.query("m", arrayOf("_data"), "_id = ?", arrayOf(id(uri)), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

    @Synchronized
    private fun index(root: File) {
        val known = HashMap<String, Long>()
        db.query("m", arrayOf("_data", "_id"), "_data IS NOT NULL", null, null, null, null).use {
            while (it.moveToNext()) known[it.getString(0)] = it.getLong(1)
        }
        root.walkTopDown().onEnter { it != File(root, "Android") }.filter { it.isFile }.forEach { file ->
            val v = ContentValues().apply { put("_size", file.length()); put("date_modified", file.lastModified() / 1000) }
            val id = known.remove(file.absolutePath)
            if (id != null) {
                db.update("m", v, "_id = ?", arrayOf(id.toString()))
                return@forEach
            }
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"
            v.put("coll", when (val kind = mime.substringBefore('/')) { "image" -> "images"; "video", "audio" -> kind; else -> "file" })
            v.put("_display_name", file.name)
            v.put("date_added", file.lastModified() / 1000)
            v.put("relative_path", file.parentFile!!.toRelativeString(root) + "/")
            v.put("mime_type", mime)
            v.put("_data", file.absolutePath)
            db.insert("m", null, v)
        }
        known.values.forEach { db.delete("m", "_id = ?", arrayOf(it.toString())) }
    }
}
