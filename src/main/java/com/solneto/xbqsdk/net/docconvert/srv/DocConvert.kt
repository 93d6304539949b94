package com.solneto.xbqsdk.net.docconvert.srv

import android.net.Uri

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.docconvert.convertparams.Image2PdfParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Pdf2ImageParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Pdf2TiffParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfAddWatermarkParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfEncryptParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfSplitParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Word2ImageParam

import java.io.File

/**
 * Each operation takes the source document as a Uri. Operations that produce one document return
 * DataResponse<File>. Operations that can produce several pieces return
 * DataResponse<List<ConvertOutFile>>; these are the image, tiff and split operations. password
 * defaults to null and is only needed when the source is encrypted. pdfencrypt and pdfaddwatermark
 * use password for the existing source, separate from the new settings in their param. pdfmerge
 * takes a list of sources with an optional passwordList instead of one password. excel2image and
 * ppt2image reuse Pdf2ImageParam and allow it to be null. pdf2image, word2image, pdf2tiff and
 * pdfsplit require their param. pdf2tiffSingle takes only a resolution Int and returns a single
 * File rather than a list.
 */
interface DocConvert {


    /**
     * 将Excel转图像
     * @param excel 要转换的文件
     * @param param 转换参数
     * @param password 加密情况下需要提供的密码
     */
    suspend fun excel2image(
        excel: Uri,
        param: Pdf2ImageParam? = null,
        password: String? = null
    ): DataResponse<List<ConvertOutFile>>

    /**
     * 将Excel转pdf
     * @param pdf 要转换的文件
     * @param password 加密情况下需要提供的密码
     */
    suspend fun excel2pdf(
        pdf: Uri,
        password: String? = null
    ): DataResponse<File>


    /**
     * html转pdf
     * @param html 要转换的文件
     */
    suspend fun html2pdf(
        html: Uri
    ): DataResponse<File>

    /**
     * html转word
     * @param html 要转换的文件
     */
    suspend fun html2word(
        html: Uri
    ):DataResponse<File>

    /**
     * 将图像合成一个pdf
     * @param pdf 要转换的文件
     * @param param 转换参数
     */
    suspend fun image2pdf(
        pdf: List<Uri>,
        param: Image2PdfParam
    ): DataResponse<File>


    /**
     * 将pdf转Excel
     * @param pdf 要转换的文件
     * @param password 加密情况下需要提供的密码
     */
    suspend fun pdf2excel(
        pdf: Uri,
        password: String? = null
    ): DataResponse<File>

    /**
     * 将pdf转html
     * @param pdf 要转换的文件
     * @param password 加密情况下需要提供的密码
     */
    suspend fun pdf2html(
        pdf: Uri,
        password: String? = null
    ): DataResponse<File>


    /**
     * 将pdf转img
     * @param pdf 要转换的文件
     * @param param 转换参数
     * @param password 加密情况下需要提供的密码
     */
    suspend fun pdf2image(
        pdf: Uri,
        param: Pdf2ImageParam,
        password: String? = null
    ): DataResponse<List<ConvertOutFile>>


    /**
     * 将PPT转PDF
     * @param pdf 要转换的文件
     * @param password 加密情况下需要提供的密码
     */
    suspend fun ppt2pdf(
        pdf: Uri,
        password: String? = null
    ): DataResponse<File>

    /**
     * pdf转ppt
     * @param pdf 要转换的文件
     * @param password 加密情况下需要提供的密码
     */
    suspend fun pdf2ppt(
        pdf: Uri,
        password: String? = null
    ): DataResponse<File>


    /**
     * pdf转tiff
     * @param pdf 要转换的文件
     * @param param 转换参数
     * @param password 加密情况下需要提供的密码
     */
    suspend fun pdf2tiff(
        pdf: Uri,
        param: Pdf2TiffParam,
        password: String? = null
    ): DataResponse<List<ConvertOutFile>>


    /**
     * 通过pdf获取tiff文件
     * @param pdf 要转换的文件
     * @param resolution 分辨率
     * @param password 加密情况下需要提供的密码
     */
    suspend fun pdf2tiffSingle(
        pdf: Uri,
        resolution: Int,
        password: String? = null
    ): DataResponse<File>


    /**
     * Word转PDF
     * @param word 要转换的文件
     * @param password 加密情况下需要提供的密码
     */
    suspend fun word2pdf(
        word: Uri,
        password: String? = null
    ): DataResponse<File>


    /**
     * pdf转word
     * @param pdf 要转换的文件
     * @param password 加密情况下需要提供的密码
     */
    suspend fun pdf2word(
        pdf: Uri,
        password: String? = null
    ): DataResponse<File>

    /**
     * word转Html
     * @param word 要转换的文件
     * @param password 加密情况下需要提供的密码
     */
    suspend fun word2html(
        word: Uri,
        password: String? = null
    ): DataResponse<File>


    /**
     * Word转图像
     * @param word 要转换的文件
     * @param param 转换参数
     * @param password 加密情况下需要提供的密码
     */
    suspend fun word2image(
        word: Uri,
        param: Word2ImageParam,
        password: String? = null
    ): DataResponse<List<ConvertOutFile>>


    /**
     * ppt转图片
     * @param ppt 要转换的文件
     * @param param 转换参数
     * @param password 加密情况下需要提供的密码
     */
    suspend fun ppt2image(
        ppt: Uri,
        param: Pdf2ImageParam? = null,
        password: String? = null
    ): DataResponse<List<ConvertOutFile>>


    /**
     * pdf拆分
     * @param pdf 要转换的文件
     * @param param 转换参数
     * @param password 加密情况下需要提供的密码
     */
    suspend fun pdfsplit(
        pdf: Uri,
        param: PdfSplitParam,
        password: String? = null
    ): DataResponse<List<ConvertOutFile>>


    /**
     * 合并pdf
     * @param pdf 要合并的文件
     * @param passwordList 加密情况下需要提供的密码,
     */
    suspend fun pdfmerge(
        pdf: List<Uri>,
        passwordList: List<String>? = null
    ): DataResponse<File>


    /**
     * 加密pdf
     * @param pdf 要加密的文件
     * @param param 转换参数
     * @param password 原文件加密情况下需要提供的密码
     */
    suspend fun pdfencrypt(
        pdf: Uri,
        param: PdfEncryptParam,
        password: String? = null
    ): DataResponse<File>


    /**
     * 解密pdf
     * @param pdf 要解密的文件
     * @param password 加密情况下需要提供的密码,
     */
    suspend fun pdfdecypt(
        pdf: Uri,
        password: String? = null
    ): DataResponse<File>


    /**
     * 给pdf添加水印
     * @param pdf 要添加水印的文件
     * @param param 转换参数
     * @param password 原文件加密情况下需要提供的密码
     */
    suspend fun pdfaddwatermark(
        pdf: Uri,
        param: PdfAddWatermarkParam,
        password: String? = null
    ): DataResponse<File>


}
