/*
 * Holds the request fields for a second password update: the new second password plus at most one
 * proof value, an auth confirm key or an SMS token. The sealed Data type models that choice. The
 * secondary constructor spreads a Data into the two nullable string fields, and the transient data
 * property rebuilds a Data from them. Only the strings are serialized and parceled.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class UpdateSecondPasswordParams(
    val secondPassword: String,
    val authConfirmKey: String? = null,
    val smsToken: String? = null,
) : Parcelable {

    /**
     * A null data or an unmatched cast leaves the field null, so at most one of the two fields is
     * set.
     */
    constructor(secondPassword: String, data: Data? = null) : this(
        secondPassword = secondPassword,
        authConfirmKey = (data as? Data.AuthConfirmKey)?.authConfirmKey,
        smsToken = (data as? Data.SmsToken)?.smsToken
    )

    /**
     * Each variant overrides its own property with a real value and the other with a Nothing?
     * null. Any Data can therefore be read through either property.
     */
    sealed class Data {
        open val authConfirmKey: String?
            get() = (this as? AuthConfirmKey)?.authConfirmKey

        open val smsToken: String?
            get() = (this as? SmsToken)?.smsToken

        class AuthConfirmKey(override val authConfirmKey: String = "") : Data() {
            override val smsToken: Nothing? = null
        }

        class SmsToken(override val smsToken: String = "") : Data() {
            override val authConfirmKey: Nothing? = null
        }
    }

    // Derived from whichever of authConfirmKey or smsToken is set, authConfirmKey first.
    @IgnoredOnParcel
    @Transient
    val data: UpdateSecondPasswordParams.Data? = authConfirmKey?.let {
        Data.AuthConfirmKey(it)
    } ?: smsToken?.let {
        Data.SmsToken(it)
    }
}
