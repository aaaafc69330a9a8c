package com.gartalia.nit.app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.gartalia.nit.R
import java.io.File
import java.util.Locale

object FileHelper {

    /**
     * Opens the file in an app chosen by the user. The file is shared through the app's
     * FileProvider, so it must lie in a folder that provider_paths names.
     */
    fun openFile(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT)) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.some_error_occurred, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * True when every file's extension is one of the formats, compared without case, e.g. "A.PDF"
     * passes for "pdf". A name without an extension fails.
     */
    fun validateFileFormats(
        context: Context,
        uris: ArrayList<Uri>,
        formats: ArrayList<String>
    ): Boolean = uris.all { uri ->
        val extension = try {
            uri.getFileNameWithExtension(context).substringAfterLast(".", "")
        } catch (e: Exception) {
            ""
        }.ifEmpty {
            MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: ""
        }
        formats.any { it.equals(extension, ignoreCase = true) }
    }

    /**
     * Binary units: 1023 gives "1023 B", 1536 gives "1.5 KiB".
     */
    fun humanReadableByteCountBin(bytes: Long): String {
        val absB = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else Math.abs(bytes)
        if (absB < 1024) {
            return "$bytes B"
        }
        var value = absB
        val units = "KMGTPE"
        var unitIndex = 0
        var i = 40
        while (i >= 0 && absB > 0xfffccccccccccccL shr i) {
            value = value shr 10
            unitIndex++
            i -= 10
        }
        value *= java.lang.Long.signum(bytes).toLong()
        return String.format(Locale.ROOT, "%.1f %ciB", value / 1024.0, units[unitIndex])
    }
}
