/*
 * Converts PreviewEditCarRentalParams to and from JSON with interval and carRentalId fields.
 * fromJson reads the fields in any order and skips unknown names. It tracks only interval in
 * mask0, since that is the parameter with a default, and it fails when carRentalId is missing or
 * null. It then calls the primary constructor if interval appeared, or otherwise the reflective
 * default-arguments constructor cached in constructorRef. toJson writes both fields in a fixed
 * order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

internal class PreviewEditCarRentalParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewEditCarRentalParams>() {

  private val options: JsonReader.Options = JsonReader.Options.of("interval", "carRentalId")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java, emptySet(), "interval")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carRentalId")

  @Volatile
  private var constructorRef: Constructor<PreviewEditCarRentalParams>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PreviewEditCarRentalParams").append(')')
  }

  override fun fromJson(reader: JsonReader): PreviewEditCarRentalParams {
    var mask0 = -1
    var interval: Interval? = null
    var carRentalId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null counts as present and still clears bit 0, so only an absent
            // interval key sends construction through the reflective path.
            interval = nullableIntervalAdapter.fromJson(reader)
            mask0 = mask0 and 0x01.inv()
        }
        1 -> {
            // carRentalId has no default, so mask0 does not track it; a JSON null throws here,
            // while a missing key throws at construction below.
            carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PreviewEditCarRentalParams(
          interval,
          carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: PreviewEditCarRentalParams::class.java.getDeclaredConstructor(
          Interval::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
      // Reached only when interval was absent; mask0 of -1 tells the synthetic constructor to take
      // interval from its declared default.
      return constructor.newInstance(
          interval,
          carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
          mask0,
          null,
      )
    }
  }

  /**
   * Throws for a null value instead of writing JSON null; wrapping the adapter with nullSafe()
   * handles that case.
   */
  override fun toJson(writer: JsonWriter, value_: PreviewEditCarRentalParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.endObject()
  }
}
