/*
 * Encrypts bytes with AES in CBC mode with PKCS7 padding and returns the IV directly followed by
 * the ciphertext, and decrypt reverses that. encrypt gets its cipher from createCipher and passes
 * the cipher's IV and output to repackVector. decrypt splits the input with unpackVector before
 * building its own decrypt-mode cipher. Both entry points are synchronized on the object, so they
 * run one at a time.
 */
package crypto

import app.uri.checkDebug
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object IvPrefixedCipher {
    internal fun createCipher(key: SecretKey, static:Boolean): Cipher {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // With no IV given, the provider supplies one during init, and encrypt later reads it back
        // from cipher.iv.
        if(static) {
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val iv: ByteArray = cipher.iv
            checkDebug(true)
        } else {
            val iv = ByteArray(16)
            SecureRandom()
                    .nextBytes(iv)
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        }
        return cipher
    }

    @Synchronized
    fun encrypt(key: SecretKey, toEncrypt: ByteArray, static:Boolean = false): ByteArray {
        val cipher = createCipher(
                key,
                static = static)
        // A 5-byte input pads to one 16-byte block, so with a 16-byte IV the returned array is 32
        // bytes.
        val encrypted = cipher.doFinal(toEncrypt)
        val iv = cipher.iv
        return repackVector(
                iv,
                encrypted)
    }

    @Synchronized
    fun decrypt(key: SecretKey, toDecrypt: ByteArray): ByteArray {
        val unpacked = unpackVector(toDecrypt)
        val iv = unpacked.first
        val data = unpacked.second
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    // Layout: IV directly followed by the encrypted body
    fun repackVector(iv: ByteArray, encryptedBody: ByteArray): ByteArray {
        val expandedVector = ByteArray(iv.size + encryptedBody.size)
        System.arraycopy(iv,             0,  expandedVector, 0,               iv.size)
        System.arraycopy(encryptedBody,  0,  expandedVector, iv.size,         encryptedBody.size)
        return expandedVector
    }

    // The IV is expected to take the first 16 bytes
    fun unpackVector(toDecrypt: ByteArray): Pair<ByteArray, ByteArray> {
        // AES CBC IVs are 16 bytes, matching this fixed split; input shorter than 16 bytes makes
        // the body size negative and the allocation throws.
        val iv = ByteArray(16)
        val mainData = ByteArray(toDecrypt.size - iv.size)
        System.arraycopy(toDecrypt, 0, iv, 0, iv.size)
        System.arraycopy(toDecrypt, iv.size, mainData, 0, mainData.size)
        return Pair(iv, mainData)
    }
}
