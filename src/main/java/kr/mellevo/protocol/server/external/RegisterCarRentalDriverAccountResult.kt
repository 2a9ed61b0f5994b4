/*
 * Wraps one optional CarRental that defaults to null, and is set up for Moshi codegen,
 * kotlinx.serialization and Android parcelling.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class RegisterCarRentalDriverAccountResult(
    val carRental: CarRental? = null
) : Parcelable
