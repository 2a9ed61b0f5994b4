/*
 * Converts UpdateJaltaLixFinishParams to and from a JSON object with the keys ridingId and
 * enforceReturn, passing each value to a Moshi adapter fetched once at construction. Reading
 * matches keys by index in a prebuilt options table and gathers values into nullable locals. It
 * builds the object only after the closing brace, so both keys must appear. Writing always emits
 * both keys in the same order.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateJaltaLixFinishParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateJaltaLixFinishParams>() {
    /**
     * fromJson's when branches rely on this order: index 0 is ridingId and index 1 is
     * enforceReturn.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ridingId", "enforceReturn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ridingId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "enforceReturn")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("UpdateJaltaLixFinishParams").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateJaltaLixFinishParams {
        var ridingId: String? = null
        var enforceReturn: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, and if a key repeats, the later value overwrites the
                // earlier one.
                0 -> ridingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ridingId", "ridingId", reader)
                1 -> enforceReturn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enforceReturn", "enforceReturn", reader)
                -1 -> {
                    // Unknown keys are skipped along with their whole value, nested objects
                    // included, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here, after endObject: {"ridingId":"a"} reads without error up to
        // this point, then throws missingProperty for enforceReturn.
        return UpdateJaltaLixFinishParams(
            ridingId = ridingId ?: throw Util.missingProperty("ridingId", "ridingId", reader),
            enforceReturn = enforceReturn ?: throw Util.missingProperty("enforceReturn", "enforceReturn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateJaltaLixFinishParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ridingId")
        stringAdapter.toJson(writer, value_.ridingId)
        writer.name("enforceReturn")
        booleanAdapter.toJson(writer, value_.enforceReturn)
        writer.endObject()
    }
}
