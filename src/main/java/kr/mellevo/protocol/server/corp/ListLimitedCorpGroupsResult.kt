/*
 * Holds a result's list of LimitedCorpGroup items, defaulting to empty when absent, and can go
 * through Moshi, kotlinx.serialization and Android Parcels.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ListLimitedCorpGroupsResult(
    val listCorpGroups: List<LimitedCorpGroup> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0
}
