/*
 * Declares a parcelable billing record with two optional StringValue identifiers, both null by
 * default, set up for Moshi, kotlinx serialization and Parcelize.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class ReservationBilling(
    val insuranceId: StringValue? = null,
    val cardId: StringValue? = null,
) : Parcelable
