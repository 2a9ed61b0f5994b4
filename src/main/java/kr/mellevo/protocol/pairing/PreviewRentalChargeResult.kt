/*
 * Carries a rental charge preview: charged items, which default to an empty list, and a required
 * total amount. It can be serialized and parcelled.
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
data class PreviewRentalChargeResult(
    val charges: List<ChargedItem> = emptyList(),
    val totalAmount: Int
) : Parcelable
