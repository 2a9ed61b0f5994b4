/*
 * Holds one discount entry, a tag with an amount and a per-day price, usable by Moshi,
 * kotlinx.serialization and Android parcels.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class DiscountItem(
    val tag: String,
    val amount: Int,
    val pricePerDay: Int
) : Parcelable
