/*
 * Holds one optional HandleCarRental.Reward, null by default, and can be converted through Moshi,
 * kotlinx.serialization and Android Parcel.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetHandleRewardResult(
    val reward: HandleCarRental.Reward? = null
) : Parcelable
