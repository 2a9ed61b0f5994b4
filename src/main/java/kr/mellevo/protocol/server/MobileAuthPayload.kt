/*
 * Holds an AuthAgent and five required fields that can be serialized through Moshi,
 * kotlinx.serialization and Android parcels, with agent defaulting to the first AuthAgent
 * constant.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
@Serializable
public data class MobileAuthPayload(
    val agent: AuthAgent = AuthAgent.values()[0],
    val phoneNumber: String,
    val name: String,
    val birthDate: String,
    val ssnGenderCode: Int,
    val tid: String,
) : Parcelable
