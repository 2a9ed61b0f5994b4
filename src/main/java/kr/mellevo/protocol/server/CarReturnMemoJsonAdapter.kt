/*
 * Converts CarReturnMemo to and from JSON with Moshi. fromJson matches each key against a fixed
 * option list and keeps the parsed values in locals, with a bitmask that records whether photos
 * arrived. It then builds the object through the normal constructor, or, when photos is absent,
 * through the Kotlin defaults constructor, which it finds by reflection and caches. toJson writes
 * the four fields in declared order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.ImageFileDTO

class CarReturnMemoJsonAdapter(moshi: Moshi) : JsonAdapter<CarReturnMemo>() {

  /**
   * selectName returns the index into this list, so the when branches in fromJson rely on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "carRentalId",
      "photos",
      "memo"
  )

  /**
   * One String adapter serves id, carRentalId and memo.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "id"
  )

  private val listOfImageFileDTOAdapter: JsonAdapter<List<ImageFileDTO>> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              ImageFileDTO::class.java
          ),
          emptySet(),
          "photos"
      )

  /**
   * Filled on the first use of the defaults path, and two threads racing here just look up the
   * same constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<CarReturnMemo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CarReturnMemo)"

  override fun fromJson(reader: JsonReader): CarReturnMemo {
    var _id: String? = null
    var _carRentalId: String? = null
    var _photos: List<ImageFileDTO>? = null
    var _memo: String? = null
    // Bit 2 is cleared once "photos" has been read
    var mask0 = -1

    reader.beginObject()

    modelParse@ while (reader.hasNext()) {
      // A key seen twice keeps the later value, and a JSON null for any field throws instead of
      // being stored.
      when (reader.selectName(options)) {
        0 -> _id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "id",
            "id",
            reader
        )
        1 -> _carRentalId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "carRentalId",
            "carRentalId",
            reader
        )
        2 -> {
          _photos = listOfImageFileDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
              "photos",
              "photos",
              reader
          )
          // Clearing bit 2 of -1 gives -5, which is the value the check after the loop looks for.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> _memo = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "memo",
            "memo",
            reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // photos is the only parameter with a default, so -5 means every value came from the JSON. For
    // example, an object with only id, carRentalId and memo leaves the mask at -1 and takes the
    // reflective branch.
    if (mask0 == -5) {
      // All parameters with defaults are set, invoke the constructor directly
      return CarReturnMemo(
          id = _id ?: throw missingProperty("id", "id", reader),
          carRentalId = _carRentalId ?: throw missingProperty(
              "carRentalId",
              "carRentalId",
              reader
          ),
          photos = _photos as List<ImageFileDTO>,
          memo = _memo ?: throw missingProperty("memo", "memo", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CarReturnMemo> = this.constructorRef
          ?: CarReturnMemo::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              List::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // With bit 2 still set, the defaults constructor ignores the null _photos and uses
      // emptyList. Missing required fields still throw missingProperty before this call.
      return localConstructor.newInstance(
          _id ?: throw missingProperty("id", "id", reader),
          _carRentalId ?: throw missingProperty(
              "carRentalId",
              "carRentalId",
              reader
          ),
          _photos,
          _memo ?: throw missingProperty("memo", "memo", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: CarReturnMemo?
  ) {
    // Null is rejected here, so callers wanting null output must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    // Every field is written, including an empty photos list, so the output always carries all
    // four keys.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.name("photos")
    listOfImageFileDTOAdapter.toJson(writer, value_.photos)
    writer.name("memo")
    stringAdapter.toJson(writer, value_.memo)
    writer.endObject()
  }
}
