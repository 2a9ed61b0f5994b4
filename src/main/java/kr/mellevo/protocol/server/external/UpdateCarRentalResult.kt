/*
 * Wraps one optional CarRental, null by default, so it can move through Android parcels, kotlinx
 * serialization and Moshi JSON.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateCarRentalResult(
    val carRental: CarRental? = null
) : Parcelable
