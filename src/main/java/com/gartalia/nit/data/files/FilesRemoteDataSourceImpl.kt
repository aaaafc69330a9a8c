/*
 * Uploads and downloads files through an apiClient from BaseApiConnector, which is built with
 * FileAPI and the header controller. A single upload turns a content Uri into a part named file
 * and returns the server's file id. A chat upload builds one part per file, named files. The
 * download list is requested with a Kendo filter query.
 */
package com.gartalia.nit.data.files

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.gartalia.nit.app.utils.getMultipart
import com.gartalia.nit.app.utils.getMultipartForTakenPhoto
import com.gartalia.nit.common.KendoQueryFilter
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.api.FileAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.response.chat.ChatFileResponse
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class FilesRemoteDataSourceImpl(
    headerController: HeaderController
) : BaseApiConnector<FileAPI>(
    FileAPI::class.java,
    headerController
), FilesRemoteDataSource {

    /**
     * The content resolver may return a null type for an unknown Uri, and getMultipart receives
     * that value unchanged.
     */
    override suspend fun uploadFile(fileUri: Uri, context: Context): String {
        return apiClient.uploadFile(
            fileUri.getMultipart(
                context,
                context.contentResolver.getType(fileUri),
                "file"
            )
        ).fileId
    }

    override suspend fun uploadFileForBriefing(fileUri: Uri, context: Context): String {
        return apiClient.uploadFileForBriefing(
            fileUri.getMultipart(
                context,
                context.contentResolver.getType(fileUri),
                "file"
            )
        ).fileId
    }

    override suspend fun downloadFile(fileUrl: String): Response<ResponseBody> {
        // omitNextAuth is called right before this request, so the download is the next call made
        // after it.
        omitNextAuth()
        return apiClient.downloadFile(fileUrl)
    }

    override suspend fun uploadFilesChat(
        roomId: String,
        files: ArrayList<FileInfo>,
        context: Context
    ): ArrayList<ChatFileResponse>? {
        val partList = ArrayList<MultipartBody.Part>()
        files.forEach {
            // An entry whose file Uri is null yields no part and is dropped. The part list can
            // therefore be shorter than files, or empty.
            val multipart = it.file?.let { uri ->
                if (it.isTakenPhoto)
                    // Taken photos get their type from the path extension through getMimeType, not
                    // from the content resolver.
                    uri.getMultipartForTakenPhoto(
                        context,
                        getMimeType(uri.path),
                        "files"
                    )
                else
                    uri.getMultipart(
                        context,
                        context.contentResolver.getType(uri),
                        "files"
                    )
            }
            multipart?.let { part -> partList.add(part) }
        }
        // Cancellation is passed on. Any other exception is printed and turned into null, so a
        // failed upload is told apart from an empty result.
        return try {
            // roomId is sent as a plain request body alongside the list of file parts.
            apiClient.uploadFileInChat(roomId = roomId.toRequestBody(), files = partList)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Maps a path's extension to a MIME type. For example, photo.jpg gives the extension jpg and
     * the type image/jpeg, and an unknown extension gives null.
     */
    fun getMimeType(url: String?): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension)
        }
        return type
    }

    /**
     * Requests the user's downloads with AND logic, an equals filter on userId and the newest
     * createdAt first, then returns only the data list.
     */
    override suspend fun loadFilesForDownload(userId: String) =
        apiClient
            .loadListOfDownloads(
                params = KendoQueryFilter.Builder()
                    .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                    .equalsFilterField("userId", userId)
                    .sort("createdAt", KendoQueryFilter.KendoSortDirection.DSC)
                    .build().queryMap
            ).data

}
