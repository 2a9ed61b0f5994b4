/*
 * Converts PurchaseTadaDriverInsuranceParams to and from JSON objects with Moshi, sending each
 * property through a String, nullable DriverId or Long adapter obtained once from the given Moshi.
 * fromJson gathers properties into local variables, then builds the object with the plain
 * constructor when driverId appeared in the input, or else through the reflective
 * default-arguments constructor so the missing driverId takes its default. That constructor is
 * looked up on first need and cached in a field shared by later calls. toJson writes all four
 * names in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseTadaDriverInsuranceParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseTadaDriverInsuranceParams>() {
  @Volatile
  private var constructorRef: Constructor<PurchaseTadaDriverInsuranceParams>? = null

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PurchaseTadaDriverInsuranceParams").append(')')
  }

  /**
   * The names get indexes 0 to 3 in this order, matching the when branches in fromJson, and
   * selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestId", "driverId",
      "productId", "insuranceStartAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "requestId")

  private val nullableDriverIdAdapter: JsonAdapter<DriverId?> =
      moshi.adapter<DriverId?>(DriverId::class.java, emptySet(), "driverId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "insuranceStartAt")

  public override fun fromJson(reader: JsonReader): PurchaseTadaDriverInsuranceParams {
    var requestId: String? = null
    var driverId: DriverId? = null
    var productId: String? = null
    var insuranceStartAt: Long? = null
    // Bit cleared for each defaulted parameter that the JSON supplied
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null property throws at once, and a repeated name overwrites the
        // value read earlier.
        0 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId",
            "requestId", reader)
        1 -> {
          driverId = nullableDriverIdAdapter.fromJson(reader)
          // Clears bit 1, the position of the driverId parameter; 0xfffffffd is -1 with only that
          // bit cleared.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        3 -> insuranceStartAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insuranceStartAt",
            "insuranceStartAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // driverId is the only parameter with a default, so this mask means it was present, even as
    // JSON null, and the plain constructor is enough. In either branch a missing required property
    // throws missingProperty.
    if (mask0 == 0xfffffffd.toInt()) {
      return PurchaseTadaDriverInsuranceParams(
          requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
          driverId = driverId,
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          insuranceStartAt = insuranceStartAt ?: throw Util.missingProperty("insuranceStartAt",
              "insuranceStartAt", reader)
      )
    } else {
      // Absent parameters get their defaults through the synthetic default-arguments constructor
      val localConstructor: Constructor<PurchaseTadaDriverInsuranceParams> = this.constructorRef
          ?: PurchaseTadaDriverInsuranceParams::class.java.getDeclaredConstructor(String::class.java,
              DriverId::class.java, String::class.java, Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // Passes mask0 as the default bitmask and null as the marker; for input without driverId,
      // mask0 stays -1, bit 1 is set, and the constructor uses the default null for driverId.
      return localConstructor.newInstance(
          requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
          driverId,
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          insuranceStartAt ?: throw Util.missingProperty("insuranceStartAt", "insuranceStartAt",
              reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseTadaDriverInsuranceParams?) {
    // A null value is rejected instead of being written as JSON null; callers who need null output
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestId")
    stringAdapter.toJson(writer, value_.requestId)
    writer.name("driverId")
    nullableDriverIdAdapter.toJson(writer, value_.driverId)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("insuranceStartAt")
    longAdapter.toJson(writer, value_.insuranceStartAt)
    writer.endObject()
  }
}
