/*
 * Tests FileHelper's format check and the Uri size extensions on content Uris like those a
 * document picker returns. DocsProvider is registered under the authority docs in setUp and serves
 * files from a cache folder. doc creates a file of the wanted length there and returns its content
 * Uri, and the provider answers name and size queries from that file. The shared dir lives in the
 * companion object because Robolectric creates the provider instance, and this gives the provider
 * its path to the test's folder.
 */
package com.gartalia.nit.app.utils

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import com.gartalia.nit.app.config.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.io.RandomAccessFile

/**
 * The checks that uploads (teacher request, homework, study materials, instruction records) run on
 * the documents a user picks: the picker hands content Uris, whose name and size come from the
 * document provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileChecksTest {

    /** A document provider like the system picker's: content://docs/<file name>. */
    class DocsProvider : ContentProvider() {
        override fun onCreate() = true
        private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)
        /**
         * With no projection it answers both openable columns; in the single row, SIZE gets the
         * file length and every other column gets the file name.
         */
        override fun query(uri: Uri, projection: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
            val cols = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
            return MatrixCursor(cols).apply {
                addRow(cols.map { if (it == OpenableColumns.SIZE) file(uri).length() else file(uri).name })
            }
        }
        /**
         * The file is always opened read-only; the mode argument is not read.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    private fun doc(name: String, bytes: Long = 10): Uri {
        // setLength gives the file exactly that many bytes without writing them, so large sizes
        // cost no real data.
        RandomAccessFile(File(dir, name), "rw").use { it.setLength(bytes) }
        return Uri.parse("content://docs/$name")
    }

    @Before
    fun setUp() {
        dir = File(context.cacheDir, "docs").apply { mkdirs() }
        Robolectric.buildContentProvider(DocsProvider::class.java).create("docs")
    }

    @Test
    fun everyPickedFileMustHaveOneOfTheAllowedFormats() {
        val allowed = Constants.AVAILABLE_FILE_FORMATS_TO_UPLOAD_TEACHER_REQUEST
        // Extension case does not matter, so PDF passes like pdf; one bad file fails the whole
        // list.
        assertTrue(FileHelper.validateFileFormats(context, arrayListOf(doc("diploma.PDF"), doc("passport.jpg")), allowed))
        assertFalse(FileHelper.validateFileFormats(context, arrayListOf(doc("diploma.pdf"), doc("notes.docx")), allowed))
        // A name without a dot, even one that is just the extension, fails the check.
        assertFalse(FileHelper.validateFileFormats(context, arrayListOf(doc("scan")), allowed))
        assertFalse(FileHelper.validateFileFormats(context, arrayListOf(doc("pdf")), allowed))
        // Each upload has its own list: docx passes for study materials but not for instruction
        // records.
        assertTrue(FileHelper.validateFileFormats(context, arrayListOf(doc("plan.docx")),
            Constants.AVAILABLE_FILE_FORMATS_TO_UPLOAD_STUDY_MATERIAL))
        assertFalse(FileHelper.validateFileFormats(context, arrayListOf(doc("plan.docx")),
            Constants.AVAILABLE_FILE_FORMATS_TO_UPLOAD_STUDY_MATERIAL_FOR_INSTRUCTION_RECORD))
    }

    @Test
    fun pickedFileSizesAreReadInMegabytesAndBytes() {
        val mb = 1024L * 1024
        // Sizes are built from mb so the expected values are exact: 11 × 1048576 bytes read as
        // 11.0, and 5 MB plus half an MB as 5.5.
        val big = doc("big.pdf", 11 * mb)
        val small = doc("small.pdf", 5 * mb + mb / 2)
        // the teacher request refuses more than 10 (MB), homework more than 6, study materials 50 and more
        assertEquals(11.0, big.getFileSize(context)!!, 1e-9)
        assertEquals(5.5, small.getFileSize(context)!!, 1e-9)
        // the photo, chat and instruction-record checks compare bytes
        assertEquals((11 * mb).toDouble(), big.getFileSizeInBytes(context), 0.0)
        // A file Uri works as well: three bytes written over small.pdf read back as 3.0.
        assertEquals(3.0, Uri.fromFile(File(dir, "small.pdf").also { it.writeBytes(ByteArray(3)) }).getFileSizeInBytes(context), 0.0)
    }

    companion object {
        /**
         * lateinit, so reading it before setUp assigns it throws.
         */
        lateinit var dir: File
    }
}
