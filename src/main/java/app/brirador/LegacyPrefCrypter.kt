/*
 * Same shape as AesPrefCrypter but built on LengthPrefixedCipher: each encrypt or decrypt fetches
 * the key for alias via ensureKey, and expire deletes it.
 */
package app.brirador

import app.prefs.EncryptedPrefStore
import app.util.Serializer
import crypto.LengthPrefixedCipher
import keystore.KeyStoreKeyProvider

class LegacyPrefCrypter(serializer: Serializer) : EncryptedPrefStore.CryptoAlgorithm(serializer) {

    override fun decrypt(toDecrypt: ByteArray): ByteArray {
        val aesKey = KeyStoreKeyProvider.ensureKey(alias)
        return LengthPrefixedCipher.decrypt(aesKey, toDecrypt)
    }

    override fun encrypt(toEncrypt: ByteArray): ByteArray {
        val aesKey = KeyStoreKeyProvider.ensureKey(alias)
        return LengthPrefixedCipher.encrypt(aesKey, toEncrypt, true)
    }

    override fun expire() {
        KeyStoreKeyProvider.deleteKey(alias)
    }

    /**
     * This differs from AesPrefCrypter's alias, so the two crypters use separate keystore keys,
     * and expiring one leaves the other in place.
     */
    override val alias: String
        get() = "_kr._mellevo._socarapp4._pref._crypto._CrypterAes200526._KEY_ALIAS"

    companion object
}
