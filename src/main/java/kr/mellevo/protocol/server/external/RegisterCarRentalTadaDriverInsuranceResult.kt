package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * @param carRental 대여기록
 */
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class RegisterCarRentalTadaDriverInsuranceResult(
    val carRental: CarRental? = null
) : Parcelable
