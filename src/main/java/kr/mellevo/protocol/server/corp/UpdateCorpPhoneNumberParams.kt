/*
 * Carries a phone number and an SMS token as one immutable value that Moshi, kotlinx.serialization
 * and Android parcels can all convert.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
data class UpdateCorpPhoneNumberParams(
    val phoneNumber: String,
    val smsToken: String,
) : Parcelable
