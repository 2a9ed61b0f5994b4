/*
 * Immutable value holding one non-null phoneNumber string, serializable by Moshi, kotlinx
 * serialization and Android Parcel through its annotations.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true) @Serializable @KeepClassMembers @Parcelize
data class UpdateMemberPhoneNumberResult(val phoneNumber: String) : Parcelable
