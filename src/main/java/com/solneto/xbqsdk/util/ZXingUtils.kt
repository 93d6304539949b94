/*
 * Renders text as a black-and-white QR code Bitmap of the requested pixel size, using ZXing's
 * QRCodeWriter with UTF-8 encoding. A WriterException is logged, and the function returns null.
 */
package com.solneto.xbqsdk.util

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

import java.util.HashMap

/**
 * 创建二维码图片
 *
 * @param text 要生成二维码的文本
 * @param widthInPx 生成二维码的宽度
 * @param heightInPx 生成二维码的高度
 * @return 生成的二维码图片或null
 */
fun createQRCode(text: String, widthInPx: Int, heightInPx: Int): Bitmap? {
    try {
        val writer = QRCodeWriter()
        val hints = HashMap<EncodeHintType, String>()
        // The UTF-8 charset hint makes non-ASCII text, such as Chinese, encode as UTF-8 bytes.
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        val matrix: BitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, widthInPx, heightInPx, hints)
        // Row-major ARGB buffer: pixel (x, y) sits at y*width+x; for example, with width 200, (3,
        // 2) maps to 403.
        val pixels = IntArray(widthInPx * heightInPx)

        for (y in 0 until heightInPx) {
            for (x in 0 until widthInPx) {
                if (matrix.get(x, y)) {
                    pixels[y * widthInPx + x] = Color.BLACK
                } else {
                    pixels[y * widthInPx + x] = Color.WHITE
                }
            }
        }

        val bitmap = Bitmap.createBitmap(widthInPx, heightInPx, Bitmap.Config.ARGB_8888)
        // Stride equals the width because the rows in pixels are packed with no padding.
        bitmap.setPixels(pixels, 0, widthInPx, 0, 0, widthInPx, heightInPx)
        return bitmap
    } catch (e: WriterException) {
        e.printStackTrace()
    }
    return null
}
