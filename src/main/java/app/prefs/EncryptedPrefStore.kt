/*
 * Wraps another BaseCache so stored values are encrypted, saving the alias of the algorithm used
 * beside each value. Writes encrypt with the first algorithm and store its alias under a derived
 * key before the ciphertext. Reads fetch that alias, look up its algorithm, then decrypt the value
 * with it. Removals drop both alias and value.
 */
package app.prefs

import app.prefs.BaseCache
import app.crypto.AliasCipher
import app.crypto.SerializingCipher
import app.fileops.logWarn
import util.ThreadChecker
import app.util.Serializer
import io.reactivex.Single
import java.lang.reflect.Type
import kr.mellevo.optional.Optional
import rx.single.subscribeOnIo

/**
 * BaseCache 를 감싸서 값을 암호화하여 저장한다.
 */
class EncryptedPrefStore(
        private val delegate: BaseCache,
        private val crypters: Array<CryptoAlgorithm>
) : BaseCache() {

    init {
        // These checks run before crypterMap and defaultCrypter below are initialised, because
        // Kotlin runs initialisers in declaration order, so an empty array fails here rather than
        // at crypters[0].
        require(crypters.isNotEmpty())
        require(crypters.map { it.alias }.all { it.isNotBlank() })
    }

    /**
     * If two algorithms share an alias, associateBy keeps the last one.
     */
    private val crypterMap = crypters.associateBy { it.alias }
    /**
     * New writes always use the first algorithm; the others are reached only through crypterMap
     * when a stored alias names them.
     */
    private val defaultCrypter = crypters[0]

    override fun <T> putValue(domainName: String, itemName: String, value: T, type: Type) {
        if (ThreadChecker.isMain()) {
            logWarn("putValue() on main Thread. domainName=$domainName, itemName=$itemName", this)
        }
        // 암호화키를 저장한다.
        val aliasKey = getAliasName(itemName)
        // One crypter supplies both the ciphertext and the alias, so a later read picks the cipher
        // that produced it; for example "token" keeps its alias under "token<crypto_alias>".
        val crypter = defaultCrypter
        // 값을 저장한다.
        val encrypted = crypter.encrypt(value, type)
        delegate.putValue(domainName, aliasKey, crypter.alias, String::class.java)
        delegate.putValue(domainName, itemName, encrypted, String::class.java)
    }

    override fun <T> getValue(domainName: String, itemName: String, type: Type): Single<Optional<T>> {
        // 암호화키를 가져온다.
        val aliasKey = getAliasName(itemName)
        // crypterMap.getValue throws NoSuchElementException when a stored alias matches no
        // configured algorithm; with no alias stored, algorithm is null and decrypt is skipped.
        return delegate.getValue<String>(domainName, aliasKey, String::class.java)
                .map { alias -> alias.map { crypterMap.getValue(it) }}
                // 값을 가져온다.
                .flatMap { algorithmOption ->
                    val algorithm = algorithmOption.getOrNull()
                    delegate.getValue<String>(domainName, itemName, String::class.java)
                            .map { encrypted ->
                                // 값을 복호화하여 리턴한다.
                                encrypted.map { algorithm?.decrypt<T>(it, type) }
                            }
                }
                .subscribeOnIo() as Single<Optional<T>>
    }

    override fun removeValue(domainName: String, itemName: String) {
        if (ThreadChecker.isMain()) {
            logWarn("removeValue() on main Thread. domainName=$domainName, itemName=$itemName", this)
        }
        val aliasKey = getAliasName(itemName)
        delegate.removeValue(domainName, aliasKey)
        delegate.removeValue(domainName, itemName)
    }

    override fun <T> putMapValue(domainName: String, mapName: String, key: String,
                                 value: T, type: Type) {
        if (ThreadChecker.isMain()) {
            logWarn("putMapValue() on main Thread. domainName=$domainName, mapName=$mapName, key=$key", this)
        }
        // 암호화키를 저장한다.
        val aliasKey = getAliasName(mapName)
        val crypter = defaultCrypter
        val encrypted = crypter.encrypt(value, type)
        val aliasValue = crypter.alias
        // Map entries keep their aliases in a parallel map named mapName plus the suffix, under
        // the same key, so each entry records its own algorithm.
        delegate.putMapValue(domainName, aliasKey, key, aliasValue, String::class.java)
        // 값을 저장한다.
        delegate.putMapValue(domainName, mapName, key, encrypted, String::class.java)
    }

    override fun <T> getMapValue(domainName: String, mapName: String, key: String, type: Type): Single<Optional<T>> {
        // 암호화키를 가져온다.
        val aliasKey = getAliasName(mapName)
        return delegate.getMapValue<String>(domainName, aliasKey, key, String::class.java)
                .map { alias -> alias.map { crypterMap.getValue(it) }}
                // 값을 가져온다.
                .flatMap { algorithmOption ->
                    val algorithm = algorithmOption.getOrNull()
                    delegate.getMapValue<String>(domainName, mapName, key, String::class.java)
                            .map { encrypted ->
                                // 값을 복호화하여 리턴한다.
                                encrypted.map { algorithm?.decrypt<T>(it, type) }
                            }
                }
                .subscribeOnIo() as Single<Optional<T>>
    }

    /**
     * Only keys of the value map are returned, since the alias map lives under a different name.
     */
    override fun getMapKeys(domainName: String, mapName: String): Single<Set<String>> {
        // 값을 가져온다.
        return delegate.getMapKeys(domainName, mapName)
    }

    override fun removeMapValue(domainName: String, mapName: String, key: String) {
        if (ThreadChecker.isMain()) {
            logWarn("removeMapValue() on main Thread. domainName=$domainName, mapName=$mapName, key=$key", this)
        }
        val aliasKey = getAliasName(mapName)
        delegate.removeMapValue(domainName, aliasKey, key)
        delegate.removeMapValue(domainName, mapName, key)
    }

    override fun removeMap(domainName: String, mapName: String) {
        if (ThreadChecker.isMain()) {
            logWarn("removeMap() on main Thread. domainName=$domainName, mapName=$mapName", this)
        }
        val aliasKey = getAliasName(mapName)
        delegate.removeMap(domainName, aliasKey)
        delegate.removeMap(domainName, mapName)
    }

    /**
     * Alias entries share the domain, so they are cleared along with the values.
     */
    override fun clear(domainName: String) = delegate.clear(domainName)

    companion object {

        // Every item and map path derives its alias key here, so changing the suffix leaves
        // earlier aliases unreachable.
        internal fun getAliasName(itemName: String): String = itemName + "<crypto_alias>"
    }

    /**
     * Value를 Encryption/Decryption 한다.
     */
    abstract class CryptoAlgorithm(serializer: Serializer) : SerializingCipher(serializer), AliasCipher {

        /**
         * Subclasses supply only the byte transforms; the typed encrypt and decrypt used by the
         * store come from the supertypes.
         */
        abstract override fun decrypt(data: ByteArray): ByteArray

        abstract override fun encrypt(data: ByteArray): ByteArray

        abstract override fun expire()

        /**
         * This alias is persisted next to each value and keys crypterMap, so renaming it makes
         * values written under the old name unreadable.
         */
        abstract override val alias: String
    }
}
