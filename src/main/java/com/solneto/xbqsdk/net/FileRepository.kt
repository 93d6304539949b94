/*
 * Builds multipart uploads for CommonApi and turns file ids into download URLs. Both upload
 * methods send the same two parts and differ only in the CommonApi endpoint they call. The first
 * part is a JSON-serialized BaseDto. The second is a form field named "file" holding the file
 * content, typed by its extension. getDownloadUrl reads XbqSdk.baseUrl, XbqSdk.apiPrefix and the
 * cached token each time it is called, so its result follows later changes to any of them.
 */
package com.solneto.xbqsdk.net

import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.GsonUtils
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.CommonApi
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 处理文件相关的业务
 */
class FileRepository @Inject constructor(
    val commonApi: CommonApi
) {

    /**
     * 上传文件，调用者需要负责压缩图片
     */
    suspend fun uploadFile(file: File): DataResponse<Long> {
        //随文件一起上传的基础参数
        val fileLog: RequestBody =
            GsonUtils.toJson(BaseDto()).toRequestBody("application/json".toMediaTypeOrNull())

        //图片文件的请求体对象
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        // If the extension maps to no known MIME type, mime is null and the part is sent without a
        // content type.
        val requestBody = file.asRequestBody(mime?.toMediaTypeOrNull())

        //创建一个上传文件对象
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestBody
        )
        return commonApi.uploadFile(fileLog, part)
    }

    /**
     * 上传文件(永久保存)，调用者需要负责压缩图片
     */
    suspend fun uploadFileForever(file: File): DataResponse<Long> {
        //随文件一起上传的基础参数
        val fileLog: RequestBody =
            GsonUtils.toJson(BaseDto()).toRequestBody("application/json".toMediaTypeOrNull())

        //图片文件的请求体对象
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        val requestBody = file.asRequestBody(mime?.toMediaTypeOrNull())

        //创建一个上传文件对象
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestBody
        )
        // Same request as uploadFile; only the endpoint differs.
        return commonApi.uploadFileForever(fileLog, part)
    }

    /**
     * 将 fileId 转换为可下载的url，用于加载图片等
     */
    fun getDownloadUrl(fileId: Long): String {
        // Inserts a slash only when neither side supplies one. For example, baseUrl "host" and
        // apiPrefix "api" give "host/api/file/download?id=7&token=T".
        val slashBeforePrefix =
            if (!XbqSdk.baseUrl.endsWith("/") && !XbqSdk.apiPrefix.startsWith("/")
            ) "/"
            else ""
        val slashAfterPrefix = if (XbqSdk.apiPrefix.endsWith("/")) "" else "/"
        // The token travels as a query parameter, so the URL works without the Authorization
        // header; it is empty when no login is stored.
        return (XbqSdk.baseUrl + slashBeforePrefix + XbqSdk.apiPrefix + slashAfterPrefix + "file/download?id=" + fileId
                + "&token=" + userCache.getToken())
    }

}
