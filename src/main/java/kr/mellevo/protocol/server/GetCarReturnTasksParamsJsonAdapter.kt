/*
 * Converts GetCarReturnTasksParams to and from a JSON object with Moshi. Each field goes through
 * an adapter fetched once from the Moshi instance at construction. Reading matches keys against a
 * prebuilt options table and keeps each value in a nullable local. The object is built only after
 * the whole JSON object is consumed, so key order does not matter. Writing emits both keys in a
 * fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCarReturnTasksParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarReturnTasksParams>() {
  /**
   * The position in this table is what selectName returns, so 0 means carRentalId and 1 means
   * useValidLocationError, and any reordering must be matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId",
      "useValidLocationError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "carRentalId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "useValidLocationError")

  public override fun fromJson(reader: JsonReader): GetCarReturnTasksParams {
    var carRentalId: String? = null
    var useValidLocationError: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either field throws at once rather than being stored, while a repeated
        // key simply overwrites the earlier value.
        0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
        1 -> useValidLocationError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useValidLocationError", "useValidLocationError", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so an absent key fails only here, after the object is closed;
    // for example {"carRentalId":"a"} throws a missing-property error for useValidLocationError.
    return GetCarReturnTasksParams(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
            reader),
        useValidLocationError = useValidLocationError ?:
            throw Util.missingProperty("useValidLocationError", "useValidLocationError", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetCarReturnTasksParams?) {
    if (value == null) {
      // This adapter rejects null directly, and nullSafe() is the way to accept it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value.carRentalId)
    writer.name("useValidLocationError")
    booleanAdapter.toJson(writer, value.useValidLocationError)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetCarReturnTasksParams").append(')') }
}
