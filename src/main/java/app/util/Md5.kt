/*
 * Computes an MD5 digest of a string's platform-default bytes, as raw bytes or as lowercase hex.
 */
package app.util

import java.math.BigInteger
import java.security.MessageDigest

object Md5 {

    fun getMd5(str: String): ByteArray {
        return MessageDigest.getInstance("MD5").digest(str.toByteArray())
    }

    fun getMd5Hex(str: String): String {
        // `BigInteger` drops leading zeros, so a digest starting with 0x0f would give 31
        // characters. The loop pads the result back to 32.
        var hex = BigInteger(1, getMd5(str)).toString(16)
        while (hex.length < 32) {
            hex = "0$hex"
        }
        return hex
    }
}
