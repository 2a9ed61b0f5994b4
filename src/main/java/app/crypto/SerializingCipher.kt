/*
 * Subclasses supply only the byte cipher. An object goes to the serializer, then to
 * encrypt(String), so the stored form is Base64 text of the encrypted serialized value.
 */
package app.crypto

import app.util.Serializer
import java.lang.reflect.Type

/**
 * Cipher that serializes objects to text before encrypting them and deserializes decrypted text.
 * */
abstract class SerializingCipher(private val serializer: Serializer) : Cipher2 {

    abstract override fun encrypt(bytes: ByteArray): ByteArray

    abstract override fun decrypt(bytes: ByteArray): ByteArray

    override fun encrypt(text: String) = super.encrypt(text)

    override fun decrypt(text: String) = super.decrypt(text)

    /**
     * A null object gives null without calling the serializer. Otherwise the object is serialized
     * with the given Type, then passed through the Base64 string encrypt.
     */
    fun <T> encrypt(obj: T?, type: Type) = obj?.let { serializer.serialize(it, type) }?.let { encrypt(it) }

    /**
     * Reverses the object encrypt. Null stays null; otherwise the text is Base64-decoded and
     * decrypted, then deserialized as T using type.
     */
    fun <T> decrypt(obj: String?, type: Type) = obj?.let { decrypt(it) }?.let { serializer.deserialize<T>(it, type) }

}
