/*
 * Moshi adapter that reads and writes EditLocationResultData, whose one required field,
 * newLocation, is handled by the AddressedLocation adapter taken from the Moshi instance at
 * construction. fromJson collects the field while scanning the object and builds the result only
 * after the closing brace. toJson always writes that single key.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.AddressedLocation

public class FavoritesLocationMapActivity_EditLocationResultDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<FavoritesLocationMapActivity.EditLocationResultData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("newLocation")

    /**
     * Resolved once per adapter instance, so the nested adapter lookup is not repeated on every
     * call.
     */
    private val newLocationAdapter: JsonAdapter<AddressedLocation> =
            moshi.adapter<AddressedLocation>(AddressedLocation::class.java, emptySet(),
                    "newLocation")

    public override fun toString(): String =
            "GeneratedJsonAdapter(FavoritesLocationMapActivity.EditLocationResultData)"

    public override fun fromJson(reader: JsonReader): FavoritesLocationMapActivity.EditLocationResultData {
        var newLocation: AddressedLocation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, while an absent key is caught later
                    // by missingProperty. If the key repeats, the last value wins.
                    newLocation = newLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newLocation", "newLocation", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required check runs after endObject, so a missing newLocation is reported only once
        // the whole object has been consumed.
        return FavoritesLocationMapActivity.EditLocationResultData(
                newLocation = newLocation ?: throw Util.missingProperty("newLocation", "newLocation", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FavoritesLocationMapActivity.EditLocationResultData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newLocation")
        newLocationAdapter.toJson(writer, value_.newLocation)
        writer.endObject()
    }
}
