/*
 * Maps the keys status and availableWithoutPickup onto PreviewCarRentalResult.ItineraryOption.
 * fromJson keeps the last value seen for each key, ignores unknown keys, and then passes both
 * locals to the constructor; toJson writes both keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes PreviewCarRentalResult.ItineraryOption; both fields are nullable and default to null.
 */
class PreviewCarRentalResult_ItineraryOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviewCarRentalResult.ItineraryOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "availableWithoutPickup")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * Uses the boxed Boolean type so that a JSON null can be read into a nullable value instead of
   * the primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "availableWithoutPickup")

  /**
   * Unlike the non-null adapters, this one stores a JSON null rather than rejecting it, so
   * {"status":null} and {} both give status null; neither key is required.
   */
  override fun fromJson(reader: JsonReader): PreviewCarRentalResult.ItineraryOption {
    var status: String? = null
    var availableWithoutPickup: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> availableWithoutPickup = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PreviewCarRentalResult.ItineraryOption(status, availableWithoutPickup)
  }

  /**
   * A null status or flag is passed straight to the nested adapter rather than being left out of
   * the object.
   */
  override fun toJson(writer: JsonWriter, value: PreviewCarRentalResult.ItineraryOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("availableWithoutPickup")
    nullableBooleanAdapter.toJson(writer, value.availableWithoutPickup)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PreviewCarRentalResult.ItineraryOption)"
}
