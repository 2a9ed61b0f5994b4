/*
 * Converts GetZoneResult to and from a JSON object with one "zone" key, passing the value to a
 * nullable Zone adapter taken from the Moshi instance. While reading, a bit mask records whether
 * "zone" appeared. The result is built either with the ordinary constructor or with a defaults
 * constructor that is found by reflection and cached after its first use.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetZoneResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetZoneResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zone")
  private val nullableZoneAdapter: JsonAdapter<Zone?> = moshi.adapter(Zone::class.java,
      emptySet(), "zone")
  @Volatile
  private var constructorRef: Constructor<GetZoneResult>? = null

  /**
   * The capacity 35 is the length of "GeneratedJsonAdapter(GetZoneResult)", which is 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetZoneResult").append(')') }

  override fun fromJson(reader: JsonReader): GetZoneResult {
    var zone: Zone? = null
    // All bits start set, and bit 0 is cleared once "zone" is read, so -1 means the key was absent
    // and -2 means it was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          zone = nullableZoneAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the bit cleared, the ordinary constructor can take the read value. Otherwise the mask
    // -1 tells Kotlin's defaults constructor to fill zone from its default.
    if (mask0 == -2) {
      return GetZoneResult(
        zone = zone
      )
    } else {
      val localConstructor: Constructor<GetZoneResult> =
          this.constructorRef ?:
          GetZoneResult::class.java.getDeclaredConstructor(Zone::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          zone,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetZoneResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zone")
    nullableZoneAdapter.toJson(writer, value_.zone)
    writer.endObject()
  }
}
