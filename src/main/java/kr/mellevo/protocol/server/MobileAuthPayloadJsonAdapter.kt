/*
 * Converts MobileAuthPayload to and from a six-key JSON object through Moshi. fromJson reads each
 * key into a nullable local, throws on explicit nulls, skips unknown keys and records in a bitmask
 * whether agent was seen. After the object closes it calls the primary constructor, or, when agent
 * was absent, a reflective defaults constructor cached in constructorRef. toJson writes the same
 * six keys in a fixed order through the shared delegate adapters and throws on a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MobileAuthPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<MobileAuthPayload?>() {
  /**
   * The position of each name here sets its branch number in the when in fromJson, from 0 for
   * agent to 5 for tid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agent", "phoneNumber", "name",
      "birthDate", "ssnGenderCode", "tid")

  private val authAgentAdapter: JsonAdapter<AuthAgent> = moshi.adapter(AuthAgent::class.java,
      emptySet(), "agent")

  /**
   * This one String adapter is shared by phoneNumber, name, birthDate and tid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "ssnGenderCode")

  @Volatile
  private var constructorRef: Constructor<MobileAuthPayload>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MobileAuthPayload)"

  @Throws(JsonDataException::class)
  override fun fromJson(reader: JsonReader): MobileAuthPayload {
    var agent: AuthAgent? = null
    var phoneNumber: String? = null
    var name: String? = null
    var birthDate: String? = null
    var ssnGenderCode: Int? = null
    var tid: String? = null
    // A cleared bit marks a property with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null throws here rather than falling back to a
          // default.
          agent = authAgentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent", "agent",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> {
          birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
              "birthDate", reader)
        }
        4 -> {
          ssnGenderCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssnGenderCode",
              "ssnGenderCode", reader)
        }
        5 -> {
          tid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tid", "tid", reader)
        }
        -1 -> {
          // Both name and value of an unknown key are consumed so that the reader stays positioned
          // on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: -1 and 0x1.inv() gives -2, so reaching -2 means agent was assigned a non-null
    // value, which makes the cast below sound.
    if (mask0 == -2) {
      return MobileAuthPayload(
          agent = agent as AuthAgent,
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
              reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
          ssnGenderCode = ssnGenderCode ?: throw Util.missingProperty("ssnGenderCode",
              "ssnGenderCode", reader),
          tid = tid ?: throw Util.missingProperty("tid", "tid", reader)
      )
    } else {
      // With agent missing, the constructor that takes the six properties plus an int mask and a
      // marker is used, and it lets the class supply agent's default.
      val localConstructor: Constructor<MobileAuthPayload>? = this.constructorRef
          ?: MobileAuthPayload::class.java.getDeclaredConstructor(AuthAgent::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The other five properties stay required on this path, and any one that is missing throws
      // missingProperty; null fills the marker slot.
      return localConstructor!!.newInstance(
          agent,
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
          ssnGenderCode ?: throw Util.missingProperty("ssnGenderCode", "ssnGenderCode", reader),
          tid ?: throw Util.missingProperty("tid", "tid", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MobileAuthPayload?) {
    // Null is refused, and callers that need null output must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written, using the same names that fromJson matches.
    writer.beginObject()
    writer.name("agent")
    authAgentAdapter.toJson(writer, value.agent)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value.birthDate)
    writer.name("ssnGenderCode")
    intAdapter.toJson(writer, value.ssnGenderCode)
    writer.name("tid")
    stringAdapter.toJson(writer, value.tid)
    writer.endObject()
  }
}
