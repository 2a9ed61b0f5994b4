/*
 * Empty request payload with no fields, readable by Moshi, kotlinx.serialization and Android
 * parcels alike.
 */
package kr.mellevo.protocol.server.misc

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
class GetRequestAppReviewParams() : Parcelable
