package kr.mellevo.protocol.pairing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import proguard.annotation.KeepClassMembers

import kotlinx.serialization.Serializable

/**
 * Params to request the list of current reservations. It carries no fields.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
class GetCurrentReservationsParams : Parcelable
