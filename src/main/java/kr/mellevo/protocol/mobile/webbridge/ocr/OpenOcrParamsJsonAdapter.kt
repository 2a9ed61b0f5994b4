/*
 * Converts OpenOcrParams to and from a JSON object with Moshi, with one delegate adapter per field
 * type. fromJson reads the fields in any order into locals. It tracks which defaulted fields
 * appeared in a bitmask, then builds the object. It calls the primary constructor when every
 * defaulted field was present, and otherwise calls the defaults constructor reflectively. toJson
 * writes all fourteen fields in a fixed order. The only state shared between calls is the cached
 * reflective constructor.
 */
package kr.mellevo.protocol.mobile.webbridge.ocr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

public class OpenOcrParamsJsonAdapter(moshi: Moshi) : JsonAdapter<OpenOcrParams>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ocrType", "backgroundColor",
      "maskingImage", "sourceImage", "imageBarrierStart", "imageBarrierEnd", "imageBarrierTop",
      "imageBarrierBottom", "topMessage", "bottomMessage", "messageColor", "snackBarMessage",
      "captureButtonText", "actionBarButtonText")

  private val ocrTypeAdapter: JsonAdapter<OcrType> = moshi.adapter(OcrType::class.java, emptySet(),
      "ocrType")

  /**
   * Shared by the three non-null String fields backgroundColor, messageColor and
   * captureButtonText.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")

  /**
   * Shared by every StringValue field, and each of those fields may be null.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "maskingImage")

  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "imageBarrierStart")

  @Volatile
  private var constructorRef: Constructor<OpenOcrParams>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(OpenOcrParams)"

  public override fun fromJson(reader: JsonReader): OpenOcrParams {
    // Each local stays null until its name is read; a null after the loop means the field was
    // absent or, for nullable fields, explicitly null.
    var ocrType: OcrType? = null
    var backgroundColor: String? = null
    var maskingImage: StringValue? = null
    var sourceImage: StringValue? = null
    var imageBarrierStart: Int32Value? = null
    var imageBarrierEnd: Int32Value? = null
    var imageBarrierTop: Int32Value? = null
    var imageBarrierBottom: Int32Value? = null
    var topMessage: StringValue? = null
    var bottomMessage: StringValue? = null
    var messageColor: String? = null
    var snackBarMessage: StringValue? = null
    var captureButtonText: String? = null
    var actionBarButtonText: StringValue? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        0 -> {
          ocrType = ocrTypeAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, but an absent ocrType is allowed because its
          // bit stays set and the constructor supplies the default.
          if (ocrType == null) {
            throw Util.unexpectedNull("ocrType", "ocrType", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Required field with no default, so it clears no bit; its absence is caught after the
          // loop with missingProperty.
          backgroundColor = stringAdapter.fromJson(reader)
          if (backgroundColor == null) {
            throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
          }
        }
        2 -> {
          maskingImage = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sourceImage = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          imageBarrierStart = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          imageBarrierEnd = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageBarrierTop = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          imageBarrierBottom = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          topMessage = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          bottomMessage = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          messageColor = stringAdapter.fromJson(reader)
          if (messageColor == null) {
            throw Util.unexpectedNull("messageColor", "messageColor", reader)
          }
        }
        11 -> {
          snackBarMessage = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          captureButtonText = stringAdapter.fromJson(reader)
          if (captureButtonText == null) {
            throw Util.unexpectedNull("captureButtonText", "captureButtonText", reader)
          }
        }
        13 -> {
          actionBarButtonText = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffd402 leaves set only bits 1, 10 and 12, which belong to the three required fields that
    // never clear a bit. Every other bit is cleared only when its field was read. For example,
    // with all fields present except ocrType, mask0 is 0xffffd403, which fails this test and takes
    // the reflective path.
    if (mask0 == 0xffffd402.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OpenOcrParams(
          ocrType = ocrType as OcrType,
          backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
              "backgroundColor", reader),
          maskingImage = maskingImage,
          sourceImage = sourceImage,
          imageBarrierStart = imageBarrierStart,
          imageBarrierEnd = imageBarrierEnd,
          imageBarrierTop = imageBarrierTop,
          imageBarrierBottom = imageBarrierBottom,
          topMessage = topMessage,
          bottomMessage = bottomMessage,
          messageColor = messageColor ?: throw Util.missingProperty("messageColor", "messageColor",
              reader),
          snackBarMessage = snackBarMessage,
          captureButtonText = captureButtonText ?: throw Util.missingProperty("captureButtonText",
              "captureButtonText", reader),
          actionBarButtonText = actionBarButtonText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<OpenOcrParams> = this.constructorRef
          ?: OpenOcrParams::class.java.getDeclaredConstructor(OcrType::class.java,
              String::class.java, StringValue::class.java, StringValue::class.java,
              Int32Value::class.java, Int32Value::class.java, Int32Value::class.java,
              Int32Value::class.java, StringValue::class.java, StringValue::class.java,
              String::class.java, StringValue::class.java, String::class.java,
              StringValue::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits of mask0 that are still set tell the synthetic constructor which parameters to
      // replace with their declared defaults; the trailing null fills the DefaultConstructorMarker
      // slot.
      return localConstructor.newInstance(
          ocrType,
          backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor",
              reader),
          maskingImage,
          sourceImage,
          imageBarrierStart,
          imageBarrierEnd,
          imageBarrierTop,
          imageBarrierBottom,
          topMessage,
          bottomMessage,
          messageColor ?: throw Util.missingProperty("messageColor", "messageColor", reader),
          snackBarMessage,
          captureButtonText ?: throw Util.missingProperty("captureButtonText",
              "captureButtonText", reader),
          actionBarButtonText,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OpenOcrParams?) {
    // A null root value is rejected rather than written as JSON null; callers wanting null output
    // must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ocrType")
    // Fields are written in declaration order, including nullable ones, whose null values are
    // passed to their adapters unchanged.
    ocrTypeAdapter.toJson(writer, value_.ocrType)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("maskingImage")
    nullableStringValueAdapter.toJson(writer, value_.maskingImage)
    writer.name("sourceImage")
    nullableStringValueAdapter.toJson(writer, value_.sourceImage)
    writer.name("imageBarrierStart")
    nullableInt32ValueAdapter.toJson(writer, value_.imageBarrierStart)
    writer.name("imageBarrierEnd")
    nullableInt32ValueAdapter.toJson(writer, value_.imageBarrierEnd)
    writer.name("imageBarrierTop")
    nullableInt32ValueAdapter.toJson(writer, value_.imageBarrierTop)
    writer.name("imageBarrierBottom")
    nullableInt32ValueAdapter.toJson(writer, value_.imageBarrierBottom)
    writer.name("topMessage")
    nullableStringValueAdapter.toJson(writer, value_.topMessage)
    writer.name("bottomMessage")
    nullableStringValueAdapter.toJson(writer, value_.bottomMessage)
    writer.name("messageColor")
    stringAdapter.toJson(writer, value_.messageColor)
    writer.name("snackBarMessage")
    nullableStringValueAdapter.toJson(writer, value_.snackBarMessage)
    writer.name("captureButtonText")
    stringAdapter.toJson(writer, value_.captureButtonText)
    writer.name("actionBarButtonText")
    nullableStringValueAdapter.toJson(writer, value_.actionBarButtonText)
    writer.endObject()
  }
}
