/*
 * Builds the preference storage layers and the pref objects that sit on them, ending in one Prefs
 * bundle. Four BaseCache contexts are created: plain cached, in-memory, encrypted over cached
 * prefs, and encrypted over memory. They are grouped into a PrefContexts that every pref type
 * receives. providePrefs assembles the final Prefs, and before that it only logs a warning when
 * the reflective count of pref providers here differs from the count of pref fields in Prefs.
 */
package app.pref.di

import android.content.Context
import app.domain.DomainStore
import app.domain.PrefContexts
import app.fileops.logWarn
import app.pref.AccountPreferences
import app.pref.DeveloperPreferences
import app.pref.DevicePref
import app.pref.SigningPref
import app.pref.SmartKeyStore
import app.brirador.AesPrefCrypter
import app.brirador.LegacyPrefCrypter
import app.prefs.BaseCache
import app.prefs.CachingPreferenceStore
import app.prefs.EncryptedPrefStore
import app.prefs.MemoryCache
import app.prefs.PrefCache
import app.util.Serializer
import config.domain.DefaultDomain

class PrefModule(private val context: Context) {

    fun provideNormalPrefContext(
        serializer: Serializer,
    ): BaseCache =
        CachingPreferenceStore(PrefCache(context, serializer))

    fun provideMemoryPrefContext(): BaseCache =
        MemoryCache()

    fun provideCryptoPrefContext(
        serializer: Serializer,
    ): BaseCache = EncryptedPrefStore(
        delegate = CachingPreferenceStore(PrefCache(context, serializer)),
        crypters = arrayOf(
            LegacyPrefCrypter(serializer),
            AesPrefCrypter(serializer),
        ),
    )

    fun provideCryptoMemoryPrefContext(
        serializer: Serializer,
    ): BaseCache = EncryptedPrefStore(
        delegate = MemoryCache(),
        crypters = arrayOf(
            LegacyPrefCrypter(serializer),
            AesPrefCrypter(serializer),
        ),
    )

    fun providePrefContextBundle(
        normalContext: BaseCache,
        memoryContext: BaseCache,
        cryptoContext: BaseCache,
        cryptoMemoryContext: BaseCache,
    ): PrefContexts = PrefContexts(
        normal = normalContext,
        memory = memoryContext,
        crypto = cryptoContext,
        cryptoMemory = cryptoMemoryContext,
    )

    fun provideSigningPref(
        prefContextBundle: PrefContexts,
    ) = SigningPref(prefContextBundle)

    fun provideAccountPref(
        prefContextBundle: PrefContexts,
    ) = AccountPreferences(prefContextBundle)

    fun provideDevicePref(
        prefContextBundle: PrefContexts,
    ) = DevicePref(prefContextBundle)

    fun provideDrivePref(
        prefContextBundle: PrefContexts,
    ) = SmartKeyStore(prefContextBundle)

    fun provideDeveloperPref(
        prefContextBundle: PrefContexts,
    ) = DeveloperPreferences(prefContextBundle)

    fun providePrefs(
        devicePref: DevicePref,
        signingPref: SigningPref,
        accountPref: AccountPreferences,
        drivePref: SmartKeyStore,
        developerPref: DeveloperPreferences,
    ): Prefs {
        // A count mismatch does not stop construction; Prefs is still built, and its own init
        // check is what can throw on duplicate domain names.
        if (!checkPrefBundleCompleteness()) {
            logWarn("Prefs 의 구성 요소가 부족합니다.", this)
        }
        return Prefs(
            device = devicePref,
            signing = signingPref,
            account = accountPref,
            drive = drivePref,
            developer = developerPref,
        )
    }

    companion object {
        // Every provider of a pref type in this module should have a matching field in Prefs.
        private fun checkPrefBundleCompleteness(): Boolean {
            val domainType = DomainStore::class.java
            val defaultDomainType = DefaultDomain::class.java

            // Counts declared methods of this class whose return type is DomainStore,
            // DefaultDomain or a subtype of either, tested with isAssignableFrom.
            val prefMethods = PrefModule::class.java.declaredMethods
                .filter { method ->
                    val returnType = method.returnType
                    domainType.isAssignableFrom(returnType) ||
                            defaultDomainType.isAssignableFrom(returnType)
                }
                .size

            // Counts Prefs fields typed the same way; declaredFields covers only the fields Prefs
            // itself declares, not those of DomainRegistry.
            val prefBundleProperties = Prefs::class.java.declaredFields
                .filter { field ->
                    val propertyType = field.type
                    domainType.isAssignableFrom(propertyType) ||
                            defaultDomainType.isAssignableFrom(propertyType)
                }
                .size

            // Only equal counts pass; for example, 6 matching providers against 5 matching fields
            // returns false and triggers the warning.
            return prefMethods == prefBundleProperties
        }
    }
}
