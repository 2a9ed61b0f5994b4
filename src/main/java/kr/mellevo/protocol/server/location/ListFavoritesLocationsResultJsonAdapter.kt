/*
 * Converts ListFavoritesLocationsResult to and from JSON with Moshi, handing the list contents to
 * a List<FavoritesLocation> adapter from the given Moshi. While reading, a bit mask records
 * whether the one known field appeared. If it did, the public constructor is called directly. If
 * not, a synthetic constructor reached by reflection takes the mask and applies the default empty
 * list, and that constructor is looked up once and cached.
 */
package kr.mellevo.protocol.server.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ListFavoritesLocationsResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<ListFavoritesLocationsResult>() {
    /**
     * Index 0 matches favoritesLocations, and selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("favoritesLocations")

    private val listOfFavoritesLocationAdapter: JsonAdapter<List<FavoritesLocation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FavoritesLocation::class.java),
                    emptySet(), "favoritesLocations")

    /**
     * Volatile makes a constructor cached by one thread visible to others. If two threads race,
     * the only cost is a repeated lookup of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ListFavoritesLocationsResult>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ListFavoritesLocationsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ListFavoritesLocationsResult {
        // Holds the favoritesLocations value and stays null when the key is absent.
        var name: List<FavoritesLocation>? = null
        // bit 0 is cleared once favoritesLocations has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = listOfFavoritesLocationAdapter.fromJson(reader)
                    // An explicit JSON null for the field is rejected instead of falling back to
                    // the default.
                    if (name == null) {
                        throw Util.unexpectedNull("favoritesLocations", "favoritesLocations",
                                reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, which means the field was read, so the cast of name
        // cannot see null.
        return if (mask0 == 0xfffffffe.toInt()) {
            ListFavoritesLocationsResult(
                    favoritesLocations = name as List<FavoritesLocation>
            )
        } else {
            // missing fields fall back to the constructor defaults
            val localConstructor: Constructor<ListFavoritesLocationsResult> = this.constructorRef
                    ?: ListFavoritesLocationsResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Passes mask0 so the synthetic constructor uses the default for each set bit. When
            // the field is absent, mask0 stays -1 and the list becomes empty. The trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                    name,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListFavoritesLocationsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favoritesLocations")
        // An empty list is written as [] rather than left out.
        listOfFavoritesLocationAdapter.toJson(writer, value_.favoritesLocations)
        writer.endObject()
    }
}
