/*
 * Holds a rental car's summary as an immutable value that kotlinx.serialization, Moshi and Android
 * parcelling can all encode.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.ImageFileDTO
import proguard.annotation.KeepClassMembers

/**
 * Only carId, title and pricePerDay are required; the four nullable fields default to null, so
 * callers may omit them.
 */
@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class CarRentalProductSummary(
    val carId: String,
    val title: String,
    val pseudoLocation: PseudoLocation? = null,
    val pricePerDay: Int,
    val discountItem: DiscountItem? = null,
    val owner: Member? = null,
    val defaultImage: ImageFileDTO? = null,
) : Parcelable
