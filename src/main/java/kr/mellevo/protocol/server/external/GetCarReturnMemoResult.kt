/*
 * Response holding an optional car return memo; memo defaults to null, so an empty JSON object
 * yields no memo.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.CarReturnMemo

import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetCarReturnMemoResult(
    val memo: CarReturnMemo? = null
) : Parcelable
