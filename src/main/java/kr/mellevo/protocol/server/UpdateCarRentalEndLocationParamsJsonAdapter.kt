/*
 * Moshi adapter that converts a JSON object to UpdateCarRentalEndLocationParams and back. fromJson
 * matches each name against options and reads the value through the adapter for its type. It also
 * records in a bitmask which optional properties appeared. That mask then picks either the plain
 * constructor or Kotlin's default-argument constructor, which is looked up by reflection and
 * cached. toJson writes all four names in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue
import java.lang.reflect.Constructor

public class UpdateCarRentalEndLocationParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateCarRentalEndLocationParams>() {
  /**
   * The order of names here fixes the selectName results 0 to 3 handled in fromJson, so reordering
   * them means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "endLocation",
      "billingId", "payAuthToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "carRentalId")

  private val nullableLocationAdapter: JsonAdapter<Location?> =
      moshi.adapter(Location::class.java, emptySet(), "endLocation")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "billingId")

  /**
   * Set after the first reflective lookup and reused afterwards; volatile so other threads see it,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateCarRentalEndLocationParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UpdateCarRentalEndLocationParams)"

  override fun fromJson(reader: JsonReader): UpdateCarRentalEndLocationParams {
    reader.beginObject()
    var carRentalId: String? = null
    var endLocation: Location? = null
    var billingId: StringValue? = null
    var payAuthToken: StringValue? = null
    // All bits start set, and reading endLocation, billingId or payAuthToken clears bit 1, 2 or 3;
    // bit 0 stays set because carRentalId has no default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for the required id fails here, while an id that is absent fails
        // only after the loop.
        0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
        1 -> {
          endLocation = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          billingId = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          payAuthToken = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // All optional properties were present: no defaults needed
    if (mask0 == 0xfffffff1.toInt()) {
      return UpdateCarRentalEndLocationParams(
          carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
          endLocation = endLocation,
          billingId = billingId,
          payAuthToken = payAuthToken
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        UpdateCarRentalEndLocationParams::class.java.getDeclaredConstructor(String::class.java,
        Location::class.java, StringValue::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in mask0 tell the synthetic constructor which parameters take their declared
    // defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
        endLocation,
        billingId,
        payAuthToken,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateCarRentalEndLocationParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)

    writer.name("endLocation")
    nullableLocationAdapter.toJson(writer, value_.endLocation)

    writer.name("billingId")
    nullableStringValueAdapter.toJson(writer, value_.billingId)

    writer.name("payAuthToken")
    nullableStringValueAdapter.toJson(writer, value_.payAuthToken)

    writer.endObject()
  }
}
