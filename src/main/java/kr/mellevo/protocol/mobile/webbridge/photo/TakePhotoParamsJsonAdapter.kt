/*
 * Converts between JSON objects and TakePhotoParams with Moshi, using the nine keys listed in
 * options. fromJson reads each key into a local and tracks, in a bit mask, which of the five
 * optional StringValue keys appeared. When all five appeared it calls the primary constructor;
 * otherwise it calls Kotlin's synthetic default-argument constructor, found by reflection and
 * cached in constructorRef, so any absent key takes its declared default. The four required keys
 * throw when they are missing or explicitly null.
 */
package kr.mellevo.protocol.mobile.webbridge.photo

import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.StringValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [TakePhotoParams].
 *
 * @see TakePhotoParams
 */
class TakePhotoParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TakePhotoParams>() {
  /**
   * The position of each name here is the index selectName returns, so reordering these names
   * without reordering the when branches in fromJson would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limitCount", "exportToMedia",
      "guideImageUri", "guideText", "guideTextColor", "finishText", "finishTextColor",
      "isFrontCameraLens", "isFlashOn")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "limitCount")

  /**
   * One Boolean adapter is shared by exportToMedia, isFrontCameraLens and isFlashOn.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "exportToMedia")

  /**
   * Shared by all five optional StringValue fields; a null result is stored as it is.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "guideImageUri")

  /**
   * Caches the reflective constructor lookup; concurrent first calls may each look it up, but they
   * all store the same constructor, and later calls reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<TakePhotoParams>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TakePhotoParams").append(')') }

  override fun fromJson(reader: JsonReader): TakePhotoParams {
    // All bits set means every defaultable parameter takes its default; reading the key at index
    // n, for n from 2 to 6, clears bit n.
    var mask = -1
    var limitCount: Int? = null
    var exportToMedia: Boolean? = null
    var guideImageUri: StringValue? = null
    var guideText: StringValue? = null
    var guideTextColor: StringValue? = null
    var finishText: StringValue? = null
    var finishTextColor: StringValue? = null
    var isFrontCameraLens: Boolean? = null
    var isFlashOn: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // -1为选择不到名字
        -1 -> {
          // Unknown name, skip it.

          reader.skipName()
          reader.skipValue()
        }
        // 0 limitCount
        0 -> {
          // An explicit JSON null throws here, while a key that is missing entirely is caught
          // after the loop by missingProperty.
          limitCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("limitCount", "limitCount", reader)
        }
        1 -> {
          exportToMedia = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("exportToMedia", "exportToMedia", reader)
        }
        2 -> {
          guideImageUri = nullableStringValueAdapter.fromJson(reader)
          // An explicit null also clears the bit, so the field becomes null rather than its
          // default.
          mask = mask and 0xfffffffb.toInt() // inv() == -0x5
        }
        3 -> {
          guideText = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt() // inv() == -0x9
        }
        4 -> {
          guideTextColor = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt() // inv() == -0x11
        }
        5 -> {
          finishText = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt() // inv() == -0x21
        }
        6 -> {
          finishTextColor = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt() // inv() == -0x41
        }
        7 -> {
          isFrontCameraLens = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFrontCameraLens", "isFrontCameraLens", reader)
        }
        8 -> {
          isFlashOn = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFlashOn", "isFlashOn", reader)
        }
      }
    }
    reader.endObject()
    // 0xffffff83 has bits 2 to 6 cleared, which happens only when all five optional keys were
    // read, so every argument is known and no defaults are needed.
    if (mask == 0xffffff83.toInt()) {
      return TakePhotoParams(
        limitCount = limitCount ?: throw Util.missingProperty("limitCount", "limitCount", reader),
        exportToMedia = exportToMedia ?: throw Util.missingProperty("exportToMedia",
            "exportToMedia", reader),
        isFrontCameraLens = isFrontCameraLens ?: throw Util.missingProperty("isFrontCameraLens",
            "isFrontCameraLens", reader),
        isFlashOn = isFlashOn ?: throw Util.missingProperty("isFlashOn", "isFlashOn", reader),
        // Default parameters covered by the mask
        guideImageUri = guideImageUri,
        guideText = guideText,
        guideTextColor = guideTextColor,
        finishText = finishText,
        finishTextColor = finishTextColor
      )
    } else {
      // The parameter types follow the declared order, then the synthetic int mask and the marker.
      // For example, a body with only the four required keys plus guideText leaves the mask at
      // 0xfffffff7; bits 2, 4, 5 and 6 stay set, so guideImageUri, guideTextColor, finishText and
      // finishTextColor take their defaults.
      val localConstructor = constructorRef
          ?: TakePhotoParams::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              StringValue::class.java, StringValue::class.java, StringValue::class.java,
              StringValue::class.java, StringValue::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it }
      return localConstructor.newInstance(
        limitCount ?: throw Util.missingProperty("limitCount", "limitCount", reader),
        exportToMedia ?: throw Util.missingProperty("exportToMedia", "exportToMedia", reader),
        guideImageUri,
        guideText,
        guideTextColor,
        finishText,
        finishTextColor,
        isFrontCameraLens ?: throw Util.missingProperty("isFrontCameraLens",
            "isFrontCameraLens", reader),
        isFlashOn ?: throw Util.missingProperty("isFlashOn", "isFlashOn", reader),
        mask,
        /*DefaultConstructorMarker*/null
      )
    }
  }

  /**
   * Writes all nine keys in options order, and hands nullable fields to the adapter even when they
   * are null.
   */
  override fun toJson(writer: JsonWriter, value_: TakePhotoParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limitCount")
    intAdapter.toJson(writer, value_.limitCount)
    writer.name("exportToMedia")
    booleanAdapter.toJson(writer, value_.exportToMedia)
    writer.name("guideImageUri")
    nullableStringValueAdapter.toJson(writer, value_.guideImageUri)
    writer.name("guideText")
    nullableStringValueAdapter.toJson(writer, value_.guideText)
    writer.name("guideTextColor")
    nullableStringValueAdapter.toJson(writer, value_.guideTextColor)
    writer.name("finishText")
    nullableStringValueAdapter.toJson(writer, value_.finishText)
    writer.name("finishTextColor")
    nullableStringValueAdapter.toJson(writer, value_.finishTextColor)
    writer.name("isFrontCameraLens")
    booleanAdapter.toJson(writer, value_.isFrontCameraLens)
    writer.name("isFlashOn")
    booleanAdapter.toJson(writer, value_.isFlashOn)
    writer.endObject()
  }
}
