/*
 * Moshi adapter that maps DownLoadClubCouponParams to and from a JSON object with one required
 * "policyId" key. fromJson walks the object's keys, hands the matching value to the injected
 * String adapter and skips every other key. toJson always writes exactly that one key.
 */
package kr.mellevo.protocol.server.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DownLoadClubCouponParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownLoadClubCouponParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("policyId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "policyId")

  public override fun toString(): String = "GeneratedJsonAdapter(DownLoadClubCouponParams)"

  public override fun fromJson(reader: JsonReader): DownLoadClubCouponParams {
    var policyId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "policyId" and -1 for any other name; if the key repeats, the
      // last value wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for policyId fails here, before construction, with the key name
          // in the error.
          policyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyId",
              "policyId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves policyId null and throws here; for example, {"other":1} skips "other"
    // and then fails.
    return DownLoadClubCouponParams(
        policyId = policyId ?: throw Util.missingProperty("policyId", "policyId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DownLoadClubCouponParams?) {
    // The adapter only handles non-null values, so callers that may pass null need the nullSafe()
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("policyId")
    stringAdapter.toJson(writer, value.policyId)
    writer.endObject()
  }
}
