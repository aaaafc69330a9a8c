package com.gartalia.nit.app.modules.main_data

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import com.gartalia.nit.testing.AppHarness
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The device's document picker: files the user picks are served by this provider (name, size and
 * content, as a documents app does), and the app's pending "get content" request gets one back.
 */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true

    private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf<Any>(file(uri).name, file(uri).length()))
        }

    override fun getType(uri: Uri): String = when (file(uri).extension.lowercase()) {
        "pdf" -> "application/pdf"
        "png" -> "image/png"
        else -> "application/octet-stream"
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private const val AUTHORITY = "picked.files.test"
        private val dir: File by lazy { createTempFile("picked", "").let { it.delete(); it.mkdirs(); it } }

        /** Answers the app's open "get content" request with a file [name] holding [content]. */
        fun pick(app: AppHarness, name: String, content: ByteArray) {
            Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
            File(dir, name).writeBytes(content)
            val request = shadowOf(app.activity).nextStartedActivityForResult
                ?: throw AssertionError("The app asked for no file")
            shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK,
                Intent().setData(Uri.parse("content://$AUTHORITY/$name")))
            app.idle()
        }
    }
}
