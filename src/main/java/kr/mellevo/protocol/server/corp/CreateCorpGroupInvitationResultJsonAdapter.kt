/*
 * Converts CreateCorpGroupInvitationResult to and from JSON; its one field is nullable and has a
 * default. fromJson keeps a bit mask of whether the key appeared. When it did, the data class
 * constructor is called directly. Otherwise a reflected constructor is called with the mask so the
 * declared default applies, and that constructor is cached in constructorRef.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

public class CreateCorpGroupInvitationResultJsonAdapter(moshi: Moshi) :
  JsonAdapter<CreateCorpGroupInvitationResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("corpGroupInvitation")

  private val nullableCorpGroupInvitationAdapter: JsonAdapter<CorpGroupInvitation?> =
      moshi.adapter(CorpGroupInvitation::class.java, emptySet(), "corpGroupInvitation")

  @Volatile
  private var constructorRef: Constructor<CreateCorpGroupInvitationResult>? = null

  public override fun toString(): String =
      buildString(53) { append("GeneratedJsonAdapter(").append("CreateCorpGroupInvitationResult").append(')') }

  public override fun fromJson(reader: JsonReader): CreateCorpGroupInvitationResult {
    var corpGroupInvitation: CorpGroupInvitation? = null
    // All bits start set; bit 0 still set means the default for corpGroupInvitation should be
    // used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // corpGroupInvitation
          corpGroupInvitation = nullableCorpGroupInvitationAdapter.fromJson(reader)
          // Clearing bit 0 marks the key as present, even when its value was JSON null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"corpGroupInvitation":null} leaves mask0 at 0xfffffffe and takes this direct path with
    // null, while {} leaves -1 and falls through to reflection.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateCorpGroupInvitationResult(
          corpGroupInvitation = corpGroupInvitation
      )
    }
    // Two threads may both look up the constructor and store it; either stored value works.
    val localConstructor: Constructor<CreateCorpGroupInvitationResult> = this.constructorRef ?:
        CreateCorpGroupInvitationResult::class.java.getDeclaredConstructor(CorpGroupInvitation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments are the field value, the mask, and null for the marker parameter.
    return localConstructor.newInstance(
        corpGroupInvitation,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CreateCorpGroupInvitationResult?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corpGroupInvitation")
    // The key is always written; how a null invitation appears is left to the nullable adapter and
    // the writer.
    nullableCorpGroupInvitationAdapter.toJson(writer, `value`.corpGroupInvitation)
    writer.endObject()
  }
}
