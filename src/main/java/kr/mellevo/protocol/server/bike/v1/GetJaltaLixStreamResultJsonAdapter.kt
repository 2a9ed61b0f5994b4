/*
 * Converts GetJaltaLixStreamResult to and from JSON with Moshi. fromJson matches keys against a
 * fixed name list and hands each value to a per-type adapter built once from the Moshi instance.
 * It tracks which defaulted properties were present in a bitmask, then builds the object through
 * either the primary constructor or a reflected defaults constructor kept in constructorRef.
 * toJson writes the three properties in a fixed order. Apart from that cached constructor, the
 * adapter keeps no state between calls.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class GetJaltaLixStreamResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetJaltaLixStreamResult>() {

    /**
     * selectName returns a name's position in this list, so the when branches 0, 1 and 2 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("availableMileage", "ridingStreamMessage",
        "ridingStreamStatuses")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "availableMileage")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "ridingStreamMessage")

    private val listOfRidingStreamStatusAdapter:
            JsonAdapter<List<RidingStreamStatus>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            RidingStreamStatus::class.java), emptySet(), "ridingStreamStatuses")

    @Volatile
    private var constructorRef: Constructor<GetJaltaLixStreamResult>? = null

    override fun fromJson(reader: JsonReader): GetJaltaLixStreamResult {
        var availableMileage: String? = null
        var ridingStreamMessage: StringValue? = null
        var ridingStreamStatuses: List<RidingStreamStatus>? = null
        // Each optional property that was read clears its bit; set bits mark defaults to apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // availableMileage has no default, so a JSON null fails here and an absent key
                // fails after the loop; its mask bit is never cleared.
                0 -> availableMileage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableMileage",
                        "availableMileage", reader)
                1 -> {
                    ridingStreamMessage = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null is rejected, while a missing key falls back to the
                    // empty-list default.
                    ridingStreamStatuses = listOfRidingStreamStatusAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("ridingStreamStatuses", "ridingStreamStatuses", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so this branch runs only when both optional
        // keys were read and no default is needed.
        return if (mask0 == 0xfffffff9.toInt()) {
            val availableMileage1 = availableMileage ?: throw Util.missingProperty("availableMileage",
                    "availableMileage", reader)
            GetJaltaLixStreamResult(
                availableMileage1,
                ridingStreamMessage,
                ridingStreamStatuses as List<RidingStreamStatus>
            )
        } else {
            // For example, JSON with only availableMileage leaves mask0 at -1, so this constructor
            // applies both defaults; the trailing null fills the marker parameter.
            val localConstructor = constructorRef
                    ?: GetJaltaLixStreamResult::class.java.getDeclaredConstructor(String::class.java,
                        StringValue::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                availableMileage ?: throw Util.missingProperty("availableMileage", "availableMileage", reader),
                ridingStreamMessage,
                ridingStreamStatuses,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetJaltaLixStreamResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableMileage")
        stringAdapter.toJson(writer, value_.availableMileage)
        writer.name("ridingStreamMessage")
        nullableStringValueAdapter.toJson(writer, value_.ridingStreamMessage)
        writer.name("ridingStreamStatuses")
        listOfRidingStreamStatusAdapter.toJson(writer, value_.ridingStreamStatuses)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetJaltaLixStreamResult").append(')')
    }
}
