/*
 * Implementers supply only byte encryption. The string defaults turn text into UTF-8 bytes,
 * encrypt them and return Base64 text with DEFAULT flags, so line breaks can appear. Decryption
 * runs the same steps in reverse order.
 */
package app.crypto

import android.util.Base64

interface Cipher2 {
    
    fun encrypt(bytes: ByteArray): ByteArray

    fun decrypt(bytes: ByteArray): ByteArray

    fun encrypt(toEncrypt: String) : String {
        return Base64.encodeToString(encrypt(toEncrypt.toByteArray()), Base64.DEFAULT)
    }

    fun decrypt(toDecrypt: String): String {
        return String(decrypt(Base64.decode(toDecrypt, Base64.DEFAULT)))
    }

}
