/*
 * Declares a request type with no properties that can be encoded by Moshi and
 * kotlinx.serialization and passed through an Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Suppress("""CANNOT_BE_IMPORTED""")
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
class GetMapProviderParams : Parcelable
