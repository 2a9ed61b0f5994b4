/*
 * Reads and writes RidingTemporaryLock as a JSON object whose only key, location, goes through the
 * nullable Location adapter. fromJson notes with one mask bit whether the key appeared. A present
 * key, including an explicit null, goes to the plain constructor. An absent key goes through the
 * synthetic defaults constructor, found reflectively on first use and kept in constructorRef.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location

public class RidingTemporaryLockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RidingTemporaryLock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  @Volatile
  private var constructorRef: Constructor<RidingTemporaryLock>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RidingTemporaryLock").append(')')
    }

  override fun fromJson(reader: JsonReader): RidingTemporaryLock {
    var location: Location? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is accepted and still clears the bit, so it counts as set to null
          // rather than left to the default.
          location = nullableLocationAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue consume the unmatched name and its whole value, nested or not,
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RidingTemporaryLock(
          location = location
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RidingTemporaryLock> = this.constructorRef ?:
          RidingTemporaryLock::class.java.getDeclaredConstructor(Location::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Example: an empty object {} leaves mask0 at -1. Bit 0 then tells the defaults constructor
      // to apply location's declared default, null, instead of the null passed in.
      return localConstructor.newInstance(location, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RidingTemporaryLock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value_.location)

    writer.endObject()
  }
}
