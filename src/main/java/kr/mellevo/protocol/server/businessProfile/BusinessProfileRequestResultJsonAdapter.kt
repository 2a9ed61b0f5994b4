/*
 * Converts BusinessProfileRequestResult to and from a JSON object with Moshi. fromJson accepts
 * keys in any order, matches them by index against options and skips unknown names. It records in
 * mask0 whether the defaulted corpGroupCompactView key was seen, then calls either the plain
 * constructor or, through reflection, the defaults constructor. toJson writes all six fields in a
 * fixed order. Both delegate adapters come from the Moshi instance passed in and are reused on
 * every call.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.corp.CorpGroupCompactView

/**
 * GeneratedJsonAdapter for [kr.mellevo.protocol.server.businessProfile.BusinessProfileRequestResult]
 */
class BusinessProfileRequestResultJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessProfileRequestResult>() {
  /**
   * The order of these names fixes the index that selectName returns, so reordering them requires
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "memberName", "phone", "email",
      "corpGroupCompactView", "requestedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Typed as nullable: fromJson stores whatever this returns, including null, without the
   * unexpectedNull check the String fields get.
   */
  private val nullableCorpGroupCompactViewAdapter: JsonAdapter<CorpGroupCompactView?> =
      moshi.adapter(CorpGroupCompactView::class.java, emptySet(), "corpGroupCompactView")

  /**
   * Caches the reflective lookup of the defaults constructor; Volatile makes a value set by one
   * thread visible to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BusinessProfileRequestResult>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BusinessProfileRequestResult").append(')') }

  override fun fromJson(reader: JsonReader): BusinessProfileRequestResult {
    var id: String? = null
    var memberName: String? = null
    var phone: String? = null
    var email: String? = null
    var corpGroupCompactView: CorpGroupCompactView? = null
    var requestedAt: String? = null
    // Bit 4 stays set while corpGroupCompactView is unread; every bit starts set because -1 is all
    // ones in two's complement.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required String fails here at once, while a missing key fails later in
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> memberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberName",
            "memberName", reader)
        2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        4 -> {
          corpGroupCompactView = nullableCorpGroupCompactViewAdapter.fromJson(reader)
          // Clear the bit of the defaulted corpGroupCompactView parameter: it was read
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> requestedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestedAt",
            "requestedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if key 4 was read, mask0 becomes -1 and not 16, which equals (1 shl 4).inv(), so
    // the direct call applies; if the key was absent, mask0 stays -1 and the else branch runs.
    if (mask0 == (1 shl 4).inv()) {
      // Every parameter with a default was present, call the constructor directly
      return BusinessProfileRequestResult(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          memberName = memberName ?: throw Util.missingProperty("memberName", "memberName", reader),
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          corpGroupCompactView = corpGroupCompactView,
          requestedAt = requestedAt ?: throw Util.missingProperty("requestedAt", "requestedAt",
              reader)
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing parameters
      val localConstructor: Constructor<BusinessProfileRequestResult> = this.constructorRef
          ?: BusinessProfileRequestResult::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              CorpGroupCompactView::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the defaults constructor which parameters to replace with their
      // declared defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          memberName ?: throw Util.missingProperty("memberName", "memberName", reader),
          phone ?: throw Util.missingProperty("phone", "phone", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          corpGroupCompactView,
          requestedAt ?: throw Util.missingProperty("requestedAt", "requestedAt", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: BusinessProfileRequestResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("memberName")
    stringAdapter.toJson(writer, value.memberName)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    // The name is written even when the view is null, so whether the key appears with a null
    // depends on the writer's serializeNulls setting.
    writer.name("corpGroupCompactView")
    nullableCorpGroupCompactViewAdapter.toJson(writer, value.corpGroupCompactView)
    writer.name("requestedAt")
    stringAdapter.toJson(writer, value.requestedAt)
    writer.endObject()
  }
}
