/*
 * Holds the parameters of a marker query: an optional interval, a list of car class ids, and an
 * optional id or zone id. The two ids are also offered as a Selector, which is computed from them
 * when an instance is built. The second constructor goes the other way and splits a Selector back
 * into id or zoneId. Both routes therefore end at the same stored fields.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetMarkerV2Params(
    val interval: Interval? = null,
    val carClassIds: List<String> = listOf(),
    val id: String? = null,
    val zoneId: String? = null,
) : Parcelable {
    // Derived from id / zoneId; neither serialized nor parcelled
    @Transient
    val selector = when {
        // If both ids are set, id wins: id = "a" with zoneId = "z" yields Selector.Id("a"), and no
        // Selector at all only when both are null.
        id != null -> Selector.Id(id)
        zoneId != null -> Selector.ZoneId(zoneId)
        else -> null
    }

    /**
     * A Selector.Id fills only id and a Selector.ZoneId fills only zoneId, so the derived selector
     * always matches the one passed in; a null selector leaves both null.
     */
    constructor(
        interval: Interval? = null,
        carClassIds: List<String> = emptyList(),
        selector: Selector? = null
    ) : this(
        interval,
        carClassIds,
        id = (selector as? Selector.Id)?.id,
        zoneId = (selector as? Selector.ZoneId)?.zoneId
    )

    /**
     * Each subclass sets the id it does not carry to a null typed Nothing?, so code holding a
     * Selector can read id or zoneId without casting.
     */
    sealed class Selector {
        class Id(override val id: String = "") : Selector() {
            override val zoneId: Nothing? = null
        }

        class ZoneId(override val zoneId: String = "") : Selector() {
            override val id: Nothing? = null
        }

        open val id: String?
            get() = (this as? Id)?.id

        open val zoneId: String?
            get() = (this as? ZoneId)?.zoneId
    }
}
