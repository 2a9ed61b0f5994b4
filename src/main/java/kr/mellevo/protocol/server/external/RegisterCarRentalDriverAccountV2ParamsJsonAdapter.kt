/*
 * Converts RegisterCarRentalDriverAccountV2Params to and from a JSON object, using a sub-adapter
 * for each field that is taken from the Moshi instance at construction. Reading stores each field
 * into a local variable by name and clears one mask bit for each defaulted field that appears. If
 * all three defaulted fields appeared, it calls the constructor directly; otherwise it calls the
 * defaults constructor reflectively with the mask. Writing emits all four keys in declaration
 * order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterCarRentalDriverAccountV2ParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterCarRentalDriverAccountV2Params>() {

  /**
   * The order of these names fixes the indices that selectName returns: 0 for carRentalId, 1 for
   * driver, 2 for fellowDriver and 3 for additionalDrivers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId",
      "driver",
      "fellowDriver",
      "additionalDrivers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  private val nullableDriverIdAdapter: JsonAdapter<DriverId?> = moshi.adapter(DriverId::class.java,
      emptySet(), "driver")

  private val listOfDriverIdAdapter: JsonAdapter<List<DriverId>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DriverId::class.java), emptySet(), "additionalDrivers")

  /**
   * This caches the defaults constructor; concurrent readers may each look it up once, and any
   * result that gets stored is equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterCarRentalDriverAccountV2Params>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("RegisterCarRentalDriverAccountV2Params")
      append(')')
  }

  override fun fromJson(reader: JsonReader): RegisterCarRentalDriverAccountV2Params {
    var carRentalId: String? = null
    var driver: DriverId? = null
    var fellowDriver: DriverId? = null
    var additionalDrivers: List<DriverId>? = null
    // A set bit i means parameter i was absent; bit 0 (carRentalId) has no default and is never
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws, as it does for additionalDrivers, while driver and fellowDriver
        // accept null.
        0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("carRentalId", "carRentalId", reader)
        1 -> {
          driver = nullableDriverIdAdapter.fromJson(reader)
          // This clears bit 1, so an explicit null still counts as present and bypasses the
          // default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fellowDriver = nullableDriverIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          additionalDrivers = listOfDriverIdAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("additionalDrivers", "additionalDrivers", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1 to 3 cleared, meaning all three defaulted keys appeared; with
    // only driver present, the mask is 0xfffffffd and the reflective path runs.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegisterCarRentalDriverAccountV2Params(
          carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
              reader),
          driver = driver,
          fellowDriver = fellowDriver,
          additionalDrivers = additionalDrivers as List<DriverId>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterCarRentalDriverAccountV2Params> =
          this.constructorRef ?:
          RegisterCarRentalDriverAccountV2Params::class.java.getDeclaredConstructor(String::class.java,
          DriverId::class.java, DriverId::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The still-set mask bits make the constructor substitute null or an empty list for the
      // missing fields, and a missing carRentalId throws before the call.
      return localConstructor.newInstance(
          carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
          driver,
          fellowDriver,
          additionalDrivers,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterCarRentalDriverAccountV2Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when driver or fellowDriver is null, in which case null is passed
    // to the nullable adapter.
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.name("driver")
    nullableDriverIdAdapter.toJson(writer, value_.driver)
    writer.name("fellowDriver")
    nullableDriverIdAdapter.toJson(writer, value_.fellowDriver)
    writer.name("additionalDrivers")
    listOfDriverIdAdapter.toJson(writer, value_.additionalDrivers)
    writer.endObject()
  }
}
