/*
 * Reads and writes Itinerary as a JSON object with six keys, passing each value to an adapter
 * taken from the Moshi instance, with memo and tag sharing one StringValue adapter. carId is the
 * one required property: a JSON null or a missing key makes fromJson throw, while the other five
 * may be absent and then take their declared defaults. A bit mask records which of those five were
 * present and decides between a direct constructor call and a reflective call of the
 * default-argument constructor, which is cached after the first lookup. toJson emits the keys in
 * the order interval, carId, memo, tag, block, handle.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue

public class ItineraryJsonAdapter(moshi: Moshi) : JsonAdapter<Itinerary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("interval",
      "carId", "memo", "tag", "block", "handle")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carId")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "memo")

  private val nullableBlockAdapter: JsonAdapter<Itinerary.Block?> =
      moshi.adapter(Itinerary.Block::class.java, emptySet(), "block")

  private val nullableHandleAdapter: JsonAdapter<Itinerary.Handle?> =
      moshi.adapter(Itinerary.Handle::class.java, emptySet(), "handle")

  @Volatile
  private var constructorRef: Constructor<Itinerary>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Itinerary").append(')') }

  override fun fromJson(reader: JsonReader): Itinerary {
    var interval: Interval? = null
    var carId: String? = null
    var memo: StringValue? = null
    var tag: StringValue? = null
    var block: Itinerary.Block? = null
    var handle: Itinerary.Handle? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        // carId clears no mask bit because it has no default; an explicit JSON null fails here
        // with unexpectedNull, whereas an absent key is caught later by missingProperty.
        1 -> carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId", "carId",
            reader)
        2 -> {
          memo = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          tag = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          block = nullableBlockAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          handle = nullableHandleAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask bits in use are 1, 4, 8, 16 and 32, with bit 2 left to carId; clearing all five
    // from -1 leaves -1 - 61 = -62.
    if (mask0 == -62) {
      // All parameters with defaults are set, invoke the constructor directly
      return Itinerary(
          interval = interval,
          carId = carId ?: throw Util.missingProperty("carId", "carId", reader),
          memo = memo,
          tag = tag,
          block = block,
          handle = handle)
    } else {
      // If any defaulted key was absent, the default-argument constructor is used; its lookup is
      // cached in the volatile field, and a racing second lookup only repeats the work.
      var localConstructor: Constructor<Itinerary>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = Itinerary::class.java.getDeclaredConstructor(
            Interval::class.java,
            String::class.java,
            StringValue::class.java,
            StringValue::class.java,
            Itinerary.Block::class.java,
            Itinerary.Handle::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          interval,
          carId ?: throw Util.missingProperty("carId", "carId", reader),
          memo,
          tag,
          block,
          handle,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Itinerary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    // Whether null values of the nullable fields are emitted depends on the writer's
    // serializeNulls setting; carId goes through the non-null String adapter.
    writer.name("carId")
    stringAdapter.toJson(writer, value_.carId)
    writer.name("memo")
    nullableStringValueAdapter.toJson(writer, value_.memo)
    writer.name("tag")
    nullableStringValueAdapter.toJson(writer, value_.tag)
    writer.name("block")
    nullableBlockAdapter.toJson(writer, value_.block)
    writer.name("handle")
    nullableHandleAdapter.toJson(writer, value_.handle)
    writer.endObject()
  }
}
