/*
 * Converts GetSubscriptionBenefitViewParams to and from a JSON object with a single
 * "subscriptionId" field, and hands the string value itself to a Moshi String adapter. Reading
 * walks the object, matches each key against a pre-built options table and skips unknown keys. It
 * builds the params only after the object closes. A JSON null value throws unexpectedNull and an
 * absent key throws missingProperty. Writing emits the same one-field object and rejects a null
 * params value.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class GetSubscriptionBenefitViewParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSubscriptionBenefitViewParams>() {
  /**
   * Index 0 in this table is the 0 branch of the name selection in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "subscriptionId")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GetSubscriptionBenefitViewParams").append(')') }

  public override fun fromJson(reader: JsonReader): GetSubscriptionBenefitViewParams {
    var subscriptionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subscriptionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subscriptionId",
              "subscriptionId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With duplicate keys the last value wins, and a key that never appeared throws here.
    return GetSubscriptionBenefitViewParams(
        subscriptionId = subscriptionId ?: throw missingProperty("subscriptionId", "subscriptionId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetSubscriptionBenefitViewParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, value_.subscriptionId)
    writer.endObject()
  }
}
