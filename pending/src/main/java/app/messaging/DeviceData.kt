/*
 * Builds a JSON export of device attributes that a configured allowlist can filter, and rebuilds
 * the same object from such JSON. DeviceDataBuilder collects nullable values and build() hands
 * them to the constructor. forJsonPut creates a new JSONObject on every call and routes each field
 * through putIfAllowed, which drops keys that an enabled allowlist does not list. fromJson reads
 * each DeviceKey back through the builder. isEmpty and hasNotificationsEnabled rebuild the export
 * each time they run, so they follow the provider's current allowlist settings.
 */
package app.messaging

import com.braze.configuration.BrazeConfigurationProvider
import com.braze.enums.DeviceKey
import com.braze.models.IPutIntoJson
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.JsonUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Device attributes that are exported as JSON.
 */
class DeviceData(
    private val configurationProvider: BrazeConfigurationProvider,
    private val androidVersion: String?,
    private val carrier: String?,
    private val model: String?,
    private val locale: String?,
    private val timezone: String?,
    private val resolution: String?,
    private val notificationsEnabled: Boolean?,
    private val isBackgroundRestricted: Boolean?,
    private val googleAdvertisingId: String?,
    private val adTrackingEnabled: Boolean?
) : IPutIntoJson, DeviceInfoSource {
    /**
     * A mutable marker kept apart from the JSON: forJsonPut never writes it, fromJson never reads
     * it, and each new instance, including one from fromJson, starts false.
     */
    private var flagged = false
    fun setFlagged(flagged: Boolean) {
        this.flagged = flagged
    }

    /**
     * True when every field was null, blank where blanks are skipped, or rejected by the
     * allowlist; it builds the whole export once per call.
     */
    override fun isEmpty(): Boolean {
        return forJsonPut().length() == 0
    }

    /**
     * Checks only that the key is present, so a stored false still returns true; null or a key
     * rejected by the allowlist returns false.
     */
    fun hasNotificationsEnabled(): Boolean {
        return forJsonPut().has(DeviceKey.NOTIFICATIONS_ENABLED.key)
    }

    /**
     * If any put throws a JSONException, the error is logged and the keys added before it are
     * still returned, so the result can be partial.
     */
    override fun forJsonPut(): JSONObject {
        val deviceExport = JSONObject()
        try {
            // putIfAllowed writes with putOpt, which adds no key for a null value, so unset fields
            // leave no entry.
            DeviceDataFactory.putIfAllowed(configurationProvider, deviceExport, DeviceKey.ANDROID_VERSION, androidVersion)
            DeviceDataFactory.putIfAllowed(configurationProvider, deviceExport, DeviceKey.CARRIER, carrier)
            DeviceDataFactory.putIfAllowed(configurationProvider, deviceExport, DeviceKey.MODEL, model)
            DeviceDataFactory.putIfAllowed(configurationProvider, deviceExport, DeviceKey.RESOLUTION, resolution)
            DeviceDataFactory.putIfAllowed(configurationProvider, deviceExport, DeviceKey.LOCALE, locale)
            DeviceDataFactory.putIfAllowed(configurationProvider, deviceExport, DeviceKey.NOTIFICATIONS_ENABLED, notificationsEnabled)
            DeviceDataFactory.putIfAllowed(configurationProvider, deviceExport, DeviceKey.IS_BACKGROUND_RESTRICTED, isBackgroundRestricted)
            // Only the advertising ID and the timezone skip blank strings. A timezone of "  " adds
            // no key, but a carrier of "" is still written under its key.
            if (googleAdvertisingId != null && !googleAdvertisingId.isBlank()) {
                DeviceDataFactory.putIfAllowed(configurationProvider, deviceExport, DeviceKey.GOOGLE_ADVERTISING_ID, googleAdvertisingId)
            }
            if (adTrackingEnabled != null) {
                DeviceDataFactory.putIfAllowed(configurationProvider, deviceExport, DeviceKey.AD_TRACKING_ENABLED, adTrackingEnabled)
            }
            if (timezone != null && !timezone.isBlank()) {
                DeviceDataFactory.putIfAllowed(configurationProvider, deviceExport, DeviceKey.TIMEZONE, timezone)
            }
        } catch (e: JSONException) {
            // JsonErrorMessage is the message function passed to brazelog for this failure.
            brazelog(BrazeLogger.Priority.E, e, JsonErrorMessage)
        }
        return deviceExport
    }

    fun isFlagged(): Boolean {
        return flagged
    }

    /**
     * A single shared object that returns a fixed error text.
     */
    private object JsonErrorMessage : Function0<String> {
        override fun invoke(): String {
            return "Caught exception creating device Json."
        }
    }

    /**
     * Every field starts null, so any setter left uncalled means that key is left out of the
     * export; each setter returns the builder so calls can be chained.
     */
    class DeviceDataBuilder(private val configurationProvider: BrazeConfigurationProvider) {
        private var androidVersion: String? = null
        private var carrier: String? = null
        private var model: String? = null
        private var locale: String? = null
        private var timezone: String? = null
        private var resolution: String? = null
        private var notificationsEnabled: Boolean? = null
        private var isBackgroundRestricted: Boolean? = null
        private var googleAdvertisingId: String? = null
        private var adTrackingEnabled: Boolean? = null
        fun setAdTrackingEnabled(adTrackingEnabled: Boolean?): DeviceDataBuilder {
            this.adTrackingEnabled = adTrackingEnabled
            return this
        }

        fun setIsBackgroundRestricted(isBackgroundRestricted: Boolean?): DeviceDataBuilder {
            this.isBackgroundRestricted = isBackgroundRestricted
            return this
        }

        fun setNotificationsEnabled(notificationsEnabled: Boolean?): DeviceDataBuilder {
            this.notificationsEnabled = notificationsEnabled
            return this
        }

        fun setLocale(locale: String?): DeviceDataBuilder {
            this.locale = locale
            return this
        }

        fun setModel(model: String?): DeviceDataBuilder {
            this.model = model
            return this
        }

        fun setResolution(resolution: String?): DeviceDataBuilder {
            this.resolution = resolution
            return this
        }

        fun setTimezone(timezone: String?): DeviceDataBuilder {
            this.timezone = timezone
            return this
        }

        fun setAndroidVersion(androidVersion: String?): DeviceDataBuilder {
            this.androidVersion = androidVersion
            return this
        }

        fun setCarrier(carrier: String?): DeviceDataBuilder {
            this.carrier = carrier
            return this
        }

        fun setGoogleAdvertisingId(googleAdvertisingId: String?): DeviceDataBuilder {
            this.googleAdvertisingId = googleAdvertisingId
            return this
        }

        /**
         * Passes the current values into a new immutable DeviceData; calling setters later does
         * not change objects that were already built.
         */
        fun build(): DeviceData {
            return DeviceData(
                configurationProvider, androidVersion, carrier, model,
                locale, timezone, resolution, notificationsEnabled,
                isBackgroundRestricted, googleAdvertisingId, adTrackingEnabled
            )
        }
    }

    companion object DeviceDataFactory {
        // Keys excluded by an enabled device object allowlist are skipped.
        @Throws(JSONException::class)
        fun putIfAllowed(configurationProvider: BrazeConfigurationProvider, deviceExport: JSONObject, exportKey: DeviceKey, value: Any?) {
            // With the allowlist disabled, every key passes. With it enabled and listing only
            // MODEL, forJsonPut emits just the model entry and logs a rejection for each other
            // non-null field.
            if (configurationProvider.isDeviceObjectAllowlistEnabled &&
                !configurationProvider.deviceObjectAllowlist.contains(exportKey)
            ) {
                // A rejected key is logged at verbose level and is not written.
                brazelog(BrazeLogger.Priority.V, null, AllowlistRejectionMessage(exportKey))
            } else {
                deviceExport.putOpt(exportKey.key, value)
            }
        }

        /**
         * Carries the rejected key so the log text can name it.
         */
        private class AllowlistRejectionMessage(private val exportKey: DeviceKey) :
            Function0<String> {
            override fun invoke(): String {
                return "Not adding device key <$exportKey> to export due to allowlist restrictions."
            }
        }

        /**
         * Loops over all DeviceKey values, and keys the when does not match are ignored. The
         * allowlist is not applied while reading; it applies the next time forJsonPut runs with
         * this provider.
         */
        fun fromJson(configurationProvider: BrazeConfigurationProvider, jsonObject: JSONObject): DeviceData {
            val deviceDataBuilder = DeviceDataBuilder(configurationProvider)
            for (key in DeviceKey.values()) {
                val keyString = key.key
                when (key) {
                    // The booleans are set only when the key exists, so a missing key stays null
                    // instead of taking the optBoolean fallback.
                    DeviceKey.AD_TRACKING_ENABLED -> if (jsonObject.has(keyString)) {
                        deviceDataBuilder.setAdTrackingEnabled(jsonObject.optBoolean(keyString))
                    }

                    // String fields have no has() check; the builder receives whatever
                    // getOptionalString returns for the key.
                    DeviceKey.GOOGLE_ADVERTISING_ID -> deviceDataBuilder.setGoogleAdvertisingId(
                        JsonUtils.getOptionalString(jsonObject, keyString)
                    )

                    DeviceKey.IS_BACKGROUND_RESTRICTED -> if (jsonObject.has(keyString)) {
                        deviceDataBuilder.setIsBackgroundRestricted(jsonObject.optBoolean(keyString, false))
                    }

                    DeviceKey.NOTIFICATIONS_ENABLED -> if (jsonObject.has(keyString)) {
                        // If the value cannot be read as a boolean, notifications fall back to
                        // true, while ad tracking and background restriction fall back to false.
                        deviceDataBuilder.setNotificationsEnabled(jsonObject.optBoolean(keyString, true))
                    }

                    DeviceKey.MODEL -> deviceDataBuilder.setModel(JsonUtils.getOptionalString(jsonObject, keyString))
                    DeviceKey.LOCALE -> deviceDataBuilder.setLocale(JsonUtils.getOptionalString(jsonObject, keyString))
                    DeviceKey.RESOLUTION -> deviceDataBuilder.setResolution(JsonUtils.getOptionalString(jsonObject, keyString))
                    DeviceKey.ANDROID_VERSION -> deviceDataBuilder.setAndroidVersion(
                        JsonUtils.getOptionalString(jsonObject, keyString)
                    )

                    DeviceKey.CARRIER -> deviceDataBuilder.setCarrier(JsonUtils.getOptionalString(jsonObject, keyString))
                    DeviceKey.TIMEZONE -> deviceDataBuilder.setTimezone(JsonUtils.getOptionalString(jsonObject, keyString))
                    else -> {}
                }
            }
            return deviceDataBuilder.build()
        }
    }
}
