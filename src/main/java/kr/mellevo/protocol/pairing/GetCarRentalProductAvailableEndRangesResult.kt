package kr.mellevo.protocol.pairing

import android.os.Parcelable

import ej.JsonClass

import fq.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

/**
 * An absent list becomes empty rather than null, so callers can iterate without a null check.
 */
@Serializable @JsonClass(generateAdapter = true)
@Parcelize
@KeepClassMembers
data class GetCarRentalProductAvailableEndRangesResult(
    val availableEndRanges: List<Interval> = emptyList(),
) : Parcelable
