/*
 * Converts a confirm-location result to and from a JSON object holding one required key,
 * pinLocationDetail, whose value is handled by a PinLocationDetail adapter that Moshi supplies
 * when this adapter is built. Reading walks the object's keys, skips any it does not know, and
 * fails unless the key is present with a non-null value. Writing always emits that one key.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity.ConfirmLocationResult

public class RentDetailActivity_ConfirmLocationResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfirmLocationResult>() {
  /**
   * Pre-encoded key list; selectName returns 0 for pinLocationDetail and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pinLocationDetail")

  private val pinLocationDetailAdapter: JsonAdapter<PinLocationDetail> =
      moshi.adapter(PinLocationDetail::class.java, emptySet(), "pinLocationDetail")

  /**
   * Capacity 62 is the exact length of the appended text, 21 + 40 + 1 characters, so the builder
   * never grows.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("RentDetailActivity.ConfirmLocationResult").append(')')
  }

  public override fun fromJson(reader: JsonReader): ConfirmLocationResult {
    var pinLocationDetail: PinLocationDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pinLocationDetail = pinLocationDetailAdapter.fromJson(reader)
          // An explicit JSON null fails right here, before the rest of the object is read; an
          // absent key fails only after the loop.
          if (pinLocationDetail == null) {
            throw Util.unexpectedNull("pinLocationDetail", "pinLocationDetail", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfirmLocationResult(
        pinLocationDetail = pinLocationDetail ?: throw Util.missingProperty("pinLocationDetail",
            "pinLocationDetail", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ConfirmLocationResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pinLocationDetail")
    pinLocationDetailAdapter.toJson(writer, value.pinLocationDetail)
    writer.endObject()
  }
}
