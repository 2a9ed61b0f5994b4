/*
 * Wraps two SharedPreferences stores behind typed properties: a private file named "Prefs" for
 * activity and fragment names, and the default preferences for flags, token, ids, version code and
 * reservation times. The companion SingletonHolder keeps one instance, built from the first
 * Context given to getInstance. Getters fill in defaults for missing keys. Most setters compare
 * with their own getter and write only on change, via the core-ktx edit block, which applies
 * rather than commits by default.
 */
package mellevo.Mellevo.common.utils.preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import java.util.Calendar
import mellevo.Mellevo.common.utils.SingletonHolder
import app.uri.emptyString

class Preferences private constructor(context: Context) {
    private val pref: SharedPreferences
    private val localPref: SharedPreferences

    init {
        localPref = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
        pref = PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Later getInstance calls return the cached instance and ignore their Context argument.
     */
    companion object : SingletonHolder<Preferences, Context>(::Preferences)

    /* Saving String by one Context */
    var activityName: String?
        get() = getLocalString("activity_name")
        set(value) {
            /**
             * Writes unconditionally, unlike the default-store setters; a null value removes the
             * key.
             */
            commitLocalString("activity_name", value)
        }

    var fragmentName: String?
        get() = getLocalString("fragment_name")
        set(value) {
            commitLocalString("fragment_name", value)
        }

    /**
     * Joins names as "activity_fragment". An unset or empty fragment falls back to activity
     * alone.
     */
    val pageName: String?
        get() = activityName?.let { activity ->
            fragmentName?.takeIf { it.isNotEmpty() }?.let { fragment ->
                "${activity}_$fragment"
            } ?: activity
        }

    /**
     * A missing key yields emptyString(), so these getters return a non-null value even though the
     * properties are typed nullable.
     */
    private fun getLocalString(key: String) = getLocalString(key, emptyString())
    private fun getLocalString(key: String, defaultStr: String) = localPref.getString(key, defaultStr) ?: defaultStr
    private fun commitLocalString(key: String, str: String?) {
        localPref.edit {
            putString(key, str)
        }
    }



    /* Saving Boolean Values */
    var enableAutoBluetoothOn: Boolean
        get() = getBoolean("mellevo.Mellevo.KEY_AUTO_ENABLE_BLUETOOTH", true)
        set(value) { setBoolean("mellevo.Mellevo.KEY_AUTO_ENABLE_BLUETOOTH", enableAutoBluetoothOn, value) }

    /**
     * 주차비 준 물어보기 가이드를 표시하였는가?
     */
    var isShownParkingCostGuide: Boolean
        get() = getBoolean("mellevo.Mellevo.KEY_IS_SHOWN_PARKING_COST_GUIDE", true)
        set(value) { setBoolean("mellevo.Mellevo.KEY_IS_SHOWN_PARKING_COST_GUIDE", isShownParkingCostGuide, value) }

    /**
     * 주차비 준 물어보기 가이드를 표시해야하는가?
     */
    var needShowParkingCostGuide: Boolean
        get() = getBoolean("mellevo.Mellevo.KEY_NEED_SHOW_PARKING_COST_GUIDE", false)
        set(value) { setBoolean("mellevo.Mellevo.KEY_NEED_SHOW_PARKING_COST_GUIDE", needShowParkingCostGuide, value) }
    /**
     * 마켓 푸시 수신?
     */
    var isMarketPush: Long
        get() = pref.getLong("mellevo.Mellevo.KEY_IS_MARKET_PUSH", 0L)
        set(value) {
            // Compares against the stored value, or 0L when absent, so an equal value causes no
            // write.
            if (isMarketPush != value) {
                pref.edit {
                    putLong("mellevo.Mellevo.KEY_IS_MARKET_PUSH", value)
                }
            }
        }
    /**
     * True unless the stored time falls on the current calendar day: a time stored earlier today
     * makes it false, and one stored on any other day makes it true.
     */
    val isShowVroomPictureGuide: Boolean
        get() {
            // Both calendars use the default time zone, so days break at local midnight.
            val cal = Calendar.getInstance()
            val yesterdayCal = Calendar.getInstance().apply { timeInMillis = getLong("mellevo.Mellevo.KEY_DO_NOT_SHOW_VROOM_PICTURE_GUIDE_DATE", 0L) }
            // Compares day of month, month and year. Default 0L means the guide shows unless that
            // stored date matches.
            return !(cal.get(Calendar.DAY_OF_MONTH) == yesterdayCal.get(Calendar.DAY_OF_MONTH) && cal.get(Calendar.MONTH) == yesterdayCal.get(Calendar.MONTH) && cal.get(Calendar.YEAR) == yesterdayCal.get(Calendar.YEAR))
        }
    private fun getBoolean(key: String, defaultValue: Boolean) = pref.getBoolean(key, defaultValue)
    private fun getLong(key: String, defaultValue: Long) = pref.getLong(key, defaultValue)
    /**
     * Callers pass their own getter's value as currentValue. For enableAutoBluetoothOn with
     * nothing stored, setting true reads the default true and writes nothing, leaving the key
     * absent.
     */
    private fun setBoolean(key: String, currentValue: Boolean, newValue: Boolean) { if (currentValue != newValue) commitBoolean(key, newValue) }
    private fun commitBoolean(key: String, value: Boolean) = pref.edit { putBoolean(key, value) }

    /**
     * 자체적으로 SharedPreference 내부키 "oAuthToken"를 사용 중
     */
    var oAuthToken: String
        get() = pref.getString("oAuthToken", "") ?: emptyString()
        set(value) {
            // Writes only when the value differs from what the getter returns.
            if (oAuthToken != value)
                pref.edit {
                    putString("oAuthToken", value)
                }
        }
    var googleAdvertisingId: String?
        get() = getString("mellevo.Mellevo.KEY_GOOGLE_ADVERTISING_ID")
        set(value) {
            // The getter never returns null, so assigning null always differs and removes the key
            // through commitString.
            if (googleAdvertisingId != value) {
                commitString("mellevo.Mellevo.KEY_GOOGLE_ADVERTISING_ID", value)
            }
        }
    /**
     * Reads 0 when no version code has been stored, so the first non-zero assignment always
     * writes.
     */
    var versionCode: Int
        get() = pref.getInt("mellevo.Mellevo.KEY_VERSION_CODE", 0)
        set(value) {
            if (versionCode != value) {
                pref.edit {
                    putInt("mellevo.Mellevo.KEY_VERSION_CODE", value)
                }
            }
        }
    /**
     * 예약 종료 일시
     */
    var endAt: String
        get() = pref.getString("end_at", "") ?: emptyString()
        set(value) {
            if (endAt != value) {
                pref.edit {
                    putString("end_at", value)
                }
            }
        }
    /**
     * 예약 시작 일시
     */
    var startAt: String
        get() = pref.getString("start_at", "") ?: emptyString()
        set(value) {
            if (startAt != value) {
                pref.edit {
                    putString("start_at", value)
                }
            }
        }
    /**
     * Public accessor for any key in the default store; missing keys read as "" rather than null.
     */
    fun getString(key: String): String = getString(key, "")
    private fun getString(key: String, defaultValue: String): String = pref.getString(key, defaultValue) ?: defaultValue
    /**
     * Writes any key without comparing first; a null value removes it.
     */
    fun commitString(key: String, value: String?) = pref.edit { putString(key, value) }
}
