/*
 * Reads and writes CarReport as a JSON object with a single images array, using a Moshi list
 * adapter for the elements. When images is absent, it calls a defaults constructor so that the
 * declared empty-list default applies. That constructor is found by reflection once and cached in
 * constructorRef.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.ImageFileDTO

public class CarReportJsonAdapter(moshi: Moshi) : JsonAdapter<CarReport>() {
  @Volatile
  private var constructorRef: Constructor<CarReport>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("images")

  private val listOfImageFileDTOAdapter: JsonAdapter<List<ImageFileDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageFileDTO::class.java),
      emptySet(), "images")

  /**
   * 31 is the exact length of the result: a 21-character prefix, 9 characters for CarReport, and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CarReport").append(')')
    }

  override fun fromJson(reader: JsonReader): CarReport {
    var images: List<ImageFileDTO>? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for images throws instead of falling back to the empty default.
          images = listOfImageFileDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("images", "images", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, so it matches exactly when images was read. Images
    // is then non-null and the cast cannot fail.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CarReport(
        images = images as List<ImageFileDTO>,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CarReport> = this.constructorRef
          ?: CarReport::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // When images was absent, mask0 is still -1 with bit 0 set, so the constructor ignores the
      // null images argument and uses the empty list.
      return localConstructor.newInstance(
          images,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on a null value rather than writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CarReport?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    listOfImageFileDTOAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
