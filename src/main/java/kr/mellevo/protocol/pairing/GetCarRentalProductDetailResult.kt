/*
 * Holds an optional car rental product detail that defaults to null, and is made parcelable and
 * serializable through annotations.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(
  generateAdapter = true,
)
@Parcelize
public data class GetCarRentalProductDetailResult(
  val productDetail: CarRentalProductDetail? = null,
) : Parcelable
