/*
 * Immutable value carrying userId, password and authConfirmKey, all non-null strings, made
 * serializable through Moshi, kotlinx serialization and Android Parcel by its annotations.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true) @Serializable @Parcelize @KeepClassMembers
data class UpdatePasswordParams(
    val userId: String,
    val password: String,
    val authConfirmKey: String,
) : Parcelable
