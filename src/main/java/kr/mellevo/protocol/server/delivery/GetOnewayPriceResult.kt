/*
 * Holds the integer price returned for a one-way price request; price has no default, so it must
 * always be supplied.
 */
package kr.mellevo.protocol.server.delivery

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetOnewayPriceResult(val price: Int) : Parcelable
