/*
 * Converts DownloadCouponBookResult to and from a Moshi JSON object with the keys result and
 * message. fromJson matches keys through the options table, hands each value to a Boolean or
 * nullable StringValue adapter and skips unknown keys. Whether message appeared decides between
 * the primary constructor and a cached reflected defaults constructor. toJson writes both keys
 * every time.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class DownloadCouponBookResultJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadCouponBookResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "message")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "result")
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "message")
  @Volatile
  private var constructorRef: Constructor<DownloadCouponBookResult>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DownloadCouponBookResult").append(')')
    }

  override fun fromJson(reader: JsonReader): DownloadCouponBookResult {
    var result0: Boolean? = null
    var message: StringValue? = null
    // Every bit starts set, and clearing bit 1 marks message as present. For example,
    // {"result":true} leaves the mask at -1, while adding a message key gives -3, which is
    // 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = booleanAdapter.fromJson(reader)
          // A JSON null for result is rejected here, and a missing key is caught after the loop.
          if (result0 == null) {
              throw Util.unexpectedNull("result", "result", reader)
            }
        }
        1 -> {
          message = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      return DownloadCouponBookResult(
          result = result0 ?: throw Util.missingProperty("result", "result", reader),
          message = message
      )
    }
    // The constructor is cached in the volatile field after the first lookup. Its trailing Int and
    // marker parameters take the mask and null, so an unset bit 1 gives message its declared
    // default.
    val localConstructor: Constructor<DownloadCouponBookResult> = this.constructorRef ?:
        DownloadCouponBookResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        result0 ?: throw Util.missingProperty("result", "result", reader),
        message,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DownloadCouponBookResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    booleanAdapter.toJson(writer, value_.result)
    writer.name("message")
    nullableStringValueAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
