/*
 * Converts GetCarClassSectionsResult to and from a JSON object with a single "sections" key. The
 * array itself goes to a Moshi list adapter for CarClassSection, obtained once when the adapter is
 * built. Reading accepts keys in any order and skips unknown ones, while writing always names
 * "sections".
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCarClassSectionsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarClassSectionsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sections")

  private val listOfCarClassSectionAdapter: JsonAdapter<List<CarClassSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarClassSection::class.java),
      emptySet(), "sections")

  override fun toString(): String = "GeneratedJsonAdapter(GetCarClassSectionsResult)"

  override fun fromJson(reader: JsonReader): GetCarClassSectionsResult {
    var sections: List<CarClassSection>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the matched name in options, here 0 for "sections", or -1
      // for any other name.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for "sections" fails with a JsonDataException instead of
            // falling back to the default, and a repeated key keeps the last array read.
            sections = listOfCarClassSectionAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("sections", "sections", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a missing "sections" key reaches this fallback, which matches the constructor default
    // of an empty list.
    return GetCarClassSectionsResult(
        sections = sections ?: emptyList())
  }

  override fun toJson(writer: JsonWriter, value_: GetCarClassSectionsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    listOfCarClassSectionAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
