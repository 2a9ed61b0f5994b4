/*
 * Converts MigrateCorpAdditionalInfo to and from a JSON object whose five fields are all required
 * and must not be null. Reading stores each field in a local as it appears, then builds the object
 * only after the closing brace, so key order in the input does not matter. Writing always emits
 * all five keys in a fixed order. The four text fields share one String adapter, and scale uses
 * the primitive int adapter.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MigrateCorpAdditionalInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MigrateCorpAdditionalInfo>() {
  /**
   * selectName returns the position of the matched key in this list, so the when branches in
   * fromJson depend on this order; for example "department" maps to 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("adminMemberId", "scale", "contactNumber", "department",
      "businessProfileEmail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "adminMemberId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "scale")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MigrateCorpAdditionalInfo").append(')') }

  override fun fromJson(reader: JsonReader): MigrateCorpAdditionalInfo {
    var adminMemberId: String? = null
    var scale: Int? = null
    var contactNumber: String? = null
    var department: String? = null
    var businessProfileEmail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull at once, so a null value is never treated as
        // an absent key.
        0 -> adminMemberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adminMemberId",
            "adminMemberId", reader)
        1 -> scale = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scale", "scale",
            reader)
        2 -> contactNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactNumber",
            "contactNumber", reader)
        3 -> department = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("department",
            "department", reader)
        4 -> businessProfileEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessProfileEmail",
            "businessProfileEmail", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value wins; a key that never appeared throws
    // missingProperty here, after the whole object has been read.
    return MigrateCorpAdditionalInfo(
        adminMemberId = adminMemberId ?: throw Util.missingProperty("adminMemberId",
            "adminMemberId", reader),
        scale = scale ?: throw Util.missingProperty("scale", "scale", reader),
        contactNumber = contactNumber ?: throw Util.missingProperty("contactNumber", "contactNumber",
            reader),
        department = department ?: throw Util.missingProperty("department", "department", reader),
        businessProfileEmail = businessProfileEmail ?: throw Util.missingProperty("businessProfileEmail",
            "businessProfileEmail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MigrateCorpAdditionalInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and every call writes all five.
    writer.beginObject()
    writer.name("adminMemberId")
    stringAdapter.toJson(writer, value_.adminMemberId)
    writer.name("scale")
    intAdapter.toJson(writer, value_.scale)
    writer.name("contactNumber")
    stringAdapter.toJson(writer, value_.contactNumber)
    writer.name("department")
    stringAdapter.toJson(writer, value_.department)
    writer.name("businessProfileEmail")
    stringAdapter.toJson(writer, value_.businessProfileEmail)
    writer.endObject()
  }
}
