/*
 * Converts ReserveCarRentalResult to and from a JSON object with the keys carRentalId, totalPrice
 * and redirectUrl. fromJson reads the keys in any order, keeps the last value of a repeated key
 * and skips unknown keys. It also records in a bitmask whether redirectUrl appeared. If it
 * appeared, the normal constructor is called. Otherwise a cached reflective constructor receives
 * the mask, so redirectUrl takes its declared default. toJson always writes all three keys in a
 * fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

public class ReserveCarRentalResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReserveCarRentalResult>() {
  /**
   * selectName returns each name's index in this list, so 0, 1 and 2 must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "totalPrice",
      "redirectUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalPrice")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "redirectUrl")

  /**
   * Looked up on the first read that lacks redirectUrl and reused afterwards; if two threads race,
   * both only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReserveCarRentalResult>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReserveCarRentalResult").append(')')
  }

  override fun fromJson(reader: JsonReader): ReserveCarRentalResult {
    var carRentalId: String? = null
    var totalPrice: Int? = null
    var redirectUrl: StringValue? = null
    // Starts with all bits set; bit 2 (value 4) stays set while redirectUrl is unseen, which asks
    // the constructor to use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws unexpectedNull here, while a missing key throws
          // missingProperty after the loop.
          carRentalId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("carRentalId", "carRentalId", reader)
        }
        1 -> totalPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
            "totalPrice", reader)
        2 -> {
          redirectUrl = nullableStringValueAdapter.fromJson(reader)
          // Clearing bit 2 turns -1 into 0xfffffffb (-5), even when the JSON value is null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"carRentalId":"a","totalPrice":5} leaves mask0 at -1, so the else branch runs.
    return if (mask0 == 0xfffffffb.toInt()) {
      ReserveCarRentalResult(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
            reader),
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
        redirectUrl = redirectUrl
      )
    } else {
      // The parameters are the three fields, the int mask and the default-constructor marker,
      // which is passed as null below.
      val localConstructor = this.constructorRef ?:
          ReserveCarRentalResult::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, StringValue::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
          totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
          redirectUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: ReserveCarRentalResult?) {
    if (`value_` == null) {
      // Nullable writes need the nullSafe wrapper named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, `value_`.carRentalId)
    writer.name("totalPrice")
    intAdapter.toJson(writer, `value_`.totalPrice)
    writer.name("redirectUrl")
    nullableStringValueAdapter.toJson(writer, `value_`.redirectUrl)
    writer.endObject()
  }
}
