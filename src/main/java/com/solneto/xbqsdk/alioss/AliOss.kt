package com.solneto.xbqsdk.alioss

import android.net.Uri
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import java.io.File

/**
 * Upload overloads take either a content Uri or raw bytes; a null objectMetadata leaves metadata
 * unset.
 */
interface AliOss {

    /**
     * 上传文件到OSS
     * @param uri 本地文件地址
     * @param objectName oss服务器上该文件的名字
     */
    suspend fun upload(uri: Uri, objectName: String, objectMetadata: ObjectMetadata? = null): ApiResponse

    /**
     * 上传文件到OSS
     * @param fileData 文件内容
     * @param objectName oss服务器上该文件的名字
     */
    suspend fun upload(fileData: ByteArray, objectName: String, objectMetadata: ObjectMetadata? = null): ApiResponse

    /**
     * 上传文件到OSS的用户目录下
     * @param uri 本地文件地址
     * @param objectNameWithoutPath oss服务器上该文件的名字(不带路径)
     */
    suspend fun upload2UserDir(uri: Uri, objectNameWithoutPath:String, objectMetadata: ObjectMetadata? = null): DataResponse<String>

    /**
     * 上传文件到OSS的用户目录下
     * @param fileData 文件内容
     * @param objectNameWithoutPath (不带路径)
     */
    suspend fun upload2UserDir(fileData: ByteArray,objectNameWithoutPath:String, objectMetadata: ObjectMetadata? = null): DataResponse<String>

    /**
     * 从OSS下载文件
     * @param objectName oss服务器上该文件的名字
     * @param saveFile 下载下来的数据保存到本地
     */
    suspend fun download(objectName: String, saveFile: File, progressListener: OSSProgressCallback<GetObjectRequest>): ApiResponse

    /**
     *  删除OSS上的文件
     * @param objectName oss服务器上该文件的名字
     */
    suspend fun deleteFile(objectName: String): ApiResponse

}
