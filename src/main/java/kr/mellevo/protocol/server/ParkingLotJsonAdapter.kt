/*
 * Converts ParkingLot to and from a JSON object for Moshi. Reading matches each key against a
 * fixed name table, decodes values through shared String and Boolean adapters and skips unknown
 * keys. It builds the object only after the closing brace, so all five fields must be present and
 * non-null. Writing emits all five fields in declaration order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParkingLotJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingLot>() {
    /**
     * This order must match the when branches in fromJson: selectName returns 0 for name through 4
     * for detailUrl, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "parkingTypeTag", "openHours", "isFree",
            "detailUrl")

    /**
     * One String adapter is shared by all four text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isFree")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ParkingLot").append(')')
    }

    override fun fromJson(reader: JsonReader): ParkingLot {
        var name: String? = null
        var parkingTypeTag: String? = null
        var openHours: String? = null
        var isFree: Boolean? = null
        var detailUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once instead of leaving the local unset. A repeated key
                // overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> parkingTypeTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingTypeTag",
                        "parkingTypeTag", reader)

                2 -> openHours = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openHours", "openHours",
                        reader)

                3 -> isFree = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFree", "isFree", reader)
                4 -> detailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailUrl", "detailUrl",
                        reader)

                -1 -> {
                    // Unknown keys are dropped with their values. For example, in
                    // {"name":"A","extra":1,...} the extra key and its 1 are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, so construction throws
        // missingProperty for the first such field in declaration order.
        return ParkingLot(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                parkingTypeTag = parkingTypeTag ?: throw Util.missingProperty("parkingTypeTag", "parkingTypeTag",
                        reader),
                openHours = openHours ?: throw Util.missingProperty("openHours", "openHours", reader),
                isFree = isFree ?: throw Util.missingProperty("isFree", "isFree", reader),
                detailUrl = detailUrl ?: throw Util.missingProperty("detailUrl", "detailUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParkingLot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("parkingTypeTag")
        stringAdapter.toJson(writer, value_.parkingTypeTag)
        writer.name("openHours")
        stringAdapter.toJson(writer, value_.openHours)
        writer.name("isFree")
        booleanAdapter.toJson(writer, value_.isFree)
        writer.name("detailUrl")
        stringAdapter.toJson(writer, value_.detailUrl)
        writer.endObject()
    }
}
