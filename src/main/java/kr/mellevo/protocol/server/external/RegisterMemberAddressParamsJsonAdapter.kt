/*
 * Converts RegisterMemberAddressParams to and from a JSON object with Moshi, using one String
 * adapter for both fields. fromJson walks the object's names, keeps each value in a nullable local
 * and builds the data class only after endObject. toJson writes both names in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RegisterMemberAddressParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterMemberAddressParams>() {
  /**
   * The position of each name is the index selectName returns, so 0 is memberId and 1 is address;
   * reordering these names means changing the when branches as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("memberId", "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memberId")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RegisterMemberAddressParams").append(')') }

  public override fun fromJson(reader: JsonReader): RegisterMemberAddressParams {
    // Each local stays null until its key is read; a repeated key overwrites the earlier value.
    var memberId: String? = null
    var address: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either field throws here at once, rather than being treated as
        // a missing key.
        0 -> {
          memberId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("memberId", "memberId",
              reader)
        }
        1 -> {
          address = stringAdapter.fromJson(reader) ?: throw unexpectedNull("address", "address",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty here; for example, {"memberId":"a"}
    // fails on address.
    return RegisterMemberAddressParams(
        memberId = memberId ?: throw missingProperty("memberId", "memberId", reader),
        address = address ?: throw missingProperty("address", "address", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterMemberAddressParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
