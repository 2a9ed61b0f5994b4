package kr.mellevo.protocol.mobile.webbridge.storage.pref.item

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * Parameters for clearing a preference item.
 *
 * @param domainName Name of domain
 * @param itemName Name of preference item
 */
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ClearPrefItemParams(
    val domainName: String,
    val itemName: String,
) : Parcelable
