package kr.mellevo.protocol.server

import android.os.Parcelable

import ej.JsonClass

import fq.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCarReturnMemoResult(val memo: CarReturnMemo? = null) : Parcelable
