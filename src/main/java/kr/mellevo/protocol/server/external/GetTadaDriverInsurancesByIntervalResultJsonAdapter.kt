/*
 * Converts GetTadaDriverInsurancesByIntervalResult to and from a JSON object holding one field,
 * driverInsurances, and hands the list itself to an element adapter taken from the Moshi instance
 * at construction. fromJson records in a bit mask whether that field arrived, then builds the
 * result either with the plain constructor or with a defaults constructor found by reflection and
 * cached across calls. toJson always writes the field, even when the list is empty.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ```kotlin
 * GetTadaDriverInsurancesByIntervalResult(
 *    List<TadaDriverInsurance> driverInsurances,
 * )
 * ```
 */
public class GetTadaDriverInsurancesByIntervalResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTadaDriverInsurancesByIntervalResult>() {
  /**
   * Index 0 in this options table is what selectName returns for driverInsurances, and -1 marks
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("driverInsurances")

  private val listOfTadaDriverInsuranceAdapter: JsonAdapter<List<TadaDriverInsurance>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TadaDriverInsurance::class.java),
      emptySet(), "driverInsurances")

  @Volatile
  private var constructorRef: Constructor<GetTadaDriverInsurancesByIntervalResult>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter").append('(').append("GetTadaDriverInsurancesByIntervalResult").append(')') }

  override fun fromJson(reader: JsonReader): GetTadaDriverInsurancesByIntervalResult {
    var driverInsurances: List<TadaDriverInsurance>? = null
    // Each bit stands for one defaulted parameter; all bits start set, so a field that never
    // appears keeps its constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          driverInsurances = listOfTadaDriverInsuranceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("driverInsurances", "driverInsurances", reader)
          // An explicit JSON null has already thrown above, so the bit is cleared only for a real
          // list.
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, so this branch runs only when driverInsurances was
    // read and the cast cannot see null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are provided, it is safe to call the constructor directly
      return GetTadaDriverInsurancesByIntervalResult(
          driverInsurances = driverInsurances as List<TadaDriverInsurance>
      )
    }
    // Fall back to the reflective constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<GetTadaDriverInsurancesByIntervalResult> =
        this.constructorRef ?:
            GetTadaDriverInsurancesByIntervalResult::class.java.getDeclaredConstructor(
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Bit 0 is still set here, so the constructor uses its default emptyList(); the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        driverInsurances,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTadaDriverInsurancesByIntervalResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverInsurances")
    listOfTadaDriverInsuranceAdapter.toJson(writer, value_.driverInsurances)
    writer.endObject()
  }
}
