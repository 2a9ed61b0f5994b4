/*
 * Converts MobileVoucherAmount values to and from JSON through Moshi. id, name, pinNumber and
 * issuer are required non-null strings. balance, expirationAt and isExpired are nullable wrappers
 * that have constructor defaults. fromJson records in a bitmask which of the defaulted keys
 * appeared. If all three appeared, it calls the primary constructor. Otherwise it calls the Kotlin
 * synthetic defaults constructor, which is found by reflection and cached in constructorRef, so
 * absent keys take their declared defaults. toJson writes all seven keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.Int64Value

/**
 * A [JsonAdapter] for [MobileVoucherAmount].
 */
public class MobileVoucherAmountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MobileVoucherAmount>() {
  /**
   * This order sets the selectName indexes 0 to 6. Indexes 4, 5 and 6 also match the bit positions
   * cleared in mask0, so the key order and the masks must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "pinNumber",
      "issuer", "balance", "expirationAt", "isExpired")

  /**
   * This one String adapter serves all four string keys, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "balance")

  private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> =
      moshi.adapter(Int64Value::class.java, emptySet(), "expirationAt")

  private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> =
      moshi.adapter(BoolValue::class.java, emptySet(), "isExpired")

  @Volatile
  private var constructorRef: Constructor<MobileVoucherAmount>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MobileVoucherAmount").append(')') }

  public override fun fromJson(reader: JsonReader): MobileVoucherAmount {
    var id: String? = null
    var name: String? = null
    var pinNumber: String? = null
    var issuer: String? = null
    var balance: Int32Value? = null
    var expirationAt: Int64Value? = null
    var isExpired: BoolValue? = null
    // Each bit cleared here marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> pinNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinNumber",
            "pinNumber", reader)
        3 -> issuer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuer", "issuer",
            reader)
        4 -> {
          balance = nullableInt32ValueAdapter.fromJson(reader)
          // Clearing bit 4 (0x10) marks balance, the fifth constructor parameter, as supplied.
          // This happens even when the JSON value is null, so an explicit null replaces the
          // default, while an absent key keeps it.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          expirationAt = nullableInt64ValueAdapter.fromJson(reader)
          // Clears bit 5 (0x20), which marks expirationAt as supplied.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isExpired = nullableBoolValueAdapter.fromJson(reader)
          // Clears bit 6 (0x40), which marks isExpired as supplied.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff8f is -1 with bits 4, 5 and 6 cleared, which means all three defaulted keys
    // appeared. For example, JSON that holds only balance leaves mask0 at 0xffffffef, so the else
    // branch runs.
    if (mask0 == 0xffffff8f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      var result = id?.let {
          MobileVoucherAmount(
          id = it,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          pinNumber = pinNumber ?: throw Util.missingProperty("pinNumber", "pinNumber", reader),
          issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
          balance = balance,
          expirationAt = expirationAt,
          isExpired = isExpired
          ) } ?: throw Util.missingProperty("id", "id", reader)
      return result
    } else {
      // Some defaulted parameters are absent, use the synthetic defaults constructor.
      val localConstructor: Constructor<MobileVoucherAmount> = this.constructorRef
          ?: MobileVoucherAmount::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int32Value::class.java,
              Int64Value::class.java, BoolValue::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the seven values, then mask0, then a marker. For each of
      // bits 4 to 6 that is still set, it uses that parameter's default and ignores the null
      // passed for the absent key. The required strings are checked in argument order before the
      // call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          pinNumber ?: throw Util.missingProperty("pinNumber", "pinNumber", reader),
          issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
          balance,
          expirationAt,
          isExpired,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every key, including the three nullable ones when their values are null. How a null is
   * written is left to each wrapper's adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: MobileVoucherAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("pinNumber")
    stringAdapter.toJson(writer, value_.pinNumber)
    writer.name("issuer")
    stringAdapter.toJson(writer, value_.issuer)
    writer.name("balance")
    nullableInt32ValueAdapter.toJson(writer, value_.balance)
    writer.name("expirationAt")
    nullableInt64ValueAdapter.toJson(writer, value_.expirationAt)
    writer.name("isExpired")
    nullableBoolValueAdapter.toJson(writer, value_.isExpired)
    writer.endObject()
  }
}
