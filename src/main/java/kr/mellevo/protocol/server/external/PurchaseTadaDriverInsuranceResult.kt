/*
 * Holds the result of buying driver insurance, serializable to JSON and passable between Android
 * components as a Parcelable.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class PurchaseTadaDriverInsuranceResult(
    val driverInsurance: TadaDriverInsurance? = null
) : Parcelable
