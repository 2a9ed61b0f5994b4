/*
 * Response holding one optional Corp, null when absent, readable by Moshi or kotlinx.serialization
 * and parcelable.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class GetCorpResult(
    val corp: Corp? = null,
) : Parcelable
