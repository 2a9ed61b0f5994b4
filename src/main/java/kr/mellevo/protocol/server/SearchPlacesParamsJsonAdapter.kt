/*
 * Decodes and encodes SearchPlacesParams, where keyword is required and location has a Kotlin
 * default. fromJson records in a bit mask whether location appeared. If it did, the ordinary
 * constructor is called. If not, the Kotlin defaults constructor is found by reflection, cached
 * and given the mask so that it fills in location's default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Location
import java.lang.reflect.Constructor

class SearchPlacesParamsJsonAdapter(moshi: Moshi): JsonAdapter<SearchPlacesParams>() {
    private val options: JsonReader.Options
            = JsonReader.Options.of("keyword", "location")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "keyword")
    /**
     * No null check follows this adapter's result, so whatever it returns, null included, is
     * stored as the location.
     */
    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "location")

    override fun toString(): String = "GeneratedJsonAdapter(SearchPlacesParams)"

    override fun fromJson(reader: JsonReader): SearchPlacesParams {
        var keyword: String? = null
        var location: Location? = null
        // mask0 starts with every bit set (-1); each bit stands for one constructor parameter, and
        // a set bit tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword", "keyword", reader)
                1 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) marks location as supplied, which turns -1 into -3,
                    // the same value as 0xfffffffd.toInt().
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When "location" was present no default is needed; otherwise the defaults constructor fills it in.
        return if (mask0 == 0xfffffffd.toInt()) {
            SearchPlacesParams(
                keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
                location = location)
        } else {
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SearchPlacesParams> =
                this.constructorRef ?: SearchPlacesParams::class.java.getDeclaredConstructor(String::class.java, Location::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // When location is absent, mask0 is still -1, so null is substituted for location; bit
            // 0 for keyword is ignored because keyword has no default, and the trailing null fills
            // the marker slot.
            localConstructor.newInstance(
                keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
                location,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchPlacesParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        stringAdapter.toJson(writer, value_.keyword)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<SearchPlacesParams>? = null
}
