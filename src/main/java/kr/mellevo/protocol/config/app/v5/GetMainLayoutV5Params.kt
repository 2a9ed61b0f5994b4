/*
 * Fieldless value type that can be parcelled, read and written by Moshi, and handled by kotlinx
 * serialization.
 */
package kr.mellevo.protocol.config.app.v5

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@Parcelize
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
class GetMainLayoutV5Params : Parcelable
