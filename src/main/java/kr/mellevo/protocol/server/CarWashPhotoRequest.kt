/*
 * Carries a file key and a photo type through Moshi JSON, kotlinx serialization and Android
 * parcels, with photo type defaulting to the unknown value.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class CarWashPhotoRequest(
    val fileKey: String,
    val photoType: CarWashPhotoType = CarWashPhotoType.UNKNOWN_CAR_WASH_PHOTO_TYPE,
) : Parcelable
