/*
 * Wraps the OSS Android SDK so the app can upload content from a Uri or a byte array, upload under
 * a per-user folder, download an object to a local file, and delete objects, each as a suspend
 * call whose blocking SDK work runs inside an await block. Every operation first calls
 * ensureOssClient, which creates the shared oss client or rebuilds it when the cached user token
 * has changed. The bucket, endpoint, root folder and credential URL are read from userCache each
 * time. Client and service errors come back as ApiResponse or DataResponse failures with a
 * message.
 */
package com.solneto.xbqsdk.alioss

import android.content.Context
import android.net.Uri
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.LogUtils
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.coroutine.await
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import okhttp3.internal.Util

class AliOssImpl@Inject constructor(
    @ApplicationContext val context: Context
): AliOss{
    /**
     * Stays null until the first operation calls ensureOssClient; the methods below rely on that
     * call having run first when they dereference it with !!.
     */
    var oss: OSSClient? = null //阿里存储类


    override suspend fun upload(uri: Uri, objectName: String, metadata: ObjectMetadata?): ApiResponse=await {
        ensureOssClient()
        return@await try {
            val putObjectRequest = PutObjectRequest(userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME),objectName, uri,metadata)

            // Blocks until the SDK finishes the upload; only ClientException and ServiceException
            // are turned into a failure response, and any other exception leaves the await block.
            oss!!.putObject(putObjectRequest)

            return@await ApiResponse.ok()
        }catch (e: ClientException){
            LogUtils.e(e)
            ApiResponse.fail("上传文件[$objectName]失败,${e.message}")
        }catch (e: ServiceException){
            LogUtils.e(e)
            ApiResponse.fail("上传文件[$objectName]失败,${e.message}")
        }
    }

    override suspend fun upload(fileData: ByteArray, objectName: String, metadata: ObjectMetadata?): ApiResponse=await {
        ensureOssClient()
        return@await try {
            // Same flow as the Uri overload, but the request carries the bytes held in memory.
            val putObjectRequest = PutObjectRequest(userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME),objectName, fileData,metadata)
            oss!!.putObject(putObjectRequest)

            return@await ApiResponse.ok()
        }catch (e: ClientException){
            LogUtils.e(e)
            ApiResponse.fail("上传文件[$objectName]失败,${e.message}")
        }catch (e: ServiceException){
            LogUtils.e(e)
            ApiResponse.fail("上传文件[$objectName]失败,${e.message}")
        }
    }

    override suspend fun upload2UserDir(
        uri: Uri,
        objectNameWithoutPath: String,
        metadata: ObjectMetadata?
    ): DataResponse<String> =await  {
        var rootDir=userCache.getConfig(SysConfigEnum.ALIOSS_ROOT_DIR)
        // For example, root dir "files", user id 42 and name "a.jpg" give "files/42/a.jpg"; an
        // empty root dir gives "42/a.jpg".
        rootDir=(if (rootDir.isEmpty())userCache.getUserId().toString() else rootDir+"/"+userCache.getUserId())+"/$objectNameWithoutPath"

        // Calls the Uri upload, which sets up the client itself; on success the full object key is
        // returned as the data so callers can store it.
        val res= upload(uri,rootDir,metadata)
        return@await if (res.success()) DataResponse.success(rootDir) else DataResponse.fail(res.message)
    }

    override suspend fun upload2UserDir(
        fileData: ByteArray,
        objectNameWithoutPath: String,
        metadata: ObjectMetadata?
    ): DataResponse<String> =await  {
        var rootDir= userCache.getConfig(SysConfigEnum.ALIOSS_ROOT_DIR)
        // Builds the key the same way as the Uri overload, so both place objects under the same
        // per-user folder.
        rootDir=(if (rootDir.isEmpty())userCache.getUserId().toString() else rootDir+"/"+userCache.getUserId())+"/$objectNameWithoutPath"

        val res= upload(fileData,rootDir,metadata)
        return@await if (res.success()) DataResponse.success(rootDir) else DataResponse.fail(res.message)
    }

    override suspend fun download(
        objectName: String,
        saveFile: File,
        progressListener: OSSProgressCallback<GetObjectRequest>,
    ): ApiResponse= await {
        ensureOssClient()
        try {
        // 判断文件是否存在。
        val bucketName=userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)
        // Checking first means a missing object gets a clear failure message instead of an SDK
        // error from getObject.
        val exist =  oss!!.doesObjectExist(bucketName, objectName)

        if (!exist) {
            LogUtils.d("object does not exist.")
            return@await ApiResponse.fail("下载文件" + objectName + "出错," + "文件不存在")
        } else {

            val get = GetObjectRequest(bucketName, objectName)
            //设置进度
            get.progressListener = progressListener

            // The response body is a stream that stays open until it is closed in one of the paths
            // below.
            val getResult = oss!!.getObject(get)

            // 获取文件大小
            val fileSize = getResult.contentLength

            // Returning here leaves saveFile untouched, because the output stream has not been
            // opened yet.
            if (fileSize == 0L) {
                Util.closeQuietly(getResult.objectContent)
                return@await ApiResponse.fail("下载文件" + objectName + "出错," + "文件内容长度为0")
            }


            // runCatching catches failures while writing the file, such as disk errors, so they do
            // not reach the SDK-specific catch blocks below.
            kotlin.runCatching {
                val buffer = ByteArray(1024)
                // Opening the stream creates saveFile or truncates an existing one, and use closes
                // it even when the copy fails.
                FileOutputStream(saveFile).use { outputStream ->
                    var len = 0
                    // read returns -1 at the end of the stream, which ends the loop; each chunk
                    // holds up to 1024 bytes.
                    while (getResult.objectContent.read(buffer, 0, buffer.size).also { len = it } > 0) {
                        outputStream.write(buffer, 0, len)
                    }
                    Util.closeQuietly(getResult.objectContent)
                }
            }.onFailure {
                Util.closeQuietly(getResult.objectContent)
                // The return leaves the whole await block, so the success result below only runs
                // when the copy finished.
                return@await ApiResponse.fail(it.message)
            }
            return@await ApiResponse.ok()

        }
        } catch (e: ClientException) {
            e.printStackTrace()
            LogUtils.e(e)
            return@await ApiResponse.fail("下载文件" + objectName + "出错," + e.message)
        } catch (e: ServiceException) {
            LogUtils.e(e)
            return@await ApiResponse.fail("下载文件" + objectName + "出错," + e.message)
        }catch (e: SecurityException){
            LogUtils.e(e)
            return@await ApiResponse.fail("下载文件" + objectName + "出错," + e.message)
        }


    }



    override suspend fun deleteFile(objectName: String): ApiResponse=await {
        ensureOssClient()
        return@await  try {
            val bucketName=userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)
            val exist =  oss!!.doesObjectExist(bucketName, objectName)

            // A missing object counts as success, so deleting the same name twice gives ok both
            // times.
            if (!exist){
                LogUtils.d("object does not exist.")
                return@await ApiResponse.ok()
            }else{
                val delete= DeleteObjectRequest(bucketName,objectName)
                oss!!.deleteObject(delete)
                return@await ApiResponse.ok()
            }
        }catch (e: ClientException){
            LogUtils.e(e)
            return@await ApiResponse.fail("删除文件失败[$objectName]失败,${e.message}")
        }catch (e: ServiceException){
            LogUtils.e(e)
            return@await ApiResponse.fail("删除文件失败[$objectName]失败,${e.message}")
        }
    }

    /**
     * Builds the client and caches it in oss; later calls reuse it while the user token stays the
     * same, and a new login or refreshed token builds it again with the current config.
     */
    private var ossToken: String? = null
    private fun ensureOssClient(){
        // Comparing tokens means the next operation after a re-login or token refresh uses a
        // client whose credential URL carries the new token.
        if(oss==null || ossToken != userCache.getToken()) {
            ossToken = userCache.getToken()
            //阿里oss端点
            val OSS_ENDPOINT = userCache.getConfig(SysConfigEnum.ALIOSS_ENDPOINT)
            //阿里oss提供token
            val requestUrl =
                "${userCache.getConfig(SysConfigEnum.ALIOSS_GET_TOKEN_URL)}?token=${userCache.getToken()}"

            // The provider fetches temporary credentials from requestUrl, so uploads and downloads
            // depend on that endpoint accepting the appended token.
            val credentialProvider: OSSCredentialProvider =
                OSSAuthCredentialsProvider(requestUrl)

            val conf = ClientConfiguration()

            // Timeouts are in milliseconds, so 15 * 1000 means 15 seconds.
            conf.connectionTimeout = 15 * 1000 // 连接超时15秒
            conf.socketTimeout = 15 * 1000 // socket超时15秒
            conf.maxConcurrentRequest = 5 // 最大并发请求数5个
            conf.maxErrorRetry = 2 // 失败后最大重试次数2次
            oss = OSSClient(context, OSS_ENDPOINT, credentialProvider, conf)
        }
    }
}
