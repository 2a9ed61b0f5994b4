/*
 * Reads and writes `PhaseExpression` as a JSON object with seven keys. `fromJson` records in a bit
 * mask which keys it saw. When all seven are present, it calls the primary constructor. Otherwise
 * it calls the Kotlin default-arguments constructor, found by reflection and cached, and passes
 * the mask so that every absent key takes its declared default. `toJson` always writes all seven
 * keys.
 */
package kr.mellevo.socarapp4.feature.drive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhaseExpressionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhaseExpression>() {
  /**
   * The order of these names sets the indices 0 to 6 that `selectName` returns in `fromJson`.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("startText", "startTextTint",
      "endText", "endTextTint", "progressMax", "progressNow", "progressTint")

  @JvmField
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startText")

  @JvmField
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "startTextTint")

  @Volatile
  @JvmField
  var constructorRef: Constructor<PhaseExpression>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PhaseExpression").append(')')
    }

  override fun fromJson(reader: JsonReader): PhaseExpression {
    var startText: String? = null

    // The 0 placeholders for absent int keys are never used as values, because their mask bits
    // stay set and the defaults constructor swaps in the declared defaults.
    var startTextTint: Int? = 0

    var endText: String? = null

    var endTextTint: Int? = 0

    var progressMax: Int? = 0

    var progressNow: Int? = 0

    var progressTint: Int? = 0
    // Every bit starts set, and reading key index i clears bit i, from bit 0 for `startText` to
    // bit 6 for `progressTint`.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to the default; only a missing key
          // gets the default.
          startText = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startText", "startText", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          startTextTint = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startTextTint", "startTextTint", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          endText = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("endText", "endText", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          endTextTint = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("endTextTint", "endTextTint", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          progressMax = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("progressMax", "progressMax", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          progressNow = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("progressNow", "progressNow", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          progressTint = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("progressTint", "progressTint", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xffffff80 means the low seven bits are all clear, so every key was read. Example:
    // if only `progressNow` is missing, bit 5 stays set, the mask is 0xffffffa0, and the
    // reflective path runs.
    if(mask0 ==  0xffffff80.toInt()) {
      return PhaseExpression(
        startText!!,
        startTextTint!!,
        endText!!,
        endTextTint!!,
        progressMax!!,
        progressNow!!,
        progressTint!!
      )
    } else {
      var local = constructorRef
      if(local == null) {
        // The synthetic constructor takes the seven fields, then an int mask of the parameters to
        // default, then a marker parameter.
        local = PhaseExpression::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = local
      }
      // Nulls or zeros for absent keys are passed through but ignored, because their mask bits are
      // set; the trailing null fills the marker slot.
      return local.newInstance(startText,
          startTextTint,
          endText,
          endTextTint,
          progressMax,
          progressNow,
          progressTint,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhaseExpression?) {
    // A null value is rejected here; wrapping the adapter with `nullSafe()` writes JSON null
    // instead.
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All fields are written in declaration order, including those still equal to their defaults,
    // so a round trip through `fromJson` takes the all-present constructor path.
    writer.name("startText")
    stringAdapter.toJson(writer, value_.startText)
    writer.name("startTextTint")
    intAdapter.toJson(writer, value_.startTextTint)
    writer.name("endText")
    stringAdapter.toJson(writer, value_.endText)
    writer.name("endTextTint")
    intAdapter.toJson(writer, value_.endTextTint)
    writer.name("progressMax")
    intAdapter.toJson(writer, value_.progressMax)
    writer.name("progressNow")
    intAdapter.toJson(writer, value_.progressNow)
    writer.name("progressTint")
    intAdapter.toJson(writer, value_.progressTint)
    writer.endObject()
  }
}
