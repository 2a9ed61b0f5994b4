/*
 * An empty result with no properties, passable as a Parcelable or serializable through
 * kotlinx.serialization and Moshi.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.conceal

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
class ConcealPageResult : Parcelable
