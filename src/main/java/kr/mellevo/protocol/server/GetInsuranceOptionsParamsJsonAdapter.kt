/*
 * Converts GetInsuranceOptionsParams to and from a JSON object through Moshi, with each field
 * handled by an adapter obtained from the Moshi instance at construction. fromJson accepts keys in
 * any order, and for a repeated key the last value wins. The data class is built only after the
 * object closes, and toJson writes both keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetInsuranceOptionsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetInsuranceOptionsParams>() {
    /**
     * The index of each name here must match the when branches in fromJson: 0 is itinerary, 1 is
     * ignoreIntervalErrors.
     */
    private val options = JsonReader.Options.of(
        "itinerary",
        "ignoreIntervalErrors",
    )
    private val nullableItineraryAdapter: JsonAdapter<Itinerary?> =
        moshi.adapter(Itinerary::class.java, emptySet(), "itinerary")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "ignoreIntervalErrors")

    override fun fromJson(reader: JsonReader): GetInsuranceOptionsParams {
        reader.beginObject()
        var itineraryValue: Itinerary? = null
        var ignoreIntervalErrorsValue: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itineraryValue = nullableItineraryAdapter.fromJson(reader)
                // An explicit JSON null fails at once here, while itinerary accepts null.
                1 -> ignoreIntervalErrorsValue = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "ignoreIntervalErrors",
                        "ignoreIntervalErrors",
                        reader,
                    )
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing itinerary stays null, but a missing ignoreIntervalErrors throws, since that
        // property has no default.
        return GetInsuranceOptionsParams(
            itinerary = itineraryValue,
            ignoreIntervalErrors = ignoreIntervalErrorsValue
                ?: throw Util.missingProperty(
                    "ignoreIntervalErrors",
                    "ignoreIntervalErrors",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetInsuranceOptionsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itinerary")
        nullableItineraryAdapter.toJson(writer, value_.itinerary)
        writer.name("ignoreIntervalErrors")
        booleanAdapter.toJson(writer, value_.ignoreIntervalErrors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetInsuranceOptionsParams)"
}
