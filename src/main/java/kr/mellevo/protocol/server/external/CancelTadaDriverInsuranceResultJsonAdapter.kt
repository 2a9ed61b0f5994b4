/*
 * Converts CancelTadaDriverInsuranceResult to and from JSON with Moshi, handing the
 * driverInsurance value to an adapter taken from the supplied Moshi. fromJson records in a bitmask
 * which properties appeared, then calls either the plain constructor or Kotlin's default-argument
 * constructor, which is looked up by reflection once and cached. toJson writes the single key and
 * passes its value to the same nested adapter.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CancelTadaDriverInsuranceResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancelTadaDriverInsuranceResult>() {
  /**
   * selectName returns 0 for "driverInsurance" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("driverInsurance")

  private val nullableTadaDriverInsuranceAdapter: JsonAdapter<TadaDriverInsurance?> =
      moshi.adapter(TadaDriverInsurance::class.java, emptySet(), "driverInsurance")

  /**
   * Volatile so a constructor cached on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CancelTadaDriverInsuranceResult>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(CancelTadaDriverInsuranceResult)"

  public override fun fromJson(reader: JsonReader): CancelTadaDriverInsuranceResult {
    var driverInsurance: TadaDriverInsurance? = null
    // Bit cleared for each property read; remaining set bits take their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          driverInsurance = nullableTadaDriverInsuranceAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null, since presence is what matters.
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
    // Example: {"driverInsurance":null} leaves 0xfffffffe and takes this path; {} leaves -1 and
    // falls through.
    if (mask0 == 0xfffffffe.toInt()) {
      return CancelTadaDriverInsuranceResult(
          driverInsurance = driverInsurance,
      )
    } else {
      // Finds the synthetic constructor taking the property, an int mask and a
      // DefaultConstructorMarker, which applies the declared default for each set bit.
      val localConstructor: Constructor<CancelTadaDriverInsuranceResult> =
          this.constructorRef ?: CancelTadaDriverInsuranceResult::class.java.getDeclaredConstructor(
              TadaDriverInsurance::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          driverInsurance,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CancelTadaDriverInsuranceResult?) {
    if (value_ == null) {
      // A null value is rejected instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverInsurance")
    nullableTadaDriverInsuranceAdapter.toJson(writer, value_.driverInsurance)
    writer.endObject()
  }
}
