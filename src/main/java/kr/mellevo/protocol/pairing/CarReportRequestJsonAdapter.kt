/*
 * Converts CarReportRequest to and from a JSON object with Moshi, using a List<String> adapter for
 * its single images field. fromJson matches names against the prepared options, skips unknown
 * ones, and records in a bit mask whether images was read. It then calls the constructor directly
 * or through the synthetic defaults constructor, so the Kotlin default applies. toJson always
 * writes the images key.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CarReportRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarReportRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("images")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "images")

  @Volatile
  private var constructorRef: Constructor<CarReportRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CarReportRequest").append(')') }

  override fun fromJson(reader: JsonReader): CarReportRequest {
    var images: List<String>? = null
    // All bits set means every defaulted parameter is still missing; bit 0 stands for images.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          images = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
              "images", reader)
          // Clearing bit 0 leaves the mask at 0xfffffffe once images is present.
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
    // Example: {"images":["a"]} ends with 0xfffffffe and a direct call, while {} keeps -1, so the
    // branch below lets the constructor supply emptyList().
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CarReportRequest(
        images = images as List<String>
      )
    } else {
      // The reflective lookup is stored in constructorRef after first use and reused afterwards.
      val localConstructor: Constructor<CarReportRequest> = this.constructorRef ?:
          CarReportRequest::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          images,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CarReportRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    listOfStringAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
