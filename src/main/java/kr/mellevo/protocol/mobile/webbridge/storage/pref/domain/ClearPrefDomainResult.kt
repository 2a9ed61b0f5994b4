/*
 * Result with no fields, carried as an empty JSON object or an empty Parcel. Its adapter accepts
 * any keys and ignores them.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
class ClearPrefDomainResult() : Parcelable
