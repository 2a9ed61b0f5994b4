/*
 * Carries an optional reward breakdown and an optional event handle for a car rental, and moves
 * them between processes through a hand-written Parcelable. Its write and read sides must keep the
 * same field order. The data property and the secondary constructor wrap and unwrap the event as a
 * Data.Event.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Transient
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class HandleCarRental(
    val reward: Reward? = null,
    val event: EventHandle? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(reward, flags)
        // A presence int comes before the event so createFromParcel knows whether to call
        // EventHandle.CREATOR; 0 means null and nothing more is written for it.
        if (event == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            event.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HandleCarRental> = object : Parcelable.Creator<HandleCarRental> {
            // Reads reward, then the presence int, then the event, matching writeToParcel's order;
            // changing one side alone misreads every value after it.
            override fun createFromParcel(parcel: Parcel): HandleCarRental = HandleCarRental(
                reward = parcel.readParcelable<Reward>(Reward::class.java.classLoader),
                event = if (parcel.readInt() == 0) null else EventHandle.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<HandleCarRental?> = arrayOfNulls(size)
        }
    }


    // Derived from event; not part of the serialized form
    @Transient
    val data: Data? = event?.let { Data.Event(it) }

    /**
     * Any Data other than Data.Event, including null, yields a null event, so data read back is
     * either null or a new Event wrapper around the same handle.
     */
    constructor(reward: Reward? = null, data: Data? = null) : this(reward, (data as? Data.Event)?.event)

    sealed class Data {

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
