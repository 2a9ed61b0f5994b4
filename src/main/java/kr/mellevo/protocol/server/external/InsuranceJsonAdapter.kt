/*
 * Reads and writes Insurance as a JSON object with keys tadaDriver, pairing and plan, handing each
 * value to a nested adapter taken from the Moshi instance. fromJson accepts the keys in any order
 * and records in a bit mask which ones appeared. With all three present it calls the constructor
 * directly; otherwise it calls the Kotlin default-argument constructor, so absent keys get their
 * declared defaults. That constructor is found by reflection once and then cached, and toJson
 * writes all three keys in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class InsuranceJsonAdapter(moshi: Moshi) : JsonAdapter<Insurance>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 2 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tadaDriver",
      "pairing", "plan")

  private val nullableTadaDriverInsuranceCompactAdapter:
      JsonAdapter<TadaDriverInsuranceCompact?> = moshi.adapter(TadaDriverInsuranceCompact::class.java,
      emptySet(), "tadaDriver")

  private val nullablePairingInsuranceAdapter: JsonAdapter<PairingInsurance?> =
      moshi.adapter(PairingInsurance::class.java, emptySet(), "pairing")

  private val nullablePlanInsuranceAdapter: JsonAdapter<PlanInsurance?> =
      moshi.adapter(PlanInsurance::class.java, emptySet(), "plan")

  @Volatile
  private var constructorRef: Constructor<Insurance>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Insurance").append(')') }

  override fun fromJson(reader: JsonReader): Insurance {
    var tadaDriver: TadaDriverInsuranceCompact? = null
    var pairing: PairingInsurance? = null
    var plan: PlanInsurance? = null
    // Starts with all bits set; reading tadaDriver, pairing or plan clears bit 1, 2 or 4, so
    // reading all three gives -1 with 7 removed, which is -8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tadaDriver = nullableTadaDriverInsuranceCompactAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          pairing = nullablePairingInsuranceAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          plan = nullablePlanInsuranceAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -8) {
      return Insurance(
          tadaDriver = tadaDriver,
          pairing = pairing,
          plan = plan)
    } else {
      // Copying the volatile field into a local means two racing threads may both look the
      // constructor up, which only repeats the work; a set bit in the mask passed to it makes that
      // parameter take its default.
      var localConstructor: Constructor<Insurance>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = Insurance::class.java.getDeclaredConstructor(
            TadaDriverInsuranceCompact::class.java,
            PairingInsurance::class.java,
            PlanInsurance::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          tadaDriver,
          pairing,
          plan,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Insurance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tadaDriver")
    nullableTadaDriverInsuranceCompactAdapter.toJson(writer, value_.tadaDriver)
    writer.name("pairing")
    nullablePairingInsuranceAdapter.toJson(writer, value_.pairing)
    writer.name("plan")
    nullablePlanInsuranceAdapter.toJson(writer, value_.plan)
    writer.endObject()
  }
}
