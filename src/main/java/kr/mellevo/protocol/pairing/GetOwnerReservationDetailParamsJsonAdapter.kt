/*
 * Converts GetOwnerReservationDetailParams to and from a JSON object whose one required member is
 * the string reservationId. fromJson scans the object's members, keeps the reservationId value and
 * skips every other name, then builds the instance once the object closes. toJson writes that
 * single member back. Both directions hand the string itself to stringAdapter, which Moshi
 * supplies when the adapter is constructed.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetOwnerReservationDetailParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetOwnerReservationDetailParams>() {
  /**
   * selectName returns 0 for "reservationId" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reservationId")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetOwnerReservationDetailParams").append(')') }

  override fun fromJson(reader: JsonReader): GetOwnerReservationDetailParams {
    var reservationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, so a null after the loop can only mean the key was
        // absent. If the key repeats, the last value wins.
        0 -> reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId",
              "reservationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} the missingProperty error is thrown instead of building an instance.
    return GetOwnerReservationDetailParams(
        reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetOwnerReservationDetailParams?) {
    if (value == null) {
      // Nullable values must go through nullSafe(), because this adapter rejects null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationId")
    stringAdapter.toJson(writer, value.reservationId)
    writer.endObject()
  }
}
