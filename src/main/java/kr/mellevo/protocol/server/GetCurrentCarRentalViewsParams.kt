/*
 * Empty request parameters for fetching the current car rental views, usable as JSON and as a
 * Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
class GetCurrentCarRentalViewsParams : Parcelable
