package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Transient
import moshi.JsonClass
import proguard.annotation.KeepClassMembers
import serialization.Serializable

/**
 * data is recomputed from event on construction, so a round trip through JSON or a Parcel rebuilds
 * it.
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class HandleCarRental(
    val reward: Reward? = null,
    val event: EventHandle? = null,
) : Parcelable {

    // Derived from event; not part of the serialized form
    @Transient
    val data: Data? = event?.let { Data.Event(it) }

    /**
     * Secondary constructor accepting Data; only a Data.Event contributes its event, anything else
     * leaves event null.
     */
    constructor(reward: Reward? = null, data: Data? = null) : this(reward, (data as? Data.Event)?.event)

    sealed class Data {

        // Non-Event subclasses report a null event through this getter.
        open val event: EventHandle? get() = (this as? Event)?.event

        class Event(override val event: EventHandle) : Data()
    }

    @KeepClassMembers
    @JsonClass(generateAdapter = true)
    @Serializable
    @Parcelize
    data class Reward(
        val totalAmount: Int,
        val distance: Int,
        val mission: Int,
        val urgency: Int,
        val other: Int,
    ) : Parcelable
}
