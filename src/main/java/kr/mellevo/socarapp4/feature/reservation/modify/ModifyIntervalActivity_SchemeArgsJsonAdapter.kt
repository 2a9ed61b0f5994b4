/*
 * Reads and writes ModifyIntervalActivity.SchemeArgs as a JSON object with carRentalId, interval
 * and type keys, using one Moshi adapter per field.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

public class ModifyIntervalActivity_SchemeArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ModifyIntervalActivity.SchemeArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "interval", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  private val intervalAdapter: JsonAdapter<Interval> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")

  private val typeAdapter: JsonAdapter<IntervalChangeType> =
      moshi.adapter(IntervalChangeType::class.java, emptySet(), "type")

  @Volatile
  private var constructorCache: Constructor<ModifyIntervalActivity.SchemeArgs>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ModifyIntervalActivity.SchemeArgs").append(')')
    }

  override fun fromJson(reader: JsonReader): ModifyIntervalActivity.SchemeArgs {
    // Each bit starts set and is cleared when its key is read: bit 0 for carRentalId, bit 1 for
    // interval and bit 2 for type.
    var mask0 = -1
    var carRentalId: String? = null
    var interval: Interval? = null
    var type: IntervalChangeType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name not listed there.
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
          // Unknown keys are skipped along with their values, so extra fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three keys leaves 0xfffffff8 and uses the plain constructor. Without interval,
    // for example, the mask is -1 with bits 0 and 2 cleared, 0xfffffffa, so the constructor below
    // is used instead.
    if (mask0 == 0xfffffff8.toInt()) {
      return ModifyIntervalActivity.SchemeArgs(
        carRentalId = carRentalId,
        interval = interval,
        type = type
      )
    }
    val localConstructor: Constructor<ModifyIntervalActivity.SchemeArgs>? = this.constructorCache
    val constructorToUse: Constructor<ModifyIntervalActivity.SchemeArgs> = if (localConstructor == null) {
      // The Kotlin default-argument constructor takes the mask and a marker, and it uses the
      // default for each parameter whose bit is still set.
      val localConstructor = ModifyIntervalActivity.SchemeArgs::class.java.getDeclaredConstructor(String::class.java,
          Interval::class.java, IntervalChangeType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Caching the constructor means the reflective lookup normally happens only once per
      // adapter.
      this.constructorCache = localConstructor
      localConstructor
    } else {
      localConstructor
    }
    return constructorToUse.newInstance(carRentalId, interval, type, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ModifyIntervalActivity.SchemeArgs?) {
    if (value_ == null) {
      // A null value throws here, so writing null needs nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written in fixed order whenever the value is not null.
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
