/*
 * Encrypts and decrypts preference bytes for EncryptedPrefStore with a keystore key. Both
 * directions fetch the key for alias through KeyStoreKeyProvider.ensureKey on every call and hand
 * it to IvPrefixedCipher, and expire deletes that key.
 */
package app.brirador

import app.prefs.EncryptedPrefStore
import app.util.Serializer
import crypto.IvPrefixedCipher
import keystore.KeyStoreKeyProvider

class AesPrefCrypter(serializer: Serializer) : EncryptedPrefStore.CryptoAlgorithm(serializer) {

    override fun decrypt(toDecrypt: ByteArray): ByteArray {
        val aesKey = KeyStoreKeyProvider.ensureKey(alias)
        return IvPrefixedCipher.decrypt(aesKey, toDecrypt)
    }

    override fun encrypt(toEncrypt: ByteArray): ByteArray {
        val aesKey = KeyStoreKeyProvider.ensureKey(alias)
        return IvPrefixedCipher.encrypt(aesKey, toEncrypt, true)
    }

    override fun expire() {
        KeyStoreKeyProvider.deleteKey(alias)
    }

    /**
     * encrypt, decrypt and expire all read this alias, so changing it moves all three to another
     * keystore entry.
     */
    override val alias: String
        get() = KEY_ALIAS_AES_180731

    companion object {
        const val KEY_ALIAS_AES_180731 = "kr.mellevo.socarapp4.pref.crypto.CrypterAes180731.KEY_ALIAS_AES_180731"
    }
}
