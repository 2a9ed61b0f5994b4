/*
 * Carries the required car id for a product-descriptions request; with no default, JSON input must
 * supply carId.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true) @Serializable @KeepClassMembers
@Parcelize
data class GetCarProductDescriptionsParams(
    val carId: String,
) : Parcelable
