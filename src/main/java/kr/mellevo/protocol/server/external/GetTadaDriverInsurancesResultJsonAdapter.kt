/*
 * Converts GetTadaDriverInsurancesResult to and from JSON with the keys driverInsurances and
 * nextToken. A list adapter for TadaDriverInsurance and a nullable StringValue adapter do the work
 * for each field. fromJson tracks the keys it has seen in a bit mask. When a key is missing, it
 * calls the Kotlin defaults constructor through a cached reflective lookup, so the data class
 * defaults apply.
 */
package kr.mellevo.protocol.server.external

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class GetTadaDriverInsurancesResultJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<kr.mellevo.protocol.server.external.GetTadaDriverInsurancesResult>() {
  /**
   * In the selectName switch, index 0 is driverInsurances and index 1 is nextToken.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("driverInsurances", "nextToken")

  private val listOfTadaDriverInsuranceAdapter: com.squareup.moshi.JsonAdapter<List<kr.mellevo.protocol.server.external.TadaDriverInsurance>> = gt.ActivityFinisher.adapter(moshi, com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, kr.mellevo.protocol.server.external.TadaDriverInsurance::class.java), "driverInsurances", "moshi.adapter(Types.newP\u2026et(), \"driverInsurances\")")

  private val nullableStringValueAdapter: com.squareup.moshi.JsonAdapter<kr.mellevo.protocol.StringValue?> = gt.ActivityFinisher.adapter(moshi, kr.mellevo.protocol.StringValue::class.java, "nextToken", "moshi.adapter(StringValu\u2026 emptySet(), \"nextToken\")")

  @Volatile
  private var constructorRef:
      Constructor<kr.mellevo.protocol.server.external.GetTadaDriverInsurancesResult>? = null

  override fun toString(): String = gt.ActivityFinisher.buildString(51, "GeneratedJsonAdapter(GetTadaDriverInsurancesResult)", "StringBuilder(capacity).\u2026builderAction).toString()")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): kr.mellevo.protocol.server.external.GetTadaDriverInsurancesResult {
    var driverInsurances: List<kr.mellevo.protocol.server.external.TadaDriverInsurance>? = null
    var nextToken: kr.mellevo.protocol.StringValue? = null
    // Bit 0 stands for driverInsurances and bit 1 for nextToken; a bit still set after the loop
    // tells the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for the list fails with unexpectedNull; only a missing key falls back to the
        // empty-list default.
        0 -> {
          // driverInsurances
          driverInsurances = listOfTadaDriverInsuranceAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("driverInsurances", "driverInsurances", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // nextToken
          nextToken = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, so both keys were read and the plain constructor runs.
    // With only nextToken present, mask0 stays 0xfffffffe and driverInsurances is still null, so
    // the reflective call gives it emptyList().
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return kr.mellevo.protocol.server.external.GetTadaDriverInsurancesResult(driverInsurances as List<kr.mellevo.protocol.server.external.TadaDriverInsurance>, nextToken)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          GetTadaDriverInsurancesResult::class.java.getDeclaredConstructor(List::class.java,
          StringValue::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter of the defaults constructor, and the mask
      // decides which of the passed values are replaced by defaults.
      return localConstructorRef.newInstance(driverInsurances, nextToken, mask0, null)
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: kr.mellevo.protocol.server.external.GetTadaDriverInsurancesResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverInsurances")
    listOfTadaDriverInsuranceAdapter.toJson(writer, value_.driverInsurances)
    writer.name("nextToken")
    nullableStringValueAdapter.toJson(writer, value_.nextToken)
    writer.endObject()
  }
}
