package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * memberId is required; state defaults to the first declared MellevoPlanContractState constant, so
 * reordering that enum changes the default.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class SendMellevoPlanContractEventParams(
    val memberId: String,
    val state: MellevoPlanContractState = MellevoPlanContractState.values()[0]
) : Parcelable
