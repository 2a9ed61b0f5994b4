/*
 * Converts GetTadaDriverInsurancesParams to and from a JSON object with the keys driverId, limit
 * and nextToken, each through its own nullable adapter obtained with the given Moshi. fromJson
 * clears one mask bit for each key it sees. The mask then picks either the plain constructor or a
 * cached reflective call to the Kotlin defaults constructor. toJson writes the three names in a
 * fixed order.
 */
package kr.mellevo.protocol.server.external

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

class GetTadaDriverInsurancesParamsJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<kr.mellevo.protocol.server.external.GetTadaDriverInsurancesParams>() {
  /**
   * The order here sets the indexes selectName returns: 0 for driverId, 1 for limit and 2 for
   * nextToken.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("driverId", "limit", "nextToken")

  private val nullableDriverIdAdapter: com.squareup.moshi.JsonAdapter<kr.mellevo.protocol.server.external.DriverId?> = gt.ActivityFinisher.adapter(moshi, kr.mellevo.protocol.server.external.DriverId::class.java, "driverId", "moshi.adapter(DriverId::\u2026  emptySet(), \"driverId\")")

  private val nullableInt32ValueAdapter: com.squareup.moshi.JsonAdapter<kr.mellevo.protocol.Int32Value?> = gt.ActivityFinisher.adapter(moshi, kr.mellevo.protocol.Int32Value::class.java, "limit", "moshi.adapter(Int32Value\u2026ava, emptySet(), \"limit\")")

  /**
   * Filled on the first read that lacks a key and reused after that; Volatile makes the stored
   * reference visible to other threads sharing this adapter.
   */
  @Volatile
  private var constructorRef:
      Constructor<kr.mellevo.protocol.server.external.GetTadaDriverInsurancesParams>? = null

  private val nullableStringValueAdapter: com.squareup.moshi.JsonAdapter<kr.mellevo.protocol.StringValue?> = gt.ActivityFinisher.adapter(moshi, kr.mellevo.protocol.StringValue::class.java, "nextToken", "moshi.adapter(StringValu\u2026 emptySet(), \"nextToken\")")

  override fun toString(): String = gt.ActivityFinisher.buildString(51, "GeneratedJsonAdapter(GetTadaDriverInsurancesParams)", "StringBuilder(capacity).\u2026builderAction).toString()")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): kr.mellevo.protocol.server.external.GetTadaDriverInsurancesParams {
    var driverId: kr.mellevo.protocol.server.external.DriverId? = null
    var limit: kr.mellevo.protocol.Int32Value? = null
    var nextToken: kr.mellevo.protocol.StringValue? = null
    // All bits start set, and a bit still set after the loop marks a parameter that must take its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names return -1 and are skipped together with their values; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // driverId
          driverId = nullableDriverIdAdapter.fromJson(reader)
          // The bit clears even when the JSON value is null, so an explicit null is passed on
          // instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // limit
          limit = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // nextToken
          nextToken = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when bits 0 to 2 are all cleared. Example: with just driverId and nextToken
    // present, mask0 is 0xfffffffa, bit 1 stays set, and limit takes its default through the
    // reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetTadaDriverInsurancesParams(driverId, limit, nextToken)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          GetTadaDriverInsurancesParams::class.java.getDeclaredConstructor(DriverId::class.java,
          Int32Value::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the lookup order: the three values, then the mask, then null for the
      // marker parameter.
      return localConstructorRef.newInstance(driverId, limit, nextToken, mask0, null)
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: kr.mellevo.protocol.server.external.GetTadaDriverInsurancesParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverId")
    nullableDriverIdAdapter.toJson(writer, value_.driverId)
    writer.name("limit")
    nullableInt32ValueAdapter.toJson(writer, value_.limit)
    writer.name("nextToken")
    nullableStringValueAdapter.toJson(writer, value_.nextToken)
    writer.endObject()
  }
}
