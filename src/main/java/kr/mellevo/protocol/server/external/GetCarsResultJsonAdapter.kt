/*
 * Converts GetCarsResult to and from a JSON object with the keys "cars" and "nextToken", handing
 * each value to an adapter taken from the Moshi instance passed in. Reading records in a bit mask
 * which keys appeared, then uses the mask to choose between the primary constructor and the
 * synthetic defaults constructor, whose reflective lookup is cached after first use. Writing emits
 * both keys every time.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.StringValue
import java.lang.reflect.Constructor

public class GetCarsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cars", "nextToken")

  private val listOfCarAdapter: JsonAdapter<List<Car>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Car::class.java), emptySet(),
      "cars")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "nextToken")

  @Volatile
  private var constructorRef: Constructor<GetCarsResult>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetCarsResult").append(')') }

  public override fun fromJson(reader: JsonReader): GetCarsResult {
    var cars: List<Car>? = null
    var nextToken: StringValue? = null
    // Every bit starts set; reading cars clears bit 0 and reading nextToken clears bit 1, so any
    // bit still set marks a parameter that takes its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for cars throws instead of being stored.
          cars = listOfCarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cars", "cars",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nextToken = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields present leaves 0xfffffffc; if only cars arrived the mask is 0xfffffffe, so bit 1
    // stays set and the reflective path lets nextToken default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetCarsResult(
        cars = cars as List<Car>,
        nextToken = nextToken
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetCarsResult> = this.constructorRef ?:
          GetCarsResult::class.java.getDeclaredConstructor(List::class.java, StringValue::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          cars,
          nextToken,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetCarsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cars")
    listOfCarAdapter.toJson(writer, value_.cars)
    writer.name("nextToken")
    nullableStringValueAdapter.toJson(writer, value_.nextToken)
    writer.endObject()
  }
}
