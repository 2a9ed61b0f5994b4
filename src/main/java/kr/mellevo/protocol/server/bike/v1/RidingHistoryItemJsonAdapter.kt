/*
 * Reads and writes RidingHistoryItem as a JSON object with seven known keys. One shared non-null
 * String adapter serves id, startAddress and detailUrl, and Moshi-supplied adapters handle bike,
 * interval, endAddress and status. fromJson fills locals and tracks in mask0 which defaulted
 * properties appeared. Once the whole object is consumed, it checks the three required strings and
 * builds the item through the primary constructor or, if any defaulted key was absent, through a
 * cached reflective constructor that applies Kotlin defaults. toJson emits every property in a
 * fixed key order.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.bike.v1.RidingHistoryItem.RidingHistoryBike
import kr.mellevo.protocol.server.bike.v1.RidingHistoryItem.RidingHistoryStatus

class RidingHistoryItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RidingHistoryItem>() {
    /**
     * The order of these names fixes the indices that selectName returns and the when branches
     * match, so a new key must be appended here together with a matching branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "bike",
            "interval",
            "startAddress",
            "endAddress",
            "status",
            "detailUrl",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableRidingHistoryBikeAdapter:
        JsonAdapter<RidingHistoryBike?> =
        moshi.adapter(
            RidingHistoryBike::class.java,
            emptySet(),
            "bike",
        )

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
        moshi.adapter(Interval::class.java, emptySet(), "interval")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "endAddress")

    private val ridingHistoryStatusAdapter: JsonAdapter<RidingHistoryStatus> =
        moshi.adapter(RidingHistoryStatus::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<RidingHistoryItem>? = null

    override fun fromJson(reader: JsonReader): RidingHistoryItem {
        var id: String? = null
        var bike: RidingHistoryBike? = null
        var interval: Interval? = null
        var startAddress: String? = null
        var endAddress: StringValue? = null
        var status: RidingHistoryStatus? = null
        var detailUrl: String? = null
        // Bits 1, 2, 4 and 5 are cleared as bike, interval, endAddress and status arrive. Bits for
        // id, startAddress and detailUrl are never touched, because those properties have no
        // default and must be present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key holding JSON null fails at once through Util.unexpectedNull,
                    // whereas an absent key is only reported after endObject through
                    // Util.missingProperty.
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }

                1 -> {
                    bike = nullableRidingHistoryBikeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 ->
                    startAddress =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "startAddress",
                            "startAddress",
                            reader,
                        )

                4 -> {
                    endAddress = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    // status rejects null like the required strings but still clears its bit,
                    // because an absent status key is filled by the constructor default.
                    status =
                        ridingHistoryStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 ->
                    detailUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "detailUrl",
                            "detailUrl",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so an unknown key of any
                    // shape leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -55: every property with a default value was present.
        if (mask0 == -55) {
            // Clearing the four defaulted bits gives -1 - (2 + 4 + 16 + 32) = -55. On this path
            // status has been assigned a non-null value, which lets the cast below succeed.
            return RidingHistoryItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                bike = bike,
                interval = interval,
                startAddress =
                    startAddress
                        ?: throw Util.missingProperty(
                            "startAddress",
                            "startAddress",
                            reader,
                        ),
                endAddress = endAddress,
                status = status as RidingHistoryStatus,
                detailUrl = detailUrl ?: throw Util.missingProperty("detailUrl", "detailUrl", reader),
            )
        }
        // Properties left out of the JSON take their default values via the synthetic constructor.
        val localConstructor: Constructor<RidingHistoryItem> =
            this.constructorRef
                ?: RidingHistoryItem::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        RidingHistoryBike::class.java,
                        Interval::class.java,
                        String::class.java,
                        StringValue::class.java,
                        RidingHistoryStatus::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The required strings are still checked here. status may be null when its key was absent,
        // and the set bit 5 makes the constructor substitute its default. Example: JSON holding
        // only id, startAddress and detailUrl keeps mask0 at -1, so all four defaults apply.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            bike,
            interval,
            startAddress ?: throw Util.missingProperty("startAddress", "startAddress", reader),
            endAddress,
            status,
            detailUrl ?: throw Util.missingProperty("detailUrl", "detailUrl", reader),
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RidingHistoryItem?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options order. Null bike, interval or endAddress values go to their
        // nullable adapters, which write JSON null; the writer drops these pairs unless
        // serializeNulls is on.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("bike")
        nullableRidingHistoryBikeAdapter.toJson(writer, value_.bike)
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.name("startAddress")
        stringAdapter.toJson(writer, value_.startAddress)
        writer.name("endAddress")
        nullableStringValueAdapter.toJson(writer, value_.endAddress)
        writer.name("status")
        ridingHistoryStatusAdapter.toJson(writer, value_.status)
        writer.name("detailUrl")
        stringAdapter.toJson(writer, value_.detailUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RidingHistoryItem)"
}
