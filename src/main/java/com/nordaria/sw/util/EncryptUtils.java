/*
 * Reversibly scrambles strings by XOR-ing every char with one fixed constant, so encrypt and
 * decrypt perform the identical transform and each undoes the other.
 */
package com.nordaria.sw.util;

public class EncryptUtils {

    public static String encrypt(String plainText) {
        char[] caPlainText = plainText.toCharArray();

        for (int i = 0; i < caPlainText.length; i++) {
            caPlainText[i] ^= 0x74;
        }

        return new String(caPlainText);
    }

    public static String decrypt(String cipherText) {
        char[] caCipherText = cipherText.toCharArray();

        for (int i = 0; i < caCipherText.length; i++) {
            caCipherText[i] ^= 0x74;
        }

        return new String(caCipherText);
    }
}
