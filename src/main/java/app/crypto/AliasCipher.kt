/*
 * Cipher2 plus an alias and expire(). The text methods are redeclared without bodies, so
 * implementers supply them instead of inheriting Cipher2's Base64 defaults.
 */
package app.crypto

interface AliasCipher : Cipher2 {

    val alias: String

    override fun encrypt(bytes: ByteArray): ByteArray

    override fun decrypt(bytes: ByteArray): ByteArray

    override fun encrypt(text: String): String

    override fun decrypt(text: String): String

    fun expire()

}
