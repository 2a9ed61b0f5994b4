/*
 * Holds an optional carProduct that defaults to null, and can be converted through Moshi,
 * kotlinx.serialization and Parcel.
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
data class UpdateCarProductLightParams(
    val carProduct: CarProductLight? = null
) : Parcelable
