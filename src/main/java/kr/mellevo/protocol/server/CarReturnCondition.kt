/*
 * Pairs a return condition type with a valid flag. The type defaults to the first declared
 * constant, and Parcelize supplies the Parcel code.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class CarReturnCondition(
        val type: CarReturnConditionType = CarReturnConditionType.values()[0],
        val valid: Boolean,
) : Parcelable
