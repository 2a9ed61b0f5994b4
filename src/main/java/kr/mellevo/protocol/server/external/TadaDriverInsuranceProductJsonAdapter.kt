/*
 * Converts TadaDriverInsuranceProduct to and from a JSON object with seven fields. fromJson reads
 * the keys in any order into nullable locals, using one shared adapter per value type, and builds
 * the object only after the whole JSON object has been read. toJson writes the seven keys back in
 * a fixed order. The options table, the when branches and the constructor call must list the same
 * fields in the same positions.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class TadaDriverInsuranceProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TadaDriverInsuranceProduct>() {
  /**
   * Order matters here because selectName returns the index of the matched name, so "price" yields
   * 3 and lands in the price branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "description",
      "price",
      "period",
      "maxDeductibleAmount",
      "createdAt")

  /**
   * This one String adapter serves id, name, description and period, so the field name passed here
   * does not limit it to id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createdAt")

  /**
   * A capacity of 48 is the exact length: 21 for the prefix, 26 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TadaDriverInsuranceProduct").append(')') }

  public override fun fromJson(reader: JsonReader): TadaDriverInsuranceProduct {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var price: Int? = null
    var period: String? = null
    var maxDeductibleAmount: Int? = null
    var createdAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, while an explicit JSON null throws at once
      // rather than leaving the field unset.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        4 -> period = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period",
            "period", reader)
        5 -> maxDeductibleAmount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maxDeductibleAmount", "maxDeductibleAmount", reader)
        6 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared is still null here and raises a missing-property error naming
    // it, so JSON that lacks createdAt fails even when the other six keys are present.
    return TadaDriverInsuranceProduct(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        period = period ?: throw Util.missingProperty("period", "period", reader),
        maxDeductibleAmount = maxDeductibleAmount ?:
            throw Util.missingProperty("maxDeductibleAmount", "maxDeductibleAmount", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
    )
  }

  /**
   * A null value is rejected, so callers that may pass null need the nullSafe wrapper named in the
   * message.
   */
  public override fun toJson(writer: JsonWriter, value_: TadaDriverInsuranceProduct?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("period")
    stringAdapter.toJson(writer, value_.period)
    writer.name("maxDeductibleAmount")
    intAdapter.toJson(writer, value_.maxDeductibleAmount)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
