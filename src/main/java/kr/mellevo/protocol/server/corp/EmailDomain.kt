/*
 * Wraps a single required domain string, readable by Moshi and kotlinx.serialization and storable
 * in Android Parcels.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class EmailDomain(

    val domain: String,

) : Parcelable
