/*
 * Carries an optional Interval as the request parameters for represented car models, and can be
 * parceled or serialized as JSON.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetRepresentedCarModelsParams(

    val interval: Interval? = null,

) : Parcelable
