/*
 * Reads and writes ParkingLotDetail as a JSON object with two recognised names, location and
 * isAvailable, handing each value to a Moshi adapter that is created once in the constructor.
 * Reading walks the object by option index, skips unknown names and rejects both explicit nulls
 * and absent properties. Writing emits both fields in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class LocationMapViewModel_ParkingLotDetailJsonAdapter(moshi: Moshi) : JsonAdapter<LocationMapViewModel.ParkingLotDetail>() {
    /**
     * The order here sets the selectName results handled in fromJson: 0 for location and 1 for
     * isAvailable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location", "isAvailable")

    private val locationAdapter: JsonAdapter<PinLocationDetail> = moshi.adapter(PinLocationDetail::class.java, emptySet(), "location")

    private val isAvailableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isAvailable")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("LocationMapViewModel.ParkingLotDetail")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LocationMapViewModel.ParkingLotDetail {
        var location: PinLocationDetail? = null
        var isAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    location = locationAdapter.fromJson(reader)
                    // A name that is present with a null value fails here, which is a different
                    // error from the missingProperty error for a name that is absent.
                    if (location == null) {
                        throw Util.unexpectedNull("location", "location", reader)
                    }
                }
                1 -> {
                    isAvailable = isAvailableAdapter.fromJson(reader)
                    if (isAvailable == null) {
                        throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject, so the whole object is consumed before the
        // missing-property checks can throw.
        return LocationMapViewModel.ParkingLotDetail(
            location = location ?: throw Util.missingProperty("location", "location", reader),
            isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationMapViewModel.ParkingLotDetail?) {
        // Null is never written as JSON null here; callers that want that must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("isAvailable")
        isAvailableAdapter.toJson(writer, value.isAvailable)
        writer.endObject()
    }
}
