/*
 * Converts ModifyIntervalActivity.StartArgs to and from a JSON object keyed carRentalId, interval
 * and type, with a Moshi adapter for each field.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

public class ModifyIntervalActivity_StartArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ModifyIntervalActivity.StartArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "interval", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  private val intervalAdapter: JsonAdapter<Interval> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")

  private val typeAdapter: JsonAdapter<IntervalChangeType> =
      moshi.adapter(IntervalChangeType::class.java, emptySet(), "type")

  @Volatile
  private var constructorCache: Constructor<ModifyIntervalActivity.StartArgs>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ModifyIntervalActivity.StartArgs").append(')')
    }

  override fun fromJson(reader: JsonReader): ModifyIntervalActivity.StartArgs {
    // The three low bits mark unread keys: bit 0 for carRentalId, bit 1 for interval and bit 2 for
    // type, each cleared once its key appears.
    var mask0 = -1
    var carRentalId: String? = null
    var interval: Interval? = null
    var type: IntervalChangeType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order in options, and -1 means the name is not one of the three
      // keys.
      when (reader.selectName(options)) {
        0 -> {
          carRentalId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          interval = intervalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // An unrecognized key and its value are both skipped, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means every key was present, so the plain constructor is enough. If only
    // carRentalId is read, the mask is -1 with bit 0 cleared, 0xfffffffe, and the reflective path
    // runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return ModifyIntervalActivity.StartArgs(
        carRentalId = carRentalId,
        interval = interval,
        type = type
      )
    }
    val localConstructor: Constructor<ModifyIntervalActivity.StartArgs>? = this.constructorCache
    val constructorToUse: Constructor<ModifyIntervalActivity.StartArgs> = if (localConstructor == null) {
      // This constructor takes the mask and a marker after the three fields and fills in defaults
      // for the parameters whose bits are still set.
      val localConstructor = ModifyIntervalActivity.StartArgs::class.java.getDeclaredConstructor(String::class.java,
          Interval::class.java, IntervalChangeType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // The constructor is stored so that later parses skip the reflective lookup.
      this.constructorCache = localConstructor
      localConstructor
    } else {
      localConstructor
    }
    return constructorToUse.newInstance(carRentalId, interval, type, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ModifyIntervalActivity.StartArgs?) {
    if (value_ == null) {
      // Nulls are rejected here, and callers that need them must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key in a fixed order for each non-null value.
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.name("interval")
    intervalAdapter.toJson(writer, value_.interval)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
