/*
 * Converts GetCarRentalsParams to and from JSON objects with Moshi, handing each of the four
 * properties to a child adapter resolved once from the supplied Moshi. While reading, it records
 * in a bit mask which known keys appeared. If all four appeared, it calls the constructor
 * directly; otherwise it uses the class's synthetic defaults constructor, so missing keys take
 * their Kotlin defaults. Writing always emits the four keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

public class GetCarRentalsParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarRentalsParams>() {
  /**
   * selectName returns a key's index in this order (0 for limit up to 3 for useTypes), or -1 for
   * any other key, which fromJson skips along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "nextToken", "states",
      "useTypes")

  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "limit")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "nextToken")

  private val listOfCarRentalStateAdapter: JsonAdapter<List<CarRentalState>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarRentalState::class.java),
      emptySet(), "states")

  private val listOfCarRentalUseTypeAdapter: JsonAdapter<List<CarRentalUseType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarRentalUseType::class.java),
      emptySet(), "useTypes")

  /**
   * Caches the reflectively found defaults constructor; if two first reads race, the lookup is
   * only repeated.
   */
  @Volatile
  private var constructorRef: Constructor<GetCarRentalsParams>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter").append('(').append("GetCarRentalsParams").append(')') }

  override fun fromJson(reader: JsonReader): GetCarRentalsParams {
    var limit: Int32Value? = null
    var nextToken: StringValue? = null
    var states: List<CarRentalState>? = null
    var useTypes: List<CarRentalUseType>? = null
    // All bits start set, and each key read clears its own bit (1 limit, 2 nextToken, 4 states, 8
    // useTypes), so a bit still set means that property is missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          limit = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          nextToken = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // An explicit JSON null for states throws, while an absent key leaves bit 4 set so the
          // default empty list applies.
          states = listOfCarRentalStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("states", "states", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          useTypes = listOfCarRentalUseTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useTypes", "useTypes", reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return GetCarRentalsParams(
        limit = limit,
        nextToken = nextToken,
        states = states as List<CarRentalState>,
        useTypes = useTypes as List<CarRentalUseType>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetCarRentalsParams> = this.constructorRef ?:
          GetCarRentalsParams::class.java.getDeclaredConstructor(Int32Value::class.java,
          StringValue::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults; for
      // example, a body with only limit and states gives 0xfffffffa, so nextToken becomes null and
      // useTypes an empty list.
      return localConstructor.newInstance(
        limit,
        nextToken,
        states,
        useTypes,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCarRentalsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    nullableInt32ValueAdapter.toJson(writer, value_.limit)
    writer.name("nextToken")
    nullableStringValueAdapter.toJson(writer, value_.nextToken)
    writer.name("states")
    listOfCarRentalStateAdapter.toJson(writer, value_.states)
    writer.name("useTypes")
    listOfCarRentalUseTypeAdapter.toJson(writer, value_.useTypes)
    writer.endObject()
  }
}
