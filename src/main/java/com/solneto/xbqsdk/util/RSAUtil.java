/*
 * Generates RSA key pairs as Base64 text and converts text with RSA/ECB/PKCS1Padding, encrypting
 * with an X.509 public key and decrypting with a PKCS#8 private key. The map from generateRsaKey
 * holds keys in exactly those encodings, so its "publicKey" and "privateKey" values can be passed
 * straight to encrypt and decrypt. Ciphertext travels as Base64 text in both directions. decrypt
 * catches its checked failures and returns an empty string, while encrypt lets every failure
 * propagate to the caller.
 */
package com.solneto.xbqsdk.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSAUtil {

    private static final String KEY_ALGORITHM="RSA";
    private static final String SIGNATURE_ALGORITHM="MD5withRSA";
    private static final int DEFAULT_RSA_KEY_SIZE = 2048;

    /**
     * keySize is passed straight to the generator, for example 2048; the returned map is empty if
     * a security exception stops generation.
     */
    public static Map<String,String> generateRsaKey(int keySize){
        Map<String,String>  key2map = new HashMap<>(2);
        KeyPairGenerator generator;
        try{
            generator = KeyPairGenerator.getInstance(KEY_ALGORITHM);
            generator.initialize(keySize, new SecureRandom());
            KeyPair keyPair = generator.generateKeyPair();
            PublicKey publicKey = keyPair.getPublic();
            PrivateKey privateKey = keyPair.getPrivate();


            // getEncoded yields X.509 bytes for the public key and PKCS#8 bytes for the private
            // key, the formats that encrypt and decrypt parse.
            byte[] publicKeyBytes = publicKey.getEncoded();
            byte[] privateKeyBytes = privateKey.getEncoded();

            // Base64.DEFAULT wraps long output with line breaks, and the Base64.decode calls in
            // encrypt and decrypt accept that text.
            key2map.put("publicKey", new String(Base64.encode(publicKeyBytes, Base64.DEFAULT)));
            key2map.put("privateKey", new String(Base64.encode(privateKeyBytes, Base64.DEFAULT)));
        }catch(GeneralSecurityException e){
            e.printStackTrace();
        }
        return key2map;
    }

    /** 秘钥解密 **/
    public static String decrypt(String content, String privateKeyContent){
        // Decodes the Base64 ciphertext and the Base64 PKCS#8 key, then decrypts one RSA block;
        // the plaintext bytes are read with the platform default charset.
        try {
            byte[] contentKeyBytes = content.getBytes("UTF-8");
            byte[] contentBytes = android.util.Base64.decode(contentKeyBytes, android.util.Base64.DEFAULT);
            byte[] bPrivateKey = Base64.decode(privateKeyContent, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(bPrivateKey);
            RSAPrivateKey privateKey = (RSAPrivateKey) keyFactory.generatePrivate(pkcs8KeySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] decryptedBytes = cipher.doFinal(contentBytes);
            return new String(decryptedBytes);
        } catch (UnsupportedEncodingException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | InvalidKeySpecException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached after a caught failure; callers cannot tell this result apart from an encrypted
        // empty string.
        return "";
    }

    /**
     * Base64 text of the X.509 public key used by the one-argument encrypt.
     */
    public static final String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2jz2rqQXyO0jloAWDpom7xsVhDfHCiGtyDofrqwSGnfXqH80sY8FUJ8LhzDkWhXkZdmjuZ9PuYEs3TaJV0JA8yQ6pHh8o6bAP2RmnwBZySGXBSx6MJ/o36wvKdkW9AQ7At3q7cXRe1tVVyOftZnIS+tvYrBSP+1QkpZKVSsLdpVHXpSqiLp2vdrJBjYq8U+ifZDflxJF9hO1QSy1sNq8L96xwa7CB9mngr2wuQF96BFSjPOuoSJlRJ/CbLjbmRUUTCwIkOOfhmfqU6lox0f/t+2vBwfvaKM+EG9shimix1ivVexH9YSk6sChdb+roPf8DQfPUebG7BSzPdQLlW/yVQIDAQAB";

    public static String encrypt(String content) throws Exception {
        return encrypt(content, publicKey);
    }

    /** 公钥加密 */
    public static String encrypt(String content, String publicKeyContent) throws Exception {
        // PKCS1 padding takes 11 bytes per block, so with a 2048-bit key the UTF-8 content may be
        // at most 256 - 11 = 245 bytes in this single doFinal call; longer input ends in an
        // exception.
        byte[] publicKeyBytes = Base64.decode(publicKeyContent, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
        RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] enBytes = cipher.doFinal(content.getBytes("UTF-8"));

        return Base64.encodeToString(enBytes,Base64.DEFAULT);
    }

}
