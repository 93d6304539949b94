/*
 * Converts documents through a remote conversion service, using OSS to stage files. Each public
 * conversion calls one of three helpers: convert1to1, convert1toMany or convertManyto1. A helper
 * uploads the Uri contents with openFileAndUpload, describes them in a StartTaskDto and passes
 * that to convertAndDownload. convertAndDownload starts the task through DocConvertApi, waits on
 * ConvertTaskStateFetcher for the output objects, downloads them into the app's external
 * "docconvert" directory and deletes them from OSS. The helpers delete the uploaded inputs in a
 * finally block, and errors come back as DataResponse.fail rather than as exceptions.
 */
package com.solneto.xbqsdk.net.docconvert.srv

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.UriUtils
import com.solneto.xbqsdk.alioss.AliOss
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.docconvert.DocConvertApi
import com.solneto.xbqsdk.net.docconvert.convertparams.Image2PdfParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Pdf2ImageParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Pdf2TiffParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfAddWatermarkParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfEncryptParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfSplitParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Word2ImageParam
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum.*
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto
import com.solneto.xbqsdk.net.docconvert.dto.TaskInputFileDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertOutputFile
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.coroutine.await
import com.solneto.xbqsdk.util.ext.applyIf
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject

/**
 * 文档转换服务
 */
class DocConvertImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val docConvertApi: DocConvertApi,
    val aliOss: AliOss,
) : DocConvert{

    fun getFileUri(file: File): Uri {
        return UriUtils.file2Uri(file)
    }

    /**
     * Appends the extension after a dot only when it is non-empty: "pdf" gives the random name
     * plus ".pdf", and "" gives the bare name with no trailing dot.
     */
    fun newFileName(ext: String) : String {
        return if(ext.isNotEmpty()) newFileName() + ".$ext"
               else newFileName()
    }

    /**
     * A random UUID with its four dashes removed, which leaves 32 hex characters.
     */
    fun newFileName() : String {
        return UUID.randomUUID().toString().replace("-", "")
    }

    private fun getBucketName(): String {
        return userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)
    }

    /**
     * 执行转换任务, 并下载转换的结果到固定目录
     * @param dto
     */
    internal suspend fun convertAndDownload(dto : StartTaskDto) : DataResponse<List<ConvertOutFile>> {
        // The task must start first; if it fails, the API message is returned and the status fetch
        // is never made. A successful response is expected to carry a task id, which is converted
        // with toLong for the fetcher.
        return docConvertApi.start_task(dto).let {
            if(!it.success()) return DataResponse.fail(it.message)
            val taskId = it.data!!
            // The fetcher's data is the list of output objects. Each objectName is an OSS key, and
            // each orderNo is carried into the result.
            ConvertTaskStateFetcher(docConvertApi).fetchTaskStatus(taskId.toLong()).let{ stateRes ->
                if(!stateRes.success()) return DataResponse.fail(stateRes.message)
                val outputFiles=  stateRes.data!!
                val convertOutDir = context.getExternalFilesDir("docconvert")
                val list = ArrayList<ConvertOutFile>()
                outputFiles.forEach { outputFile ->
                    val ext = getExtension(outputFile.objectName)
                    val fileName = newFileName(ext)
                    val convertOutFile = File(convertOutDir, fileName)
                    val downRes = aliOss.download(outputFile.objectName, convertOutFile, null)
                    // A single failed download aborts the whole result. Every output object,
                    // including any already downloaded, is deleted from OSS before the failure is
                    // returned.
                    if (!downRes.success()) {
                        // 下载失败
                        outputFiles.forEach {
                            // 删除转换结果OSS文件
                            aliOss.deleteFile(it.objectName)
                        }
                        return DataResponse.fail(downRes.message)
                    }
                    list.add(ConvertOutFile(convertOutFile, outputFile.orderNo))
                }
                // 删除转换结果OSS文件
                outputFiles.forEach loop@{
                    // Reached only after every download succeeded, so the outputs are removed from
                    // OSS once local copies exist.
                    aliOss.deleteFile(it.objectName)
                }
                // The list follows the order the fetcher returned; callers that need page order
                // can use orderNo.
                return DataResponse.success(list)
            }
        }
    }

    private fun getExtension(objectName: String): String {
        return objectName.substringAfterLast(".","")
    }

    /**
     * 读取uri对应的文件, 并上传到oss
     * @param uri
     * @return 上传文件的OSS路径
     */
    internal suspend fun openFileAndUpload(uri: Uri): DataResponse<String> {
        // The whole file is read into memory before upload, and a null from UriUtils becomes a
        // failure instead of an exception.
        val bytes = UriUtils.uri2Bytes(uri) ?: return DataResponse.fail("打开文件失败")
        // 检查存储空间是否够用
        if(SDCardUtils.getExternalAvailableSize() < bytes.size * 10L){
            return DataResponse.fail("存储空间不够");
        }
        val inputName = newFileName()
        // Uploaded under a fresh random name. The key returned in upRes.data, not inputName, is
        // what the task and the later delete use.
        val upRes = aliOss.upload2UserDir(bytes, inputName)
        if(!upRes.success()){
            return DataResponse.fail(upRes.message)
        }
        return DataResponse.success(upRes.data)
    }

    /**
     * 一个文件转换为多个文件
     * @param convertType
     * @param uri 文件路径
     * @param password 打开文件的密码, 如果不需要则填null
     * @param convertParam 不同的文档转换所需的参数
     * @return 本地文件列表
     */
    suspend fun convert1toMany(convertType: ConvertTypeEnum, uri : Uri, password : String? = null, convertParam: Any? = null): DataResponse<List<ConvertOutFile>> = await {
        // Any exception thrown below is caught here, and onFailure turns it into DataResponse.fail
        // by returning from await. So getOrThrow is only reached with a successful value.
        runCatching {
            val uploadRes = openFileAndUpload(uri)
            if(!uploadRes.success()) return@await DataResponse.fail(uploadRes.message)
            val inputFileKey = uploadRes.data

            val inputFiles: ArrayList<TaskInputFileDto> =
                arrayListOf(TaskInputFileDto(userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME), inputFileKey, password, 0))
            // The convert parameter is attached only when one is given, so conversions without
            // options send none.
            val dto = StartTaskDto(convertType)
                .setInputFiles(inputFiles)
                .applyIf(convertParam != null) { setConvertParam(convertParam) }
            // 删除oss文件, also when the conversion throws
            val convertRes = try { convertAndDownload(dto) } finally { aliOss.deleteFile(inputFileKey) }
            convertRes
        }.onFailure {
            return@await DataResponse.fail(it.message)
        }.getOrThrow()
    }

    /**
     * 一个文件转换为一个文件
     */
    suspend fun convert1to1(convertType: ConvertTypeEnum, uri : Uri, password : String? = null, convertParam: Any? = null): DataResponse<File> = await {
        // Every path inside returns from await directly, and onFailure returns on exceptions, so
        // the trailing getOrNull()!! only satisfies the expression's type.
        runCatching {
            val uploadRes = openFileAndUpload(uri)
            if(!uploadRes.success()) return@await DataResponse.fail(uploadRes.message)
            val inputFileKey = uploadRes.data

            val inputFiles: ArrayList<TaskInputFileDto> =
                arrayListOf(TaskInputFileDto(userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME), inputFileKey, password, 0))
            val dto = StartTaskDto(convertType)
                .setInputFiles(inputFiles)
                .applyIf(convertParam != null) { setConvertParam(convertParam) }
            // 删除oss文件, also when the conversion throws
            val convertRes = try { convertAndDownload(dto) } finally { aliOss.deleteFile(inputFileKey) }
            // A failed conversion is passed on with its message; the finally above has already
            // deleted the uploaded input.
            if(!convertRes.success()) return@await DataResponse.fail(convertRes.message)
            // Only the first output file is kept. If the task produced none, first() throws and
            // onFailure reports it as a failure.
            return@await DataResponse.success(convertRes.data.first().file)
        }.onFailure {
            return@await DataResponse.fail(it.message)
        }.getOrNull()!!
    }

    /**
     * 多个文件转换为一个文件
     */
    suspend fun convertManyto1(convertType: ConvertTypeEnum, uriList: List<Uri>, passwordList: List<String>? = null, convertParam: Any? = null) : DataResponse<File> = await{
        runCatching {
            // When passwords are given there must be exactly one per Uri, matched by index. A null
            // list gives every input a null password.
            if(passwordList != null && uriList.size != passwordList.size){
                return@await DataResponse.fail("文件个数和密码个数不一致")
            }
            val inputFiles: ArrayList<TaskInputFileDto> = ArrayList()

            for(index in uriList.indices){
                val uri = uriList[index]
                // Files are uploaded one at a time in list order, so the inputs reach the task in
                // the same order as uriList.
                val uploadRes = openFileAndUpload(uri)
                if(!uploadRes.success()) return@await DataResponse.fail(uploadRes.message)
                val inputFileKey = uploadRes.data!!
                inputFiles.add(TaskInputFileDto(userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME), inputFileKey, passwordList?.get(index), 0))
            }

            val dto = StartTaskDto(convertType)
                .setInputFiles(inputFiles)
                .applyIf(convertParam != null) { setConvertParam(convertParam) }
            // 删除所有oss文件, whether the conversion succeeds, fails or throws
            val convertRes = try { convertAndDownload(dto) } finally {
                // Each uploaded input is deleted by the objectName stored in its TaskInputFileDto.
                inputFiles.forEach loop@{
                    aliOss.deleteFile(it.objectName)
                }
            }

            if(!convertRes.success()) return@await DataResponse.fail(convertRes.message)

            // Many inputs yield one combined result, so only the first output is returned.
            return@await DataResponse.success(convertRes.data.first().file)
        }.onFailure {
            return@await DataResponse.fail(it.message)
        }.getOrNull()!!
    }





    /**
     * html转word
     */
    override suspend fun html2word(uri: Uri): DataResponse<File> {
        // HTML input takes no password, so null is passed explicitly.
        return convert1to1(html2word, uri, null)
    }

    /**
     * word转html
     */
    override suspend fun word2html(uri: Uri, password: String?): DataResponse<File> {
        return convert1to1(word2html, uri, password)
    }

    /**
     * Word转Pdf
     */
    override suspend fun word2pdf(uri: Uri, password: String?): DataResponse<File> {
        return convert1to1(word2pdf, uri, password)
    }

    /**
     * Word转Image
     */
    override suspend fun word2image(
        word : Uri,
        param : Word2ImageParam,
        password: String?
    ): DataResponse<List<ConvertOutFile>> {
        return convert1toMany(ConvertTypeEnum.word2image, word, password, param)
    }

    /**
     * Pdf转换Word
     */
    override suspend fun pdf2word(pdf: Uri, password: String?): DataResponse<File> {
        return convert1to1(pdf2word, pdf, password)
    }

    /**
     * Pdf转换Excel
     */
    override suspend fun pdf2excel(pdf: Uri, password: String?): DataResponse<File> {
        return convert1to1(pdf2excel, pdf, password)
    }

    /**
     * Pdf转换PPT
     */
    override suspend fun pdf2ppt(pdf: Uri, password: String?): DataResponse<File> {
        return convert1to1(pdf2ppt, pdf, password)
    }

    /**
     * PDF转换Image
     */
    override suspend fun pdf2image(
        pdf: Uri,
        param : Pdf2ImageParam,
        password: String?
    ): DataResponse<List<ConvertOutFile>> {
        return convert1toMany(pdf2image, pdf, password, param)
    }

    /**
     * PDF转换Tiff
     */
    override suspend fun pdf2tiff(
        pdf: Uri,
        param: Pdf2TiffParam,
        password: String?
    ): DataResponse<List<ConvertOutFile>> {
        return this.convert1toMany(pdf2tiff, pdf, password, param)
    }

    /**
     * PDF转换Tiff，输出单个文件
     */
    override suspend fun pdf2tiffSingle(
        pdf: Uri,
        resolution: Int,
        password: String?
    ): DataResponse<File> {
        // Unlike pdf2tiff, the param is built here with true as its first argument and the
        // caller's resolution. The result goes through convert1to1, so a single File is returned.
        return convert1to1(pdf2tiff, pdf, password, Pdf2TiffParam(true, resolution))
    }

    /**
     * PDF转HTML
     */
    override suspend fun pdf2html(pdf: Uri, password: String?): DataResponse<File> {
        return convert1to1(pdf2html, pdf, password)
    }

    /**
     * HTML转PDF
     */
    override suspend fun html2pdf(html: Uri): DataResponse<File> {
        return convert1to1(html2pdf, html)
    }

    /**
     * PDF添加水印
     */
    override suspend fun pdfaddwatermark(
        pdf: Uri,
        param: PdfAddWatermarkParam,
        password: String?
    ): DataResponse<File> {
        return convert1to1(pdfaddwatermark, pdf, password, param)
    }

    /**
     * PDF拆分
     */
    override suspend fun pdfsplit(
        pdf: Uri,
        param: PdfSplitParam,
        password: String?
    ): DataResponse<List<ConvertOutFile>> {
        return convert1toMany(pdfsplit, pdf, password, param)
    }

    /**
     * PDF合并，将多个PDF合并成一个PDF
     */
    override suspend fun pdfmerge(pdf: List<Uri>, passwordList: List<String>?): DataResponse<File> {
        // Multiple PDFs become one file, and no extra parameter is sent.
        return convertManyto1(pdfmerge, pdf, passwordList)
    }

    /**
     * Image转pdf
     */
    override suspend fun image2pdf(
        pdf: List<Uri>,
        param: Image2PdfParam
    ): DataResponse<File> {
        // Images are sent without passwords; only param is attached.
        return convertManyto1(image2pdf, pdf, null, param)
    }

    /**
     * PDF加密
     */
    override suspend fun pdfencrypt(
        pdf: Uri,
        param: PdfEncryptParam,
        password: String?
    ): DataResponse<File> {
        return convert1to1(pdfencrypt, pdf, password, param)
    }

    /**
     *  PDF解密
     */
    override suspend fun pdfdecypt(pdf: Uri, password: String?): DataResponse<File> {
        return convert1to1(pdfdecypt, pdf, password)
    }

    /**
     * 转换Excel到PDF文件
     */
    override suspend fun excel2pdf(pdf: Uri, password: String?): DataResponse<File> {
        return convert1to1(excel2pdf, pdf, password)
    }

    /**
     * excel转图片
     */
    override suspend fun excel2image(
        excel: Uri,
        param: Pdf2ImageParam,
        password: String?
    ): DataResponse<List<ConvertOutFile>> {
        // Runs as two separate tasks: Excel to PDF first, then the downloaded PDF is uploaded
        // again for pdf2image. The password applies only to the Excel file, and the intermediate
        // PDF is sent without one.
        val res = convert1to1(excel2pdf, excel, password)
        if(!res.success()) return DataResponse.fail(res.message)
        return convert1toMany(pdf2image, UriUtils.file2Uri(res.data), null, param)
    }

    /**
     * PPT转Pdf
     */
    override suspend fun ppt2pdf(pdf: Uri, password: String?): DataResponse<File> {
        return convert1to1(ppt2pdf, pdf, password)
    }

    /**
     * Follows the same two-stage flow as excel2image. PPT goes to PDF with the caller's password,
     * then the local PDF result is converted to images without a password. A failure in the first
     * stage returns before the second starts.
     */
    override suspend fun ppt2image(
        ppt: Uri,
        param: Pdf2ImageParam,
        password: String?
    ): DataResponse<List<ConvertOutFile>> {
        val res = convert1to1(ppt2pdf, ppt, password)
        if(!res.success()) return DataResponse.fail(res.message)
        return convert1toMany(pdf2image, UriUtils.file2Uri(res.data), null, param)
    }
}
