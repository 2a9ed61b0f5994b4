/*
 * Holds an optional CarReturnMemo that defaults to null when omitted, and can be carried as JSON,
 * in kotlinx serialization form, or in an Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCarReturnMemoResult(val memo: CarReturnMemo? = null) : Parcelable
