/*
 * Wraps one remote config value string so it can stand in for a Firebase remote config value, be
 * parcelled and be read or written by Moshi. Numeric and boolean conversions trim the string
 * first, and numeric parse failures become IllegalArgumentException.
 */
package kr.mellevo.socarapp4.feature.developer.option

import android.os.Parcelable
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class DeveloperRemoteConfigValue(
    val value: String
) : FirebaseRemoteConfigValue, Parcelable {

    override fun getSource(): Int = 0

    override fun asString(): String {
        return value
    }

    override fun asBoolean(): Boolean {
        // Only "true" in any letter case gives true; " yes " or "1" gives false rather than an
        // error.
        return value.trim().toBoolean()
    }

    override fun asByteArray(): ByteArray {
        // Byte arrays are never supported, so this throws for every value.
        throw IllegalArgumentException(ILLEGAL_ARGUMENT_STRING_FORMAT.format(value, "ByteArray"))
    }

    override fun asDouble(): Double {
        // Trimming lets " 42 " parse as 42, while "4 2" still fails and is rethrown with the
        // trimmed text in the message.
        val string = value.trim()
        try {
            return string.toDouble()
        } catch (ex: NumberFormatException) {
            throw IllegalArgumentException(ILLEGAL_ARGUMENT_STRING_FORMAT.format(string, "Double"))
        }
    }

    override fun asLong(): Long {
        val string = value.trim()
        try {
            return string.toLong()
        } catch (ex: NumberFormatException) {
            throw IllegalArgumentException(ILLEGAL_ARGUMENT_STRING_FORMAT.format(string, "Long"))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        private const val ILLEGAL_ARGUMENT_STRING_FORMAT = "This Value (%s) is not %s type"
    }
}
