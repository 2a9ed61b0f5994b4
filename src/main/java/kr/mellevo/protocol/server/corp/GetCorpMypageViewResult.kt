/*
 * Response pairing an optional corp view and an optional member view, each null when missing;
 * Moshi and kotlinx.serialization can read it, and it can be parcelled.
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
data class GetCorpMypageViewResult(
    val corp: CorpMypageView? = null,

    val member: MemberMypageView? = null,
) : Parcelable
