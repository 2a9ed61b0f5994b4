/*
 * Holds one optional corp request, null by default, serializable by Moshi or kotlinx.serialization
 * and parcelable on Android.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class CreateCorpParams(
        val corp: CreateCorpRequest? = null
) : Parcelable
