/*
 * Extension helpers used across the app for four jobs: turning content, file and resource Uris
 * into names, sizes, local copies and OkHttp multipart upload parts; converting pixel and density
 * units; styling TextView text and CardView backgrounds; and mapping Booleans to View visibility
 * constants. The Uri helpers pick their branch from the Uri scheme or from ContentResolver queries
 * on the OpenableColumns display name and size. getMultipart relies on getRealPathFromURI to first
 * copy content into the app's files directory so OkHttp can stream a real File. The File size
 * properties build on one another, each unit dividing the previous one by 1024.
 */
package com.gartalia.nit.app.utils

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.core.net.toFile

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

/**
 * Returns the size in megabytes (bytes / 1048576), e.g. 3145728 bytes gives 3.0, or null when
 * neither the file descriptor nor the file-scheme fallback yields a size.
 */
fun Uri.getFileSize(context: Context): Double? {
    var fileSize: Double? = null
    try {
        val cursor = context.contentResolver.openFileDescriptor(this, "r")
        fileSize = cursor?.use {
            it.statSize.toDouble() / (1024 * 1024)
        }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    if (fileSize == null && scheme == "file") {
        fileSize = File(path!!).length().toDouble() / (1024 * 1024)
    }

    return fileSize
}

/**
 * Works for content Uris because the data is first copied to a local file; a null or unparsable
 * mediaType leaves the part without a content type.
 */
fun Uri.getMultipart(context: Context, mediaType: String?, name: String): MultipartBody.Part {
    val file = File(this.getRealPathFromURI(context))
    val reqFile: RequestBody = file.asRequestBody(mediaType?.toMediaTypeOrNull())
    return MultipartBody.Part.createFormData(name, file.name, reqFile)
}

fun Uri.getMultipartForTakenPhoto(
    context: Context,
    mediaType: String?,
    name: String
): MultipartBody.Part {
    Timber.d("getMultipartForTakenPhoto: $mediaType")

    val file = this.toFile()
    val reqFile: RequestBody = file.asRequestBody(mediaType?.toMediaTypeOrNull())
    return MultipartBody.Part.createFormData(name, file.name, reqFile)
}

fun TextView.setClearText(text: String) {
    // HTML is parsed first, then Linkify scans the resulting text for web URLs and makes them
    // clickable spans.
    this.text = Html.fromHtml(text)
    Linkify.addLinks(this, Linkify.WEB_URLS)
}

/**
 * Takes the first character of each whitespace-separated word, up to takeWords of them; e.g. "Ann
 * Lee" with 2 gives "AL", and takeWords of 0 or less gives "".
 */
fun String?.getInitials(takeWords: Int): String = if (this.isNullOrEmpty()) {
    ""
} else {
    try {
        val split = this.split("\\s".toRegex())
        val initialsList = split
            .map { it.first() }.filterIndexed { index, _ -> index + 1 <= takeWords }

        val initialSb = StringBuilder()
        initialsList.forEach {
            initialSb.append(it)
        }

        Timber.d("Initials: $initialSb")
        initialSb.toString()
    } catch (e: Exception) {
        // An empty word (from leading or repeated whitespace) makes first() throw; the fallback
        // then returns the first two characters when the string is longer than two, otherwise "".
        e.printStackTrace()
        if (this.length > 2) {
            "" + this.toCharArray()[0] + this.toCharArray()[1]
        } else {
            ""
        }
    }
}

/**
 * Integer arithmetic truncates: 10 at densityDpi 420 gives 4200 / 160 = 26.
 */
fun Int.toPx(context: Context) = (this * context.resources.displayMetrics.densityDpi) / 160

// Copies the content behind the Uri into the app's files directory and returns the copy's path.
fun Uri.getRealPathFromURI(context: Context): String {
    val returnCursor =
        context.contentResolver.query(this, null, null, null, null)!!
    var nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
    returnCursor.moveToFirst()
    val name = returnCursor.getString(nameIndex)
    returnCursor.getLong(sizeIndex).toString()
    returnCursor.close()
    // File(name).name drops any directory part of the display name; a later Uri with the same
    // display name overwrites the earlier copy.
    val file = File(context.filesDir, File(name).name)
    try {
        context.contentResolver.openInputStream(this).use { `is`: InputStream? ->
            FileOutputStream(file).use { os ->
                val buffer = ByteArray(Math.min(`is`?.available()?.takeIf { it > 0 } ?: (1024 * 1024), 1024 * 1024))
                var read = 0
                while (`is` != null && `is`.read(buffer).also { read = it } != -1) {
                    os.write(buffer, 0, read)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        file.delete()
    }

    // When copying failed, the part-written (or an earlier) copy is deleted, so an upload of the
    // returned path fails instead of sending it.
    return file.path
}

fun Uri.getFileNameWithoutExtension(context: Context): String {
    // The branch is chosen by scheme; for android.resource Uris the result is the full resource
    // name from getResourceName, not a stripped file name.
    return when (this.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            val cursor = context.contentResolver.query(
                this,
                arrayOf(OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null
            ) ?: throw Exception("Failed to obtain cursor from the content resolver")

            cursor.moveToFirst()
            val columnsCount = cursor.count

            if (columnsCount == 0) {
                cursor.close()
                throw Exception("The given Uri doesn't represent any file")
            }

            val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val fileName = cursor.getString(columnIndex)
            cursor.close()

            // Only the last extension is removed: "report.final.pdf" becomes "report.final", and a
            // name without a dot is returned whole.
            fileName.substringBeforeLast(".")
        }
        ContentResolver.SCHEME_FILE -> toFile().nameWithoutExtension
        ContentResolver.SCHEME_ANDROID_RESOURCE -> {
            // A numeric last segment is treated as a resource id; otherwise the path must be
            // type/entry, with the authority as package.
            val resourceId = this.lastPathSegment?.toIntOrNull()
            if (resourceId != null) {
                context.resources.getResourceName(resourceId)
            } else {
                val packageName = authority
                if (pathSegments.size < 1) throw Exception("Resource type could not be found")
                val type = pathSegments[0]
                if (pathSegments.size < 2) throw Exception("Resource entry name could not be found")
                val entryName = pathSegments[1]
                // getIdentifier returns 0 for an unknown entry, and getResourceName then throws
                // Resources.NotFoundException.
                val id = context.resources.getIdentifier(entryName, type, packageName)
                context.resources.getResourceName(id)
            }
        }
        else -> toString().substringBeforeLast(".").substringAfterLast("/")
    }
}

fun Uri.getFileNameWithExtension(context: Context): String {
    return when (this.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            val cursor = context.contentResolver.query(
                this,
                arrayOf(OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null
            ) ?: throw Exception("Failed to obtain cursor from the content resolver")

            cursor.moveToFirst()
            val columnsCount = cursor.count

            if (columnsCount == 0) {
                throw Exception("The given Uri doesn't represent any file")
            }

            val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val fileName = cursor.getString(columnIndex)
            cursor.close()

            fileName
        }
        ContentResolver.SCHEME_FILE -> toFile().name
        ContentResolver.SCHEME_ANDROID_RESOURCE -> {
            val resourceId = this.lastPathSegment?.toIntOrNull()
            if (resourceId != null) {
                context.resources.getResourceName(resourceId)
            } else {
                val packageName = authority
                if (pathSegments.size < 1) throw Exception("Resource type could not be found")
                val type = pathSegments[0]
                if (pathSegments.size < 2) throw Exception("Resource entry name could not be found")
                val entryName = pathSegments[1]
                val id = context.resources.getIdentifier(entryName, type, packageName)
                context.resources.getResourceName(id)
            }
        }
        else -> toString().substringAfterLast("/")
    }
}

/**
 * Returns bytes as a Double: the provider's SIZE column for content Uris, File.size for file Uris
 * (0.0 if missing), and 0.0 for any other scheme.
 */
fun Uri.getFileSizeInBytes(context: Context): Double {
    return when (this.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            val cursor = context.contentResolver.query(
                this,
                arrayOf(OpenableColumns.SIZE),
                null,
                null,
                null
            ) ?: throw Exception("Failed to obtain cursor from the content resolver")

            cursor.moveToFirst()
            val columnsCount = cursor.count

            if (columnsCount == 0) {
                throw Exception("The given Uri doesn't represent any file")
            }

            val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            val fileSize = cursor.getDouble(columnIndex)
            cursor.close()

            fileSize
        }
        ContentResolver.SCHEME_FILE -> toFile().size
        else -> 0.0
    }
}

val Int.toDp: Int
    get() = (Resources.getSystem().displayMetrics.density * this + 0.5f).toInt()

/**
 * Adds the text after whatever the TextView already shows; color is a color resource id resolved
 * through ContextCompat, and null or empty text leaves the view unchanged.
 */
fun TextView.append(string: String?, color: Int, onTextClicked: (() -> Unit)? = null) {
    if (string.isNullOrEmpty()) return

    val spannable = SpannableString(string)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            onTextClicked?.invoke()
        }

        // Keeps the span's link styling but drops the underline; the ForegroundColorSpan added
        // below sets the visible color.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    if (onTextClicked != null) {
        spannable.setSpan(
            clickableSpan,
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, touches never reach the ClickableSpan, so the callback would
        // not run.
        movementMethod = LinkMovementMethod.getInstance()
    }
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        0,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    append(spannable)
}

/**
 * Appends "*" and colors only that last character red, e.g. "Name" becomes "Name*" with red on
 * index 4 to 5.
 */
fun String.setObligatory(): Spannable {
    val spannableText = "$this*"
    val spannable = SpannableString(spannableText)
    spannable.setSpan(
        ForegroundColorSpan(Color.RED),
        spannableText.length - 1,
        spannableText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * Colors are strings for Color.parseColor, which throws IllegalArgumentException on unknown
 * formats; the gradient runs from bottom-left to top-right.
 */
fun CardView.setGradient(startColor: String, endColor: String, cornerRadius: Dp) {
    val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
    val gd = GradientDrawable(GradientDrawable.Orientation.BL_TR, colors)
    gd.colors = colors
    // Dp is converted to pixels by screen density, e.g. 8 dp at density 2.75 gives a 22 px radius.
    gd.cornerRadius = cornerRadius.value * resources.displayMetrics.density
    this.background = gd
}

/**
 * Size in bytes as a Double; a missing file reports 0.0 rather than failing, and every derived
 * unit below inherits that.
 */
val File.size: Double
    get() {
        if (!exists()) {
            return 0.0
        }
        return length().toDouble()
    }

/**
 * Each larger unit divides the previous one by 1024, e.g. 1572864 bytes is 1536.0 Kb and 1.5 Mb.
 */
val File.sizeInKb
    get() = (size / 1024)

val File.sizeInMb
    get() = (sizeInKb / 1024)

val File.sizeInGb
    get() = (sizeInMb / 1024)

val File.sizeInTb
    get() = (sizeInGb / 1024)

val File.sizeStr
    get() = "$size"

/**
 * String.format uses the default locale, so the decimal separator may be a comma; with 0 decimals
 * values round half up, so 1.5 becomes "2".
 */
fun File.sizeStrInKb(decimals: Int = 0) = "%.${decimals}f".format(sizeInKb)

fun File.sizeStrInMb(decimals: Int = 0) = "%.${decimals}f".format(sizeInMb)

fun File.sizeStrInGb(decimals: Int = 0) = "%.${decimals}f".format(sizeInGb)

val File.sizeStrWithBytes
    get() = "${sizeStr}b"

fun File.sizeStrWithKb(decimals: Int = 0) = "${sizeStrInKb(decimals)}Kb"

fun File.sizeStrWithMb(decimals: Int = 0) = "${sizeStrInMb(decimals)}Mb"

fun File.sizeStrWithGb(decimals: Int = 0) = "${sizeStrInGb(decimals)}Gb"

fun Float.toDp(context: Context): Float {
    val dm = context.resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, dm
    )
}

/**
 * applyDimension multiplies by density and toInt() truncates, e.g. 10f at density 2.625 gives
 * 26.25, returned as 26.
 */
fun Float.toPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, metrics
    ).toInt()
}

/**
 * VISIBLE for true, GONE for false; GONE also removes the view from layout, unlike INVISIBLE,
 * which keeps its space.
 */
fun Boolean.valueToVisibilityVisibleGone() = if (this) {
    View.VISIBLE
} else {
    View.GONE
}

/**
 * Inverse of the mapping above: true hides the view with GONE.
 */
fun Boolean.valueToVisibilityVisibleGoneReverted() = if (this) {
    View.GONE
} else {
    View.VISIBLE
}

/**
 * False maps to INVISIBLE, so the view stays in layout and keeps its space while hidden.
 */
fun Boolean.valueToVisibilityVisibleInvisible() = if (this) {
    View.VISIBLE
} else {
    View.INVISIBLE
}

/**
 * Inverse mapping: true gives INVISIBLE, false gives VISIBLE.
 */
fun Boolean.valueToVisibilityVisibleInvisibleReverted() = if (this) {
    View.INVISIBLE
} else {
    View.VISIBLE
}
