/*
 * Converts EventHandle to and from JSON with Moshi. fromJson records in a bit mask which of
 * subType and mission were read, and uses the primary constructor when both were. Otherwise it
 * calls Kotlin's cached default-arguments constructor with the mask, so a missing subType becomes
 * UNKNOWN_TYPE and a missing mission becomes null. toJson writes both fields in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

internal class EventHandleJsonAdapter(moshi: Moshi) : JsonAdapter<EventHandle>() {

  // Cached synthetic constructor that fills in defaults for parameters absent from the JSON.
  @Volatile
  private var constructorRef: Constructor<EventHandle>? = null

  /**
   * Indexes 0 and 1 here are the branch keys in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subType", "mission")

  private val eventHandleSubTypeAdapter: JsonAdapter<EventHandleSubType> =
      moshi.adapter(EventHandleSubType::class.java, emptySet(), "subType")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "mission")

  override fun toString(): String =
      buildString(capacity = "GeneratedJsonAdapter(EventHandle)".length) {
        append("GeneratedJsonAdapter(").append("EventHandle").append(')')
      }

  override fun fromJson(reader: JsonReader): EventHandle {
    var subType: EventHandleSubType? = null
    var mission: StringValue? = null
    // A cleared bit marks a parameter with a default value that was read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for subType is rejected, even though an absent subType would get the
          // default.
          subType = eventHandleSubTypeAdapter.fromJson(reader)
              ?: throw unexpectedNull("subType", "subType", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          mission = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both fields were read. With only subType present
    // the mask is -2, and the reflective path runs.
    if (mask == -4) {
      // Every parameter with a default was present, so the primary constructor can be used.
      return EventHandle(subType = subType as EventHandleSubType, mission = mission)
    }
    val localConstructor: Constructor<EventHandle> = this.constructorRef
        ?: EventHandle::class.java.getDeclaredConstructor(
            EventHandleSubType::class.java,
            StringValue::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The trailing null fills the marker parameter. subType can be null here only while its bit is
    // still set, so the default replaces it.
    return localConstructor.newInstance(subType, mission, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: EventHandle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subType")
    eventHandleSubTypeAdapter.toJson(writer, value_.subType)
    writer.name("mission")
    nullableStringValueAdapter.toJson(writer, value_.mission)
    writer.endObject()
  }
}
