/*
 * Describes one attachment that may carry a local Uri, and classifies it by the extension at the
 * end of its name. format, isImage, isVideo and isValidExtension all test the same dot-prefixed
 * extension, while iconResource finds that extension on its own to pick a drawable. Equality and
 * hash use only id, name, path and Uri, so the flags, size and creation time never affect set or
 * map lookups. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.gartalia.nit.domain.model.user

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.gartalia.nit.R

data class FileInfo(
    val id: String,
    val fileName: String?,
    val path: String?,
    val file: Uri?,
    var isFromGalley: Boolean = false,
    var isTakenPhoto: Boolean = false,
    var size: Long = 0,
    val createAt: String? = null,
): Parcelable {

    /**
     * Matching is case-sensitive: "photo.JPG" gives ".JPG", so it is not an image, a video or a
     * valid extension.
     */
    val isImage: Boolean
        get() = when (format) {
            ".png", ".jpg", ".jpeg", ".webp" -> true
            else -> false
        }

    val isVideo: Boolean
        get() = when (format) {
            ".mp4", ".mov", ".webm" -> true
            else -> false
        }

    /**
     * A name with no dot gives the format "*", which matches no entry, so such a file is never
     * valid.
     */
    val isValidExtension: Boolean
        get() = when (format) {
            ".jpeg", ".png", ".jpg", ".mp4", ".pdf", ".xlsx", ".xls", ".doc", ".docx", ".webp", ".svg", ".odt", ".odg", ".odp", ".ods", ".mp3", ".webm", ".pptx", ".mov" -> true
            else -> false
        }

    val iconResource: Int
        get() {
            // For a name with no dot, lastIndexOf returns -1 and substring(-1) throws, so the
            // catch returns the generic icon.
            return try {
                this.fileName?.let {
                    // The last dot is used, so "a.b.docx" gives ".docx" and the docx icon.
                    when (it.substring(it.lastIndexOf("."))) {
                        ".jpg" -> R.drawable.icon_jpg
                        ".png" -> R.drawable.icon_png
                        ".webp" -> R.drawable.icon_webp
                        ".jpeg" -> R.drawable.icon_jpeg
                        ".mp4" -> R.drawable.icon_mp4
                        ".pdf" -> R.drawable.icon_pdf
                        ".xlsx" -> R.drawable.icon_xlsx
                        ".docx",
                        ".doc" -> R.drawable.ic_docx
                        ".svg" -> R.drawable.icon_svg
                        ".xls" -> R.drawable.icon_xls
                        ".odt" -> R.drawable.icon_odt
                        ".odg" -> R.drawable.icon_odg
                        ".odp" -> R.drawable.icon_odp
                        ".ods" -> R.drawable.icon_ods
                        ".mp3" -> R.drawable.icon_mp3
                        ".webm" -> R.drawable.icon_webm
                        ".pptx" -> R.drawable.icon_pptx
                        ".mov" -> R.drawable.ic_mov
                        else -> R.drawable.icon_file
                    }
                }?: R.drawable.icon_file
            } catch (_: Exception) {
                R.drawable.icon_file
            }
        }

    /**
     * Keeps the dot: "report.pdf" gives ".pdf"; a null name or a name without a dot gives "*".
     */
    val format: String
        get() = this.fileName?.let {
            // takeIf drops the -1 from lastIndexOf before substring is called, so a name with no
            // dot falls through to "*" and nothing throws.
            it.lastIndexOf(".").takeIf { i -> i >= 0 }?.let { i -> it.substring(i) }
        }?: "*"

    // Only id, name, path and uri take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileInfo

        if (id != other.id) return false
        if (fileName != other.fileName) return false
        if (path != other.path) return false
        if (file != other.file) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, so two equal objects always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (file?.hashCode() ?: 0)
        return result
    }


    companion object {
        /**
         * Copies id, name, path, Uri and the gallery flag; isTakenPhoto, size and createAt return
         * to their defaults of false, 0 and null.
         */
        fun fromResponse(chatFileResponse: FileInfo): FileInfo {
           return FileInfo(
               chatFileResponse.id,
               chatFileResponse.fileName,
               chatFileResponse.path,
               chatFileResponse.file,
               chatFileResponse.isFromGalley,
           )
       }

        /**
         * A file already on the server: it has no local Uri, and its size is the server's.
         */
        fun fromExisting(id: String, fileName: String?, path: String?, size: Long): FileInfo =
            FileInfo(id, fileName, path, null, size = size)

        @JvmField
        val CREATOR = object : Parcelable.Creator<FileInfo> {
            override fun createFromParcel(parcel: Parcel): FileInfo {
                return FileInfo(parcel)
            }

            override fun newArray(size: Int): Array<FileInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in the order writeToParcel writes; the id must have been written non-null because of
     * the !!, and each flag comes back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(FileInfo::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fileName)
        parcel.writeString(path)
        // A null Uri is written as null and read back as null by readParcelable.
        parcel.writeParcelable(file, flags)
        parcel.writeInt(if (isFromGalley) 1 else 0)
        parcel.writeInt(if (isTakenPhoto) 1 else 0)
        parcel.writeLong(size)
        parcel.writeString(createAt)
    }

    override fun describeContents(): Int {
        return 0
    }
}
