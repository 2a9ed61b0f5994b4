/*
 * Reads and writes GetMarkerImageResult as a JSON object with one optional key, markerImage, and
 * hands the value to Moshi's adapter for MarkerImage. fromJson records in a bit mask whether the
 * key appeared. If it did, the primary constructor is called directly. If not, a reflectively
 * found constructor receives the mask so the class's own default supplies markerImage.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetMarkerImageResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetMarkerImageResult>() {
  /**
   * selectName returns index 0 for markerImage and -1 for any other name, which is then skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("markerImage")

  private val nullableMarkerImageAdapter: JsonAdapter<MarkerImage?> =
      moshi.adapter(MarkerImage::class.java, emptySet(), "markerImage")

  @Volatile
  private var constructorRef: Constructor<GetMarkerImageResult>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetMarkerImageResult").append(')') }

  override fun fromJson(reader: JsonReader): GetMarkerImageResult {
    var markerImage: MarkerImage? = null
    // All bits start set; bit 0 is cleared once markerImage is read, even when its JSON value is
    // an explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          markerImage = nullableMarkerImageAdapter.fromJson(reader)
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
    // True only when markerImage was present in the object.
    return if (mask0 == 0xfffffffe.toInt()) {
      GetMarkerImageResult(
          markerImage = markerImage
      )
    } else {
      // The int argument is the mask, and the trailing marker parameter is passed as null.
      val localConstructor = this.constructorRef ?: GetMarkerImageResult::class.java.getDeclaredConstructor(MarkerImage::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          markerImage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetMarkerImageResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("markerImage")
    nullableMarkerImageAdapter.toJson(writer, value_.markerImage)
    writer.endObject()
  }
}
