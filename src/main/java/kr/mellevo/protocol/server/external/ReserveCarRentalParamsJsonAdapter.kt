/*
 * Moshi adapter converting ReserveCarRentalParams to and from a JSON object with carId, interval
 * and tag members. fromJson collects the members and records in a bit mask which defaulted
 * parameters appeared. It then either calls the constructor directly or reflectively calls the
 * defaults constructor, so absent members take their declared defaults. toJson always writes all
 * three names, nulls included.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue

class ReserveCarRentalParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ReserveCarRentalParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carId", "interval", "tag")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carId")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "interval")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "tag")

  /**
   * Looked up once and then reused; volatile so other threads see the cached value, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReserveCarRentalParams>? = null

  override fun fromJson(reader: JsonReader): ReserveCarRentalParams {
    reader.beginObject()
    // All bits start set, and reading a parameter clears its bit: bit 1 for interval, bit 2 for
    // tag. Bit 0, for carId, has no default and stays set.
    var mask0 = -1
    var carId: String? = null
    var interval: Interval? = null
    var tag: StringValue? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for carId fails at once instead of reaching the missing-property check.
        0 -> {
          carId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId", "carId",
              reader)
        }
        1 -> {
          interval = this.nullableIntervalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          tag = this.nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both interval and tag appeared, e.g.
    // {"carId":"a","interval":null,"tag":null}; an explicit JSON null still counts as present.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReserveCarRentalParams(
          carId = carId ?: throw Util.missingProperty("carId", "carId", reader),
          interval = interval,
          tag = tag
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReserveCarRentalParams> =
          this.constructorRef ?: ReserveCarRentalParams::class.java.getDeclaredConstructor(String::
          class.java, Interval::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // After tag come the mask, telling the constructor which parameters to default, and null for
      // the marker parameter.
      return localConstructor.newInstance(
          carId ?: throw Util.missingProperty("carId", "carId", reader),
          interval,
          tag,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReserveCarRentalParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carId")
    this.stringAdapter.toJson(writer, value_.carId)
    writer.name("interval")
    this.nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.name("tag")
    this.nullableStringValueAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReserveCarRentalParams").append(')')
  }
}
