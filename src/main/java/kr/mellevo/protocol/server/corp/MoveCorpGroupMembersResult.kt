/*
 * Empty result type with no properties, made usable by Moshi, Android Parcel and
 * kotlinx.serialization through its annotations.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
@Serializable
class MoveCorpGroupMembersResult() : Parcelable
