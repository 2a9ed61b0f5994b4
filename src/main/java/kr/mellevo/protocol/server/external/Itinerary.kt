/*
 * Models an itinerary for a car id, with an optional interval, memo and tag, whose payload is a
 * Block or a Handle. The classes can be serialized by kotlinx.serialization and Moshi and passed
 * through Android Parcels. Each Parcelable class writes its fields in declaration order, putting
 * an int flag before every nullable field (0 absent, 1 present) and writing the value only when
 * present. Its Creator reads the same sequence back, so the write and read orders must change
 * together. The transient data properties are derived from the raw fields, and secondary
 * constructors turn a Data back into those fields.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * The primary constructor holds block and handle as separate nullable fields, and data presents
 * them as one choice.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Itinerary(
    val interval: Interval? = null,
    val carId: String,
    val memo: StringValue? = null,
    val tag: StringValue? = null,
    val block: Block? = null,
    val handle: Handle? = null,
) : Parcelable {

    // Exactly one of block / handle is exposed as the itinerary's payload; block wins if both are set.
    sealed class Data {
        /**
         * Each subclass overrides one of these two properties and pins the other to Nothing?, so a
         * Data instance never carries both.
         */
        open val block: kr.mellevo.protocol.server.external.Itinerary.Block? = null

        open val handle: kr.mellevo.protocol.server.external.Itinerary.Handle? = null

        class Block(override val block: kr.mellevo.protocol.server.external.Itinerary.Block) : Data() {
            override val handle: Nothing? = null
        }

        class Handle(override val handle: kr.mellevo.protocol.server.external.Itinerary.Handle) : Data() {
            override val block: Nothing? = null
        }
    }

    /**
     * This property is left out of kotlinx serialization and recomputed from block and handle at
     * construction, so it is rebuilt after decoding rather than stored.
     */
    @Transient
    val data: Data? = when {
        // With both block and handle set this branch matches first, so data is Data.Block and the
        // handle is only reachable through the raw field.
        this.block != null -> Data.Block(this.block)
        this.handle != null -> Data.Handle(this.handle)
        else -> null
    }

    @KeepClassMembers
    @Serializable
    @JsonClass(generateAdapter = true)
    data class Block(
        val longTermContract: LongTermContract? = null
    ) : Parcelable {

        class Creator : Parcelable.Creator<Block> {
            /**
             * The flag int is read first; only when it is nonzero does the contract's own creator
             * consume the following bytes, mirroring writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = Block(
                if (parcel.readInt() == 0) null else LongTermContract.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Block?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (longTermContract == null) out.writeInt(0) else {
                out.writeInt(1)
                this.longTermContract.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Block> = Creator()
        }
    }

    @KeepClassMembers
    @Serializable
    @JsonClass(generateAdapter = true)
    data class Handle(
        val startPoint: RentalLocation? = null,
        val endPoint: RentalLocation? = null,
        val consignor: Consignor = Consignor.UNKNOWN,
        val isHold: BoolValue? = null,
        val otherReward: Int32Value? = null,
        val event: EventHandle? = null
    ) : Parcelable {

        /**
         * Follows the same pattern as Itinerary.Data, with Event as the only case, derived from
         * the event field.
         */
        sealed class Data {
            open val event: EventHandle? = null

            class Event(override val event: EventHandle) : Data()
        }

        @Transient
        val data: Data? = when {
            this.event != null -> Data.Event(this.event)
            else -> null
        }

        /**
         * Unpacks a Data into the event field; a null data yields a null event, and so a null
         * derived data.
         */
        constructor(
            startPoint: RentalLocation? = null,
            endPoint: RentalLocation? = null,
            consignor: Consignor = Consignor.UNKNOWN,
            isHold: BoolValue? = null,
            otherReward: Int32Value? = null,
            data: Data? = null,
        ) : this(
            startPoint = startPoint,
            endPoint = endPoint,
            consignor = consignor,
            isHold = isHold,
            otherReward = otherReward,
            event = data?.event,
        )

        @KeepClassMembers
        enum class Consignor {
            // Parcels carry these constants by name, so renaming or removing one makes enumValueOf
            // throw when reading a parcel that holds the old name.
            UNKNOWN, LOGI, ROADWIN, BAEKDUSAN, WECOMBINE
        }

        class Creator : Parcelable.Creator<Handle> {

            /**
             * Reads in the exact order writeToParcel writes: startPoint, endPoint, consignor name,
             * isHold, otherReward, event, each nullable one preceded by its flag.
             */
            override fun createFromParcel(parcel: Parcel): Handle {
                return Handle(
                    startPoint = if (parcel.readInt() == 0) null else RentalLocation.CREATOR.createFromParcel(parcel),
                    endPoint = if (parcel.readInt() == 0) null else RentalLocation.CREATOR.createFromParcel(parcel),
                    consignor = enumValueOf(parcel.readString()!!),
                    isHold = if (parcel.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(parcel),
                    otherReward = if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel),
                    event = if (parcel.readInt() == 0) null else EventHandle.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Handle?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (startPoint == null) out.writeInt(0) else {
                out.writeInt(1)
                this.startPoint.writeToParcel(out, flags)
            }
            if (endPoint == null) out.writeInt(0) else {
                out.writeInt(1)
                this.endPoint.writeToParcel(out, flags)
            }
            // Consignor is non-null and always written as a string, so unlike the other fields it
            // has no presence flag.
            out.writeString(consignor.name)
            if (isHold == null) out.writeInt(0) else {
                out.writeInt(1)
                this.isHold.writeToParcel(out, flags)
            }
            if (otherReward == null) out.writeInt(0) else {
                out.writeInt(1)
                this.otherReward.writeToParcel(out, flags)
            }
            if (event == null) out.writeInt(0) else {
                out.writeInt(1)
                this.event.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Handle> = Creator()
        }
    }

    class Creator : Parcelable.Creator<Itinerary> {

        /**
         * carId is non-null and written without a flag, so readString!! matches the unflagged
         * writeString between interval and tag.
         */
        override fun createFromParcel(parcel: Parcel): Itinerary {
            return Itinerary(
                interval = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel),
                carId = parcel.readString()!!,
                memo = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                tag = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                block = if (parcel.readInt() == 0) null else Block.CREATOR.createFromParcel(parcel),
                handle = if (parcel.readInt() == 0) null else Handle.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Itinerary?> = arrayOfNulls(size)
    }

    /**
     * Lets callers pass the payload as Data. For example, Data.Block(b) sets block = b and handle
     * = null, because Data.Block's handle is Nothing?, and the primary constructor then derives
     * data back to a Data.Block.
     */
    constructor(
        interval: Interval? = null,
        carId: String,
        memo: StringValue? = null,
        tag: StringValue? = null,
        data: Data? = null,
    ) : this(
        interval = interval,
        carId = carId,
        memo = memo,
        tag = tag,
        block = data?.block,
        handle = data?.handle,
    )

    override fun describeContents() = 0

    /**
     * Write order is interval, carId, memo, tag, block, handle. Nested objects write themselves
     * inline, so Creator.createFromParcel must read them in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (interval == null) out.writeInt(0) else {
            out.writeInt(1)
            this.interval.writeToParcel(out, flags)
        }
        out.writeString(this.carId)
        if (memo == null) out.writeInt(0) else {
            out.writeInt(1)
            this.memo.writeToParcel(out, flags)
        }
        if (this.tag == null) out.writeInt(0) else {
            out.writeInt(1)
            this.tag.writeToParcel(out, flags)
        }
        if (block == null) out.writeInt(0) else {
            out.writeInt(1)
            this.block.writeToParcel(out, flags)
        }
        if (this.handle == null) out.writeInt(0) else {
            out.writeInt(1)
            this.handle.writeToParcel(out, flags)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Itinerary> = Creator()
    }
}
