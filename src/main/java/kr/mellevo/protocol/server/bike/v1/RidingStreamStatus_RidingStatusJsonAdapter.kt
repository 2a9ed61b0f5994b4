/*
 * Maps RidingStreamStatus.RidingStatus to and from a JSON object with one key,
 * ridingStreamStatusType, delegated to the adapter Moshi supplies for its type. Unlike the fields
 * of RidingStreamStatus, this value may not be JSON null, and fromJson rejects it. Construction
 * follows the same bitmask scheme: the direct constructor when the key was read, otherwise the
 * cached synthetic defaults constructor.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RidingStreamStatus_RidingStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RidingStreamStatus.RidingStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ridingStreamStatusType")

  private val ridingStreamStatusTypeAdapter: JsonAdapter<RidingStreamStatus.RidingStatus.RidingStreamStatusType> =
      moshi.adapter(RidingStreamStatus.RidingStatus.RidingStreamStatusType::class.java, emptySet(),
      "ridingStreamStatusType")

  @Volatile
  private var constructorRef: Constructor<RidingStreamStatus.RidingStatus>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RidingStreamStatus.RidingStatus").append(')')
    }

  override fun fromJson(reader: JsonReader): RidingStreamStatus.RidingStatus {
    var ridingStreamStatusType: RidingStreamStatus.RidingStatus.RidingStreamStatusType? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for this key throws the JsonDataException built by
          // Util.unexpectedNull rather than storing null.
          ridingStreamStatusType = ridingStreamStatusTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ridingStreamStatusType", "ridingStreamStatusType", reader)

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
    // 0xfffffffe means bit 0 was cleared, so the key was read and the variable holds a non-null
    // value, which is what lets the cast below succeed.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RidingStreamStatus.RidingStatus(
          ridingStreamStatusType = ridingStreamStatusType as RidingStreamStatus.RidingStatus.RidingStreamStatusType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RidingStreamStatus.RidingStatus> = this.constructorRef ?:
          RidingStreamStatus.RidingStatus::class.java.getDeclaredConstructor(RidingStreamStatus.RidingStatus.RidingStreamStatusType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached when the key is absent. mask0 is still -1 with bit 0 set, so the defaults
      // constructor is asked to fill in the parameter's default in place of the null passed here.
      return localConstructor.newInstance(ridingStreamStatusType, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RidingStreamStatus.RidingStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ridingStreamStatusType")
    ridingStreamStatusTypeAdapter.toJson(writer, value_.ridingStreamStatusType)

    writer.endObject()
  }
}
