package kr.mellevo.protocol.server.external

import android.os.Parcelable

import ej.JsonClass

import fq.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

/**
 * One optional field; null when the response omits it.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class CancelTadaDriverInsuranceResult(
    val driverInsurance: TadaDriverInsurance? = null,
) : Parcelable
