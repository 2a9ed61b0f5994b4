/*
 * Reads and writes SearchPlacesResult as a JSON object with a single places array, passing the
 * array to a Moshi List<Place> adapter. fromJson records in a bit mask whether places appeared. If
 * it did, the plain constructor is called; if not, a cached reflective defaults constructor is
 * used so the empty-list default applies.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchPlacesResultJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPlacesResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("places")

  private val listOfPlaceAdapter: JsonAdapter<List<Place>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Place::class.java),
      emptySet(), "places")

  override fun toString(): String = "GeneratedJsonAdapter(SearchPlacesResult)"

  override fun fromJson(reader: JsonReader): SearchPlacesResult {
    var places: List<Place>? = null
    // Every bit starts set, and bit 0 is cleared once places is read; a bit still set marks a
    // parameter that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for places throws instead of falling back to the default.
          places = listOfPlaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("places",
              "places", reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE means only bit 0 was cleared, so places was present and non-null.
    return if (mask0 == 0xFFFFFFFE.toInt()) {
      @Suppress("UNCHECKED_CAST")
      SearchPlacesResult(
        places = places as List<Place>
      )
    } else {
      // The places key was absent, so null and the mask go to the defaults constructor, which
      // supplies the empty list; the constructor is looked up once and then reused from the
      // volatile field.
      val localConstructor = this.constructorRef ?:
          SearchPlacesResult::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        localConstructor.newInstance(
        places,
        mask0,
        null
      )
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

  @Volatile
  private var constructorRef: Constructor<SearchPlacesResult>? = null
}
