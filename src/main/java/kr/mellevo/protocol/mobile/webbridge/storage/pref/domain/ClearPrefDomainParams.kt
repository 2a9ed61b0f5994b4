/*
 * Holds one required domainName string that can be read and written as Moshi or
 * kotlinx.serialization JSON, or passed as an Android Parcel.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class ClearPrefDomainParams(
    val domainName: String,
) : Parcelable
