/*
 * Reads and writes ImageResponse as a JSON object with an optional "fullTextAnnotation". Unlike
 * the request adapter, this one accepts JSON null for the field, and its mask records only whether
 * the name appeared. If it appeared, the constructor is called directly. If not, a cached
 * reflective lookup of the default-argument constructor applies the default. Writing always emits
 * the name and hands the value to the nested adapter even when it is null.
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fullTextAnnotation")

  private val fullTextAnnotationAdapter: JsonAdapter<TextAnnotation> =
      moshi.adapter(TextAnnotation::class.java, emptySet(), "fullTextAnnotation")

  @Volatile
  private var constructorRef: Constructor<ImageResponse>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ImageResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ImageResponse {
    // Impossible to know if all properties are set before iterating the reader
    var fullTextAnnotation: TextAnnotation? = null
    // All bits start set; bit 0x1 is fullTextAnnotation's slot, parameter index 0.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fullTextAnnotation = fullTextAnnotationAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null. An explicit null and a
          // missing field therefore both end as null, but they take different branches below.
          mask = mask and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffffffe is -2, the mask left after clearing bit 0x1 from -1.
    return if (mask == 0xfffffffe.toInt()) {
      // All parameters are in the canonical position. Call the constructor directly.
      ImageResponse(
        fullTextAnnotation = fullTextAnnotation
      )
    } else {
      // Reflectively invokes the synthetic constructor, passing the absent parameters.
      val localConstructor: Constructor<ImageResponse> = constructorRef ?:
          ImageResponse::class.java.getDeclaredConstructor(
            TextAnnotation::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      // A mask of -1 tells the synthetic constructor to use the parameter's default of null; the
      // final null fills the marker slot.
      localConstructor.newInstance(
        fullTextAnnotation,
        mask,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ImageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullTextAnnotation")
    fullTextAnnotationAdapter.toJson(writer, value_.fullTextAnnotation)
    writer.endObject()
  }
}
