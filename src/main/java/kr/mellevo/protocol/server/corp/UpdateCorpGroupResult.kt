/*
 * Holds the optional corp group returned by an update, so it can be passed through Android
 * parcels, kotlinx serialization and Moshi; the value defaults to null.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class UpdateCorpGroupResult(
    val corpGroup: CorpGroup? = null,
) : Parcelable
