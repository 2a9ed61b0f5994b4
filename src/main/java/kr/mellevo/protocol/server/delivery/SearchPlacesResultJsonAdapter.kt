/*
 * Converts SearchPlacesResult to and from a JSON object with a single places array, using a Moshi
 * adapter for List<Place> for the array itself. fromJson tracks in a bit mask which constructor
 * parameters were present. It then either calls the constructor directly or uses a reflective
 * defaults constructor that is cached. toJson always writes the places name followed by the list.
 */
package kr.mellevo.protocol.server.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchPlacesResultJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPlacesResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("places")

    /**
     * The parameterized type gives Moshi the full List<Place> type, and "places" is the field name
     * passed along for error messages.
     */
    private val listOfPlaceAdapter: JsonAdapter<List<Place>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Place::class.java), emptySet(), "places")

    @Volatile
    private var constructorRef: Constructor<SearchPlacesResult>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SearchPlacesResult").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchPlacesResult {
        var places: List<Place>? = null
        // Starting from -1 marks every parameter as still needing its default, and bit 0 stays set
        // while places is absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for places throws instead of being stored, so a present key
                    // always yields a non-null list.
                    places = listOfPlaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "places", "places", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when places is read, -1 AND 0xfffffffe gives 0xfffffffe and the direct path
        // runs, but with no places key the mask stays -1.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SearchPlacesResult(places as List<Place>)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SearchPlacesResult> = this.constructorRef ?:
            SearchPlacesResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(places, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchPlacesResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("places")
        listOfPlaceAdapter.toJson(writer, value_.places)
        writer.endObject()
    }
}
