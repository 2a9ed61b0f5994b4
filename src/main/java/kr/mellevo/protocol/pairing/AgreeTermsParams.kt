/*
 * Declares a parameter type with no properties, written to JSON as an empty object and able to
 * pass through Parcels.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
class AgreeTermsParams : Parcelable
