/*
 * Performs the same AES/CBC/PKCS7 encryption and decryption as the IV-prefixed variant, but frames
 * the output as a 4-byte big-endian IV length, the IV, then the ciphertext. encrypt gets its
 * cipher from createCipher and hands the cipher's IV and output to repackVector. decrypt parses
 * the frame with unpackVector, which reads the length header, checks it against the remaining
 * bytes and splits the IV from the body. Both entry points are synchronized on the object.
 */
package crypto

import app.uri.checkDebug
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object LengthPrefixedCipher {
    internal fun createCipher(key: SecretKey, static:Boolean): Cipher {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // Without an explicit IV the provider chooses one at init, and cipher.iv later exposes it
        // for the frame.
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

    // Layout: 4-byte IV length, IV, encrypted body
    fun repackVector(iv: ByteArray, encryptedBody: ByteArray): ByteArray {
        // With a 16-byte IV and a 16-byte body the frame is 36 bytes, and the header bytes are 00
        // 00 00 10.
        val expandedVector = ByteArray(4 + iv.size + encryptedBody.size)
        //NIO buffers are big-endian by default
        val lengthBuffer = ByteBuffer.allocate(4)
        lengthBuffer.order(ByteOrder.BIG_ENDIAN)
        lengthBuffer.putInt(iv.size)
        System.arraycopy(lengthBuffer.array(),             0,  expandedVector, 0,  4)
        System.arraycopy(iv,                               0,  expandedVector, 4,  iv.size)
        System.arraycopy(encryptedBody,                    0,  expandedVector, 4 + iv.size,  encryptedBody.size)
        return expandedVector
    }

    fun unpackVector(toDecrypt: ByteArray): Pair<ByteArray, ByteArray> {
        val lengthBuffer = ByteBuffer.allocate(4)
        lengthBuffer.order(ByteOrder.BIG_ENDIAN)
        // Reading the header needs at least 4 input bytes; fewer makes this copy throw before the
        // range check runs.
        System.arraycopy(toDecrypt, 0, lengthBuffer.array(), 0, 4)
        val vectorLength = lengthBuffer.getInt()
        // The length must fit in what follows the header, so mainData's size is never negative; a
        // length other than 16 passes here but cipher.init rejects it for AES.
        require(vectorLength >= 0 && vectorLength <= toDecrypt.size - 4) { "Invalid IV length: $vectorLength" }
        val iv = ByteArray(vectorLength)
        System.arraycopy(toDecrypt, 4, iv, 0, vectorLength)
        val mainData = ByteArray(toDecrypt.size - (4 + vectorLength))
        System.arraycopy(toDecrypt, 4 + vectorLength, mainData, 0, mainData.size)
        return Pair(iv, mainData)
    }
}
