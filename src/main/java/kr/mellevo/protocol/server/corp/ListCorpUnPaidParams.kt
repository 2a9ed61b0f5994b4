/*
 * Declares a parameter type with no fields, so every instance carries no data yet still serializes
 * through kotlinx, Parcelable and Moshi.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
class ListCorpUnPaidParams() : Parcelable
