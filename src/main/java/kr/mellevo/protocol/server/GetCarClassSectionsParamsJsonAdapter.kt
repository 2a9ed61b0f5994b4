/*
 * Converts GetCarClassSectionsParams to and from JSON with Moshi, using one delegate adapter per
 * property that is obtained from the Moshi instance at construction. fromJson starts every field
 * at the data class defaults. It then overwrites each field whose name matches the options table
 * by index and skips any other name. toJson always writes all five names in declaration order, and
 * null properties are handed to their nullable adapters.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.StringValue

class GetCarClassSectionsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarClassSectionsParams>() {

    /**
     * selectName returns the index of a name in this list, and the when in fromJson maps each
     * index to a property. Reordering the list without changing the branches would assign values
     * to the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "interval",
        "location",
        "rentalOptions",
        "corpGroupId",
        "filterIds",
    )
    /**
     * The empty annotation set selects the plain Interval adapter registered in this Moshi
     * instance.
     */
    private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(
        Interval::class.java,
        emptySet(),
        "interval",
    )
    private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> = moshi.adapter(
        RentalLocation::class.java,
        emptySet(),
        "location",
    )
    private val listOfCarRentalOptionAdapter: JsonAdapter<List<CarRentalOption>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CarRentalOption::class.java),
        emptySet(),
        "rentalOptions",
    )
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(
        StringValue::class.java,
        emptySet(),
        "corpGroupId",
    )
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "filterIds",
    )

    override fun fromJson(reader: JsonReader): GetCarClassSectionsParams {
        // The locals start at the constructor defaults, so a key absent from the JSON gives the
        // same result as an omitted argument. For example, {} yields null interval, location and
        // corpGroupId, and empty lists.
        var interval: Interval? = null
        var location: RentalLocation? = null
        var rentalOptions: List<CarRentalOption> = listOf()
        var corpGroupId: StringValue? = null
        var filterIds: List<String> = listOf()

        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> interval = nullableIntervalAdapter.fromJson(reader)
            1 -> location = nullableRentalLocationAdapter.fromJson(reader)
            // An explicit JSON null is rejected instead of falling back to the default, because
            // the property is non-null. Util.unexpectedNull builds a JsonDataException that names
            // the property and the reader path.
            2 -> rentalOptions = listOfCarRentalOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rentalOptions", "rentalOptions", reader)
            3 -> corpGroupId = nullableStringValueAdapter.fromJson(reader)
            4 -> filterIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterIds", "filterIds", reader)
            else -> {
                // Unknown keys, such as "sort": 1, are consumed together with their values so that
                // parsing continues at the next name.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        return GetCarClassSectionsParams(
            interval = interval,
            location = location,
            rentalOptions = rentalOptions,
            corpGroupId = corpGroupId,
            filterIds = filterIds,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCarClassSectionsParams?) {
        if (value == null) {
            // This adapter never writes a top-level null. Callers that may hold null need
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value.interval)
        writer.name("location")
        nullableRentalLocationAdapter.toJson(writer, value.location)
        writer.name("rentalOptions")
        listOfCarRentalOptionAdapter.toJson(writer, value.rentalOptions)
        writer.name("corpGroupId")
        nullableStringValueAdapter.toJson(writer, value.corpGroupId)
        writer.name("filterIds")
        listOfStringAdapter.toJson(writer, value.filterIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCarClassSectionsParams)"
}
