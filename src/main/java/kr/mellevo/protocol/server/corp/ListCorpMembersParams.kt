/*
 * Holds an optional filter query and page and pageSize values for listing corp members, which JSON
 * adapters and Android parcels can carry.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int32Value
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class ListCorpMembersParams(
    val query: FindListCorpMemberQuery? = null,
    val page: Int32Value? = null,
    val pageSize: Int32Value? = null
) : Parcelable
