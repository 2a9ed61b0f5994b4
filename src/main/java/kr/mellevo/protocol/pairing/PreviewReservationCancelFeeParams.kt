/*
 * Holds a single reservation identifier string, and is serializable through Moshi's generated
 * adapter, kotlinx.serialization and Android Parcelable.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@kotlinx.serialization.Serializable
@Parcelize
data class PreviewReservationCancelFeeParams(val reservationId: String) : Parcelable
