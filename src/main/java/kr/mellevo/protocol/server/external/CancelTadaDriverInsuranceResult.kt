/*
 * Wraps one optional TadaDriverInsurance that defaults to null, annotated for Moshi codegen,
 * kotlinx.serialization, Parcelize and ProGuard member keeping.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class CancelTadaDriverInsuranceResult(
    val driverInsurance: TadaDriverInsurance? = null,
) : Parcelable
