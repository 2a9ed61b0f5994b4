/*
 * Converts DiscountInsuranceOption to and from a JSON object with Moshi. fromJson accepts the keys
 * in any order, skips unknown keys, keeps the last value when a key repeats, and builds the object
 * only after the closing brace. toJson always writes discountPercent and then description. The
 * float and string adapters come from the Moshi instance passed to the constructor.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscountInsuranceOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscountInsuranceOption>() {
  /**
   * The position in this list is what selectName returns: 0 for discountPercent, 1 for
   * description, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discountPercent",
      "description")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "discountPercent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * The capacity of 45 matches the built text: 21 characters for the prefix, 23 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DiscountInsuranceOption").append(')') }

  override fun fromJson(reader: JsonReader): DiscountInsuranceOption {
    var discountPercent: Float? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here with unexpectedNull, while a key that never
          // appears is caught after the loop by missingProperty.
          discountPercent = floatAdapter.fromJson(reader) ?:
              throw unexpectedNull("discountPercent", "discountPercent", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("description", "description", reader)
        }
      }
    }
    reader.endObject()
    return DiscountInsuranceOption(
        discountPercent = discountPercent ?: throw missingProperty("discountPercent",
            "discountPercent", reader),
        description = description ?: throw missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiscountInsuranceOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discountPercent")
    floatAdapter.toJson(writer, value_.discountPercent)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
