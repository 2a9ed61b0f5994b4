/*
 * Holds the details of one car rental product as an immutable value that can be decoded from JSON
 * and passed between Android components.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * When decoding with either JSON library, fields without defaults must be present; the nullable
 * fields fall back to null and links falls back to an empty list.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class CarRentalProductDetail(
    val car: Car? = null,
    val title: String,
    val pseudoLocation: PseudoLocation? = null,
    val openingHours: ServiceOpeningHours? = null,
    val pricePerDay: Int,
    val discountItem: DiscountItem? = null,
    val description: String,
    val descriptionUrl: String,
    val summary: String,
    val links: List<UrlLink> = listOf(),
    val serviceGuideUrl: String,
    val customerCenterUrl: String,
) : Parcelable
