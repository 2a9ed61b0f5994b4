/*
 * Reads and writes RidingStreamStatus as a JSON object with three optional keys: ridingStatus,
 * ridingTemporaryLock and ridingOperationLock. Each key is handed to the nullable Moshi adapter
 * for its type. fromJson records in a bitmask which keys appeared. When all three appeared it
 * calls the normal constructor; otherwise it uses Kotlin's synthetic defaults constructor, which
 * it looks up reflectively once and caches. toJson writes the three keys in a fixed order.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RidingStreamStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RidingStreamStatus>() {
  /**
   * Key order here fixes the indices that selectName returns and that the when in fromJson
   * matches: 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ridingStatus", "ridingTemporaryLock", "ridingOperationLock")

  private val nullableRidingStatusAdapter: JsonAdapter<RidingStreamStatus.RidingStatus?> =
      moshi.adapter(RidingStreamStatus.RidingStatus::class.java, emptySet(), "ridingStatus")

  private val nullableRidingTemporaryLockAdapter: JsonAdapter<RidingTemporaryLock?> =
      moshi.adapter(RidingTemporaryLock::class.java, emptySet(), "ridingTemporaryLock")

  private val nullableRidingOperationLockAdapter: JsonAdapter<RidingOperationLock?> =
      moshi.adapter(RidingOperationLock::class.java, emptySet(), "ridingOperationLock")

  @Volatile
  private var constructorRef: Constructor<RidingStreamStatus>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RidingStreamStatus").append(')')
    }

  override fun fromJson(reader: JsonReader): RidingStreamStatus {
    var ridingStatus: RidingStreamStatus.RidingStatus? = null
    var ridingTemporaryLock: RidingTemporaryLock? = null
    var ridingOperationLock: RidingOperationLock? = null
    // Starts with all bits set. Each key read clears its own bit (bit 0 ridingStatus, bit 1
    // ridingTemporaryLock, bit 2 ridingOperationLock), even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ridingStatus = nullableRidingStatusAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ridingTemporaryLock = nullableRidingTemporaryLockAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ridingOperationLock = nullableRidingOperationLockAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys read, the mask is -1 with the low three bits cleared, which is
    // 0xfffffff8. Example: if only ridingStatus appeared, the mask is 0xfffffffe. The else branch
    // then runs with bits 1 and 2 still set, so the defaults constructor applies the declared
    // defaults for those two.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RidingStreamStatus(
          ridingStatus = ridingStatus,
          ridingTemporaryLock = ridingTemporaryLock,
          ridingOperationLock = ridingOperationLock
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RidingStreamStatus> = this.constructorRef ?:
          RidingStreamStatus::class.java.getDeclaredConstructor(RidingStreamStatus.RidingStatus::class.java,
          RidingTemporaryLock::class.java, RidingOperationLock::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
      return localConstructor.newInstance(ridingStatus, ridingTemporaryLock, ridingOperationLock, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RidingStreamStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ridingStatus")
    nullableRidingStatusAdapter.toJson(writer, value_.ridingStatus)

    writer.name("ridingTemporaryLock")
    nullableRidingTemporaryLockAdapter.toJson(writer, value_.ridingTemporaryLock)

    writer.name("ridingOperationLock")
    nullableRidingOperationLockAdapter.toJson(writer, value_.ridingOperationLock)

    writer.endObject()
  }
}
