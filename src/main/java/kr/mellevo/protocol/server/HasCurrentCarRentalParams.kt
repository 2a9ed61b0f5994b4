/*
 * Parameter object with no fields, sent as an empty JSON object.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize @Serializable @KeepClassMembers @JsonClass(generateAdapter = true) class HasCurrentCarRentalParams() : Parcelable
