package kr.mellevo.protocol.server

import android.os.Parcelable
import ej.JsonClass
import fq.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

/**
 * Parcelable data class; rentalOption defaults to the first declared CarRentalOption constant, so
 * reordering that enum changes the default. Lists default empty; timeline, error and fees default
 * null.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class CarClass(
    val id: String,
    val name: String,
    val imageUrl: String,
    val rentalOption: CarRentalOption = CarRentalOption.values()[0],
    val lowestPrice: Int,
    val available: Boolean,
    val timeline: Timeline? = null,
    val attribute: List<CarClassAttribute> = emptyList(),
    val error: CarClassError? = null,
    val bestCarRentalFee: CarRentalFee? = null,
    val drivingFee: DrivingFee? = null,
    val tags: List<CarClassTag> = emptyList(),
    val tagNames: List<String> = emptyList(),
) : Parcelable
