/*
 * Converts CreateCorpGroupInvitationRequest to and from a JSON object whose four fields are all
 * required. fromJson matches each key against options and stores its value in a local. It rejects
 * an explicit null or a missing key, skips unknown keys, and then builds the request. toJson
 * writes the four fields in a fixed order and refuses a null request.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class CreateCorpGroupInvitationRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<CreateCorpGroupInvitationRequest>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so branches 0 to 3 below
   * must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("corpGroupId", "email", "phone",
      "hasAdminRole")

  /**
   * corpGroupId, email and phone all share this one String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "corpGroupId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasAdminRole")

  public override fun toString(): String =
      buildString(54) { append("GeneratedJsonAdapter(").append("CreateCorpGroupInvitationRequest").append(')') }

  public override fun fromJson(reader: JsonReader): CreateCorpGroupInvitationRequest {
    var corpGroupId: String? = null
    var email: String? = null
    var phone: String? = null
    // Each local stays null until its key is read, so a null after the loop means the key never
    // appeared.
    var hasAdminRole: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // corpGroupId
          corpGroupId = stringAdapter.fromJson(reader)
          if (corpGroupId == null) {
            // An explicit JSON null fails here at once, apart from a missing key, which fails only
            // after the loop.
            throw Util.unexpectedNull("corpGroupId", "corpGroupId", reader)
          }
        }
        1 -> {
          // email
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        2 -> {
          // phone
          phone = stringAdapter.fromJson(reader)
          if (phone == null) {
            throw Util.unexpectedNull("phone", "phone", reader)
          }
        }
        3 -> {
          // hasAdminRole
          hasAdminRole = booleanAdapter.fromJson(reader)
          if (hasAdminRole == null) {
            throw Util.unexpectedNull("hasAdminRole", "hasAdminRole", reader)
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
    // If a key repeats, its later value wins. For example,
    // {"corpGroupId":"a","email":"b","phone":"c"} reaches this point and throws missingProperty
    // for hasAdminRole.
    var result: CreateCorpGroupInvitationRequest = CreateCorpGroupInvitationRequest(
        corpGroupId = corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId",
            reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        hasAdminRole = hasAdminRole ?: throw Util.missingProperty("hasAdminRole", "hasAdminRole",
            reader)
    )

    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: CreateCorpGroupInvitationRequest?) {
    if (`value` == null) {
      // Callers that need null support must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corpGroupId")
    stringAdapter.toJson(writer, `value`.corpGroupId)
    writer.name("email")
    stringAdapter.toJson(writer, `value`.email)
    writer.name("phone")
    stringAdapter.toJson(writer, `value`.phone)
    writer.name("hasAdminRole")
    booleanAdapter.toJson(writer, `value`.hasAdminRole)
    writer.endObject()
  }
}
