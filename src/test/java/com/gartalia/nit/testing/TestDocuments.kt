package com.gartalia.nit.testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import java.io.File

/**
 * The files a user picks on the device (the documents app the system picker shows), for tests:
 * content://test.documents/NAME serves the file put under NAME, with its display name and size.
 */
class TestDocuments : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val f = file(uri)
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(f.name, f.length())) }
    }

    override fun getType(uri: Uri): String = when (file(uri).extension.lowercase()) {
        "pdf" -> "application/pdf"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        else -> "application/octet-stream"
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)

    companion object {
        const val AUTHORITY = "test.documents"
        private val dir: File = kotlin.io.path.createTempDirectory("documents").toFile()

        /** Puts a file of [bytes] bytes named [name] on the device; its content URI. */
        fun put(name: String, bytes: Int): Uri = put(name, ByteArray(bytes) { (it % 251).toByte() })

        /** Puts a file named [name] holding [content] on the device; its content URI. */
        fun put(name: String, content: ByteArray): Uri {
            Robolectric.setupContentProvider(TestDocuments::class.java, AUTHORITY)
            File(dir, name).writeBytes(content)
            return Uri.parse("content://$AUTHORITY/$name")
        }
    }
}

/** Answers the document picker the screen opened with [uris], as if the user picked them. */
fun AppHarness.pickDocuments(vararg uris: Uri) {
    val shadow = org.robolectric.Shadows.shadowOf(activity)
    // the newest picker (other screens, e.g. a permission request, may have been opened before)
    var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    while (true) {
        val next = shadow.nextStartedActivityForResult ?: break
        if (next.intent.action == android.content.Intent.ACTION_GET_CONTENT) request = next
    }
    if (request == null) throw AssertionError("No picker was opened")
    val result = android.content.Intent().apply {
        data = uris.first()
        if (uris.size > 1) {
            clipData = android.content.ClipData.newRawUri("", uris.first()).also { c -> uris.drop(1).forEach { c.addItem(android.content.ClipData.Item(it)) } }
        }
    }
    shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK, result)
    idle()
}
