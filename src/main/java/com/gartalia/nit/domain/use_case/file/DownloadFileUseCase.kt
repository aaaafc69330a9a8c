/*
 * Downloads a remote file by its path and writes the response bytes into the app's external
 * documents directory under the given file name, returning the saved File. run fetches the body
 * and hands it to saveFile; a missing body or any exception, including a null path or a name
 * refused by the directory check, becomes Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.file

import android.content.Context
import android.os.Environment
import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.files.FilesRemoteDataSource
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.base.UseCase
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

class DownloadFileUseCase (
    private val filesRemoteDataSource: FilesRemoteDataSource,
    private val context: Context
): UseCase<File, FileInfo>() {
    override suspend fun run(params: FileInfo): Either<Failure, File> {
        return try {
            filesRemoteDataSource.downloadFile(params.path!!).body()?.let { file ->
                Either.Right(File(saveFile(file, params.fileName ?: "")))
            } ?: Either.Left(Failure.ServerError)
        } catch (e : Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

    private  fun saveFile(body: ResponseBody, fileName: String): String {
        val destinationFile = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val file = File(destinationFile, fileName)
        val basePath = (destinationFile ?: File("")).canonicalPath
        val filePath = file.canonicalPath
        // Canonical paths resolve ".." segments, so a name like "../x" lands outside basePath and
        // is refused; the equality case admits an empty name.
        if (filePath != basePath && !filePath.startsWith(basePath + File.separator)) {
            throw IllegalArgumentException("File name resolves outside the documents directory")
        }
        file.createNewFile()
        // Passing false for append truncates any existing file of that name, and body.bytes()
        // reads the whole response into memory first.
        val fileOutputStream = FileOutputStream(file, false)
        fileOutputStream.use { it.write(body.bytes()) }
        return "$destinationFile/$fileName"
    }


}
