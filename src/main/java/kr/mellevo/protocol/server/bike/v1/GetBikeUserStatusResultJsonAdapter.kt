/*
 * Converts GetBikeUserStatusResult to and from a JSON object with a single "status" key,
 * delegating the status value to a Moshi adapter for BikeUserStatus. fromJson reads the keys,
 * ignores unknown ones and records in a bit mask whether "status" appeared. That mask decides
 * between the plain constructor and a reflected defaults constructor, which is cached in
 * constructorRef. toJson always writes the "status" key.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class GetBikeUserStatusResultJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetBikeUserStatusResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val bikeUserStatusAdapter: JsonAdapter<GetBikeUserStatusResult.BikeUserStatus> =
      moshi.adapter(GetBikeUserStatusResult.BikeUserStatus::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef:
      Constructor<GetBikeUserStatusResult>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetBikeUserStatusResult").append(')') }

  override fun fromJson(reader: JsonReader): GetBikeUserStatusResult {
    var status: GetBikeUserStatusResult.BikeUserStatus? = null
    // All bits start set, and bit 0 is cleared once "status" is read. A set bit later tells the
    // defaults constructor to use the property's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = bikeUserStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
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
    // -1 with bit 0 cleared is -2, so this branch runs only when "status" was present and
    // non-null.
    return if (mask0 == -2) {
      GetBikeUserStatusResult(
        status = status as GetBikeUserStatusResult.BikeUserStatus
      )
    } else {
      // The reflected constructor is looked up on first use and cached. Concurrent first calls may
      // each look it up, and the last write wins.
      val localConstructor: Constructor<GetBikeUserStatusResult> = this.constructorRef ?:
          GetBikeUserStatusResult::class.java.getDeclaredConstructor(
          GetBikeUserStatusResult.BikeUserStatus::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetBikeUserStatusResult?) {
    // Null input is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    bikeUserStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
