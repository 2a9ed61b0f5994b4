/*
 * Holds an optional carProduct that defaults to null, with the same annotations as
 * UpdateCarProductLightParams, so it converts through Moshi, kotlinx.serialization and Parcel.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class UpdateCarProductLightResult(
    val carProduct: CarProductLight? = null
) : Parcelable
