/*
 * Declares a class with no properties that Moshi, kotlinx serialization and Parcelize can each
 * handle as an empty value.
 */
package kr.mellevo.protocol.config.app.v3

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
class GetMainLayoutV3Params : Parcelable
