/*
 * Declares developer-option preference entries through DomainStore under the name developer. Its
 * accessors then return fixed values: enableSimCardBlock, the smart key notification Single, the
 * endpoint address and the remote config list do not read the stored entries defined above.
 */
package app.pref

import io.reactivex.Single
import app.domain.DomainStore
import app.domain.PrefContexts
import app.pref.transfer.ValuePref
import kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionViewModel
import kr.mellevo.socarapp4.feature.developer.option.DeveloperRemoteConfigValue
import kr.mellevo.socarapp4.network.EndpointAddress

class DeveloperPreferences(contextBundle: PrefContexts) : DomainStore(contextBundle, "developer") {
    val overwriteEndpoint: ValuePref<EndpointAddress> = normal.defineObject("overwrite_endpoint", EndpointAddress())

    /**
     * Defaults to true, which matches the constant enableSimCardBlock getter.
     */
    val overwriteSimCardBlock = normal.defineBoolean("overwrite_sim_card_block", true)

    val smartKeyNotificationBlock = normal.defineBoolean("overwrite_smart_key_notification_block", true)

    val overwriteRemoteConfigList = normal.defineObject("remote_config_map", DeveloperOptionViewModel.RemoteConfigMap())

    val forceSmsCertification = normal.defineBoolean("force_sms_certification", false)

    private val cryptoTest = crypto.defineString("crypto_test_pref_item")

    val enableSimCardBlock: Boolean
        get() = true

    /**
     * Single.just emits true as soon as it is subscribed to, with no deferred work.
     */
    fun getEnableSmartKeyNotification(): Single<Boolean> = Single.just(true)

    /**
     * Builds a new default EndpointAddress on each call. overwriteEndpoint is not consulted.
     */
    fun getEndpointAddress(): EndpointAddress = EndpointAddress()

    fun getRemoteConfigList(): Map<String, DeveloperRemoteConfigValue> = emptyMap()
}
