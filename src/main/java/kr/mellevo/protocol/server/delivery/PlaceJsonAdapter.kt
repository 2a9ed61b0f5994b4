/*
 * Converts Place to and from JSON with Moshi by handing each field to a child adapter, which the
 * Moshi instance supplies once at construction. fromJson matches keys by their position in the
 * options table, so that table's order must agree with the when branches. Unknown keys are
 * skipped. toJson writes all three keys every time, handing null location and distance to their
 * adapters.
 */
package kr.mellevo.protocol.server.delivery

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.ServiceType

@Suppress(
    "DEPRECATION",
    "unused",
    "UNUSED_ANONYMOUS_PARAMETER",
    "INVISIBLE_REFERENCE",
    "INVISIBLE_MEMBER",
    "RedundantSuppression",
    "DoubleNegation",
    "SpellCheckingInspection",
)
internal class PlaceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Place>() {

    /**
     * selectName returns 0, 1 or 2 for these names in this order, or -1 otherwise, so reordering
     * them would misroute fields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("location", "distance", "deliveryServiceTypes")

    private val nullableAddressedLocationAdapter: JsonAdapter<AddressedLocation?> =
            moshi.adapter(AddressedLocation::class.java, emptySet(), "location")

    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
            moshi.adapter(Int32Value::class.java, emptySet(), "distance")

    /**
     * Built from a parameterized List<ServiceType> type, since a raw List class would lose the
     * element type the child adapter needs.
     */
    private val listOfServiceTypeAdapter: JsonAdapter<List<ServiceType>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ServiceType::class.java),
            emptySet(), "deliveryServiceTypes")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Place").append(')')
    }

    override fun fromJson(reader: JsonReader): Place {
        var location: AddressedLocation? = null
        var distance: Int32Value? = null
        var deliveryServiceTypes: List<ServiceType>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is accepted for location and distance, and a key repeated in the input
                // keeps its last value.
                0 -> location = nullableAddressedLocationAdapter.fromJson(reader)
                1 -> distance = nullableInt32ValueAdapter.fromJson(reader)
                // A present but null deliveryServiceTypes value throws, while an absent key leaves
                // the local null and falls back to an empty list below.
                2 -> deliveryServiceTypes = listOfServiceTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deliveryServiceTypes",
                        "deliveryServiceTypes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only distance yields location null and an empty
        // deliveryServiceTypes list.
        return Place(
            location = location,
            distance = distance,
            deliveryServiceTypes = deliveryServiceTypes ?: emptyList())
    }

    override fun toJson(writer: JsonWriter, value_: Place?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableAddressedLocationAdapter.toJson(writer, value_.location)
        writer.name("distance")
        nullableInt32ValueAdapter.toJson(writer, value_.distance)
        writer.name("deliveryServiceTypes")
        listOfServiceTypeAdapter.toJson(writer, value_.deliveryServiceTypes)
        writer.endObject()
    }
}
