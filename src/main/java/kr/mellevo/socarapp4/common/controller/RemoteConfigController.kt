/*
 * Reads feature values from Firebase Remote Config, with entries from developer preferences laid
 * over them, and turns some of them into app decisions such as call-center exposure and the main
 * layout test. Call setup early so that fetchAndActivate runs before the lazy map is first read,
 * because that map is built once and then kept. logRemoteConfigValue sends the layout test case to
 * analytics once, guarded by an account preference flag.
 */
package kr.mellevo.socarapp4.common.controller

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.squareup.moshi.JsonClass
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.FeatureFlagRepository
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import app.lifecycle7.untilProcess
import app.resources.DebugErrorHandler
import app.pref.AccountPreferences
import app.pref.DeveloperPreferences
import proguard.annotation.KeepClassMembers
import rx.single.subscribeOnIo
import app.util.Serializer
import app.util.deserializeSilently
import java.util.concurrent.TimeUnit

class RemoteConfigController(
    private val logErrorFunctions: Lazy<DebugErrorHandler>,
    private val featureController: FeatureFlagRepository,
    private val biSerializer: Lazy<Serializer>,
    private val developerPref: Lazy<DeveloperPreferences>,
    private val accountPref: Lazy<AccountPreferences>
) {

    /**
     * Built on first access from the activated Firebase values plus the developer list; with Map
     * plus, a developer entry replaces a Firebase entry under the same key. Values activated after
     * the first read are not seen by this instance.
     */
    private val remoteConfigMap: Map<String, FirebaseRemoteConfigValue> by lazy {
        Firebase.remoteConfig.all + developerPref.get().getRemoteConfigList()
    }

    /**
     * A key absent from the map yields false; in the same case the numeric getters below yield
     * zero and getString yields an empty string.
     */
    fun getBoolean(key: String): Boolean = remoteConfigMap[key]?.asBoolean() ?: false

    fun getDouble(key: String): Double = remoteConfigMap[key]?.asDouble() ?: 0.0

    fun getLong(key: String): Long = remoteConfigMap[key]?.asLong() ?: 0

    fun getString(key: String): String = remoteConfigMap[key]?.asString().orEmpty()

    fun getValue(key: String): FirebaseRemoteConfigValue? = remoteConfigMap[key]

    // remoteConfig "no_number_in_usim" 값이 1이면 USIM 번호가 없을 때 콜센터를 노출한다.
    fun exposeCallCenterWhenNoUsimNumber(): Boolean {
        // Only an exact value of 1 turns this on; a missing key reads as 0 and returns false.
        return getLong(KEY_PHONE_NUMBER_VALIDATION_CALL_CENTER) == 1L
    }

    fun setup() {
        val remoteConfig = Firebase.remoteConfig
        // fetchAndActivate starts only after the settings task completes, whether or not it
        // succeeded, so the one-hour interval is in place before the fetch.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(MINIMUM_FETCH_INTERVAL_SECONDS)
                .build()
        ).addOnCompleteListener { remoteConfig.fetchAndActivate() }
    }

    fun getMainAccommodationTabUrl(): Single<String> {
        val accommodationUrl = getString(key = "Live_mellevo_main_top_tap_accommodation")
        // The value is read when this method is called, not on subscription; a missing key gives
        // an empty string.
        return Single.just(accommodationUrl)
    }

    fun isUsingMarketingSplash() = featureController.isFlagOn(
        flag = "marketing_splash"
    )

    fun isHistoryBundleTabRequired() = featureController.isFlagOn(
        flag = KEY_HISTORY_BUNDLE_TAB_SHOW
    )

    fun getMainLayoutTestCaseV4(): Long {
        return getLong(KEY_MAIN_LAYOUT_TEST_CASES_V4)
    }

    /**
     * Sends the layout test case once: the flag is set true only after the event is logged, so an
     * error leaves it false and a later call tries again.
     */
    fun logRemoteConfigValue() {
        // first() takes the current flag value and filter turns the chain into a Maybe, so when
        // the flag is already true nothing is logged and onComplete runs instead of onSuccess.
        accountPref.get().firebaseRemoteLogged.first()
            .filter { isLoggedStatus -> isLoggedStatus.not() }
            .map {
                // Builds a brace-wrapped list of name:value pairs; with test case 2 this gives
                // {prod_547:2}.
                listOf(
                    MAIN_LAYOUT_TEST_CASES_V4_USER_PROPERTY to getMainLayoutTestCaseV4().toString()
                ).joinToString(
                    separator = ",", prefix = "{", postfix = "}",
                    transform = { item: Pair<String, String> -> "${item.first}:${item.second}" }
                )
            }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = logErrorFunctions.get().onError,
                onComplete = {},
                onSuccess = {
                    AnalyticsEvent.Delimiter(
                        component_name = "experiment",
                        component_state = it
                    ).logAnalytics()

                    accountPref.get().firebaseRemoteLogged.set(true)
                }
            )
    }

    fun isMainLayoutTest(): Single<Boolean> {
        val json = getString(KEY_MAIN_LAYOUT_TEST_VERSIONS)
        // A null result falls back to an empty list and so to false; JSON {"versions":["v3","v4"]}
        // gives true because the list contains v4.
        val result = biSerializer.get().deserializeSilently<GetMainLayoutTestVersionsResult>(
            json = json, type = GetMainLayoutTestVersionsResult::class.java
        )
        val versions = result?.versions.orEmpty()
        return Single.just(versions.contains(element = CURRENT_MAIN_LAYOUT_VERSION))
    }

    companion object {
        const val KEY_HISTORY_BUNDLE_TAB_SHOW = "history_bundle_tab_show_2"

        const val KEY_MAIN_LAYOUT_TEST_CASES = "main_layout_test_cases_v3"
        const val KEY_MAIN_LAYOUT_TEST_CASES_V4 = "main_layout_test_cases_v4"

        const val KEY_MAIN_LAYOUT_TEST_VERSIONS = "main_layout_test_versions"
        const val CURRENT_MAIN_LAYOUT_VERSION = "v4"

        const val MAIN_LAYOUT_TEST_CASES_V4_USER_PROPERTY = "prod_547"

        // 콜센터 번호 + remoteConfig.
        const val KEY_PHONE_NUMBER_VALIDATION_CALL_CENTER = "no_number_in_usim"

        /**
         * One hour, 3600 seconds, used by setup as the minimum time between server fetches.
         */
        val MINIMUM_FETCH_INTERVAL_SECONDS: Long = TimeUnit.HOURS.toSeconds(1)
    }

    /**
     * Shape of the main layout test JSON; its generated Moshi adapter requires the versions field
     * and rejects a null one.
     */
    @KeepClassMembers
    @JsonClass(generateAdapter = true)
    data class GetMainLayoutTestVersionsResult(
        val versions: List<String>
    )
}
