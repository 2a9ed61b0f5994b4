/*
 * Manages AES secret keys in the AndroidKeyStore by alias: ensureKey returns the stored key or
 * generates one, and deleteKey removes an entry. Both lock on the same object, so within one
 * process an ensure cannot interleave with another ensure or with a delete.
 */
package keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.SecureRandom
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * KeyStore 를 사용하는 키 생성기
 *
 */
object KeyStoreKeyProvider {

    /** KeyStore 에 AES 키를 생성한다. */
    private fun createAesKey(alias: String): SecretKey {
        val keyGenerator = run {
            val spec = KeyGenParameterSpec.Builder(
                /* keyAlias = */ alias,
                /* purposes = */ KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            ).apply {
                setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                setKeySize(128)
                setUserAuthenticationRequired(false)
            }.build()

            // A generator bound to the AndroidKeyStore provider stores the new key under alias
            // during generateKey, which is why ensureKey finds it on the next call.
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").apply { init(spec, SecureRandom()) }
        }

        return keyGenerator.generateKey()
    }

    /** KeyStore 에 있는 키를 삭제한다. */
    fun deleteKey(alias: String) {
        synchronized(this) {
            try {
                // load(null) must run before any read or delete on an AndroidKeyStore instance.
                KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(alias)
            } catch (e: KeyStoreException) {
                // 삭제할 수 없으면 무시한다.
            }
        }
    }

    /** KeyStore 에 alias 에 해당하는 키가 없다면 생성한다. 있다면 해당 키를 반환한다. */
    fun ensureKey(alias: String): SecretKey = synchronized(this) {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // getEntry with null protection returns null when the alias is missing, and that null
        // falls through to createAesKey.
        val secureKey = keyStore.getEntry(alias, null)
            ?.let { it as KeyStore.SecretKeyEntry }
            ?.secretKey

        secureKey ?: createAesKey(alias)
    }
}
