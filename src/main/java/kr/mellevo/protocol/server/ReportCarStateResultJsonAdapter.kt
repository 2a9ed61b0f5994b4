/*
 * Converts ReportCarStateResult to and from JSON with the keys carReportingId and message.
 * fromJson reads the fields in any order, ignores unknown keys and records in bit 1 of a mask
 * whether message appeared. If it appeared, the primary constructor is called; otherwise a cached
 * reflective call to the synthetic defaults constructor lets message take its declared default of
 * null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

public class ReportCarStateResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReportCarStateResult>() {
  @Volatile
  private var constructorRef: Constructor<ReportCarStateResult>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("carReportingId", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carReportingId")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): ReportCarStateResult {
    reader.beginObject()
    var mask = -1
    var carReportingId: String? = null
    var message: StringValue? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for carReportingId throws unexpectedNull, and its absence throws
        // missingProperty after the loop.
        0 -> carReportingId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("carReportingId", "carReportingId", reader)
        1 -> {
          // An explicit JSON null is accepted here and still clears bit 1, so a body with message
          // set to null takes the direct path with message null.
          message = nullableStringValueAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared, meaning message was present.
    return if (mask == 0xfffffffd.toInt()) {
      // Every defaulted parameter was read; call the primary constructor directly
      ReportCarStateResult(
        carReportingId = carReportingId ?: throw Util.missingProperty("carReportingId",
            "carReportingId", reader),
        message = message
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: ReportCarStateResult::class.java.getDeclaredConstructor(
          String::class.java,
          StringValue::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val localConstructor = constructor
      // The mask is still -1 here, so the constructor substitutes message's default and ignores
      // the null passed for it.
      localConstructor.newInstance(carReportingId ?: throw Util.missingProperty("carReportingId",
          "carReportingId", reader), message, mask, /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReportCarStateResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carReportingId")
    stringAdapter.toJson(writer, value_.carReportingId)
    writer.name("message")
    nullableStringValueAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReportCarStateResult").append(')') }
}
