package kr.mellevo.protocol.mobile.webbridge.storage.pref.item

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * Result of clearing a preference item.
 */
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class ClearPrefItemResult : Parcelable
