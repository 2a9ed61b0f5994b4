/*
 * Holds one FAQ entry, made parcelable and serializable through Moshi, kotlinx.serialization and
 * Android parcelization, with members kept by ProGuard.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class Faq(
    val categoryId: Int,
    val questionHtml: String,
    val answerHtml: String,
) : Parcelable
