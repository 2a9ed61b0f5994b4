/*
 * Wraps one optional corpGroup, null by default, for JSON through Moshi or kotlinx.serialization
 * and for Android Parcels.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class CreateCorpGroupResult(
    val corpGroup: CorpGroup? = null
) : Parcelable
