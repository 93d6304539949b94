/*
 * Turns strings into Base64 text of DES ciphertext and back, keyed by a password string. Decrypt
 * undoes encrypt only when it is given the same password.
 */
package com.solneto.xbqsdk.core.filecache

import android.util.Base64
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object DESCrypt {
    /**
     * 加密
     */
    fun encrypt(original: String, password: String): String {
        val cipher = Cipher.getInstance("DES")
        val keyFactory = SecretKeyFactory.getInstance("DES")
        // DESKeySpec uses only the first 8 bytes of the password as the key, so passwords that
        // share those 8 bytes act alike. Fewer than 8 bytes makes it throw InvalidKeyException.
        val key = keyFactory.generateSecret(DESKeySpec(password.toByteArray()))
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // Base64.DEFAULT output may contain line breaks, and decrypt reads it back with the same
        // flag.
        return String(Base64.encode(cipher.doFinal(original.toByteArray()), Base64.DEFAULT))
    }

    /**
     * 解密
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(original: String, password: String): String {
        val cipher = Cipher.getInstance("DES")
        val keyFactory = SecretKeyFactory.getInstance("DES")
        val key = keyFactory.generateSecret(DESKeySpec(password.toByteArray(Charsets.UTF_8)))
        cipher.init(Cipher.DECRYPT_MODE, key)
        return String(cipher.doFinal(Base64.decode(original, Base64.DEFAULT)))
    }

    @JvmStatic
    fun main(args: Array<String>) {

    }
}
