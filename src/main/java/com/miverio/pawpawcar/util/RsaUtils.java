/*
 * Static RSA helpers: they generate a 2048-bit key pair into a map keyed by two private ids,
 * export either key from that map as Base64 of its encoded bytes, verify SHA1withRSA signatures,
 * and encrypt a string with a Base64 X.509 public key using PKCS#1 padding. Keys move between
 * these methods as Base64 text, so the output of getPublicKeyString is the form that
 * verifySignature and encryptByPublicKey decode.
 */
package com.miverio.pawpawcar.util;

import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RsaUtils {

    private static final String PUBLIC_KEY_ID = "RSAPublicKey";
    private static final String PRIVATE_KEY_ID = "RSAPrivateKey";

    public static final String ALGORITHM_RSA = "RSA";
    private static final int MAX_ENCRYPT_BLOCK = 117;
    public static final String SIGN_ALGORITHM_SHA1 = "SHA1withRSA";
    public static final String SIGN_ALGORITHM_MD5 = "MD5withRSA";

    private static final int RSA_KEY_BYTES = 128;

    /**
     * The map holds exactly two entries, and because the ids are private, callers read the keys
     * through getPublicKeyString and getPrivateKeyString.
     */
    public static Map<String, Object> generateKeyPairMap() throws Exception{
        KeyPairGenerator keyPairGen = null;
        keyPairGen = KeyPairGenerator.getInstance("RSA");
        keyPairGen.initialize(2048);
        KeyPair keyPair = null;
        keyPair = keyPairGen.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey)keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey)keyPair.getPrivate();
        Map<String, Object> keyPairMap = new HashMap<String, Object>(2);
        keyPairMap.put(PUBLIC_KEY_ID, publicKey);
        keyPairMap.put(PRIVATE_KEY_ID, privateKey);
        return keyPairMap;
    }
    /**
     * Decodes the Base64 X.509 public key, runs SHA1withRSA over data and checks the result
     * against the Base64-decoded sign; a bad key or algorithm throws to the caller, and a
     * signature that does not match returns false.
     */
    public static boolean verifySignature(byte[] data, String publicKey, String sign)
            throws Exception {

        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicK = keyFactory.generatePublic(keySpec);
        Signature signature = Signature.getInstance(SIGN_ALGORITHM_SHA1);
        signature.initVerify(publicK);
        signature.update(data);
        return signature.verify(Base64.decode(sign, Base64.DEFAULT));
    }

    /**
     * Encrypts the UTF-8 bytes in one doFinal call and returns Base64 with line breaks (DEFAULT
     * flag); because the input is not split into blocks, data longer than the key size minus 11
     * bytes (245 bytes for a 2048-bit key) fails, and that failure, like any other, is swallowed
     * and gives null.
     */
    public static String encryptByPublicKey(String data, String publicKey) {
        String encryptBase64 = null;
        try {
            PublicKey publicK = loadPublicKey(ALGORITHM_RSA, publicKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicK);
            byte[] encryptedData = cipher.doFinal(data.getBytes("UTF-8"));
            encryptBase64 = new String(Base64.encode(encryptedData,Base64.DEFAULT));
        } catch (Exception e) {
        }
        return encryptBase64;
    }

    /**
     * Used by encryptByPublicKey; the algorithm name selects the KeyFactory, and invalid Base64 or
     * invalid key bytes throw.
     */
    private static PublicKey loadPublicKey(String algorithm, String publicKey)
            throws NoSuchAlgorithmException, Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * Returns the private key's encoded bytes (PKCS#8 for RSA) as Base64; a map without that entry
     * throws NullPointerException.
     */
    public static String getPrivateKeyString(Map<String, Object> keyPair) throws Exception{
        Key publichKey = (Key)keyPair.get(PRIVATE_KEY_ID);
        byte encodeByte[] = publichKey.getEncoded();
        return Base64.encodeToString(encodeByte,Base64.DEFAULT);
    }

    public static String getPublicKeyString(Map<String, Object> keyPair) throws Exception{
        Key publichKey = (Key)keyPair.get(PUBLIC_KEY_ID);
        byte encodeByte[] = publichKey.getEncoded();
        return Base64.encodeToString(encodeByte,Base64.DEFAULT);
    }

}
