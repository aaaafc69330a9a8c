package com.gartalia.nit.data.files

import android.content.Context
import android.net.Uri
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.response.chat.ChatFileResponse
import com.gartalia.nit.framework.network.dto.response.reports.ReportsResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * File transfer calls for the backend. Uploads read content through the given Context, so that
 * Context must be able to resolve the uri.
 */
interface FilesRemoteDataSource {
    /**
     * This method requests the backend to upload a file
     * return the id of the file
     *
     * @param fileUri the uri of the file to upload
     * @param context the app context
     */
    suspend fun uploadFile(fileUri: Uri, context: Context): String
    suspend fun uploadFileForBriefing(fileUri: Uri, context: Context): String
    /**
     * This method downloads the file at the given url.
     *
     */
    suspend fun downloadFile(fileUrl: String): Response<ResponseBody>

    /**
     * Sends all the given files to one room in a single request.
     */
    suspend fun uploadFilesChat(roomId: String, files: ArrayList<FileInfo>, context: Context): ArrayList<ChatFileResponse>?
    suspend fun loadFilesForDownload(userId: String): ArrayList<ReportsResponse>
}
