/*
 * Holds a required description plus two optional values that default to null, in a form that can
 * be parcelled or read and written as JSON.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
@Serializable
data class InsuranceOptionDetail(
    val description: String,
    val descriptionUrl: StringValue? = null,
    val imageUrl: StringValue? = null,
) : Parcelable
