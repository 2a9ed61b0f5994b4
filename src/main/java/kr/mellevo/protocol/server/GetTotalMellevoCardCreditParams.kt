package kr.mellevo.protocol.server

import android.os.Parcelable

import ej.JsonClass

import fq.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

/**
 * Has no fields, so every instance serializes the same way.
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
class GetTotalMellevoCardCreditParams : Parcelable
