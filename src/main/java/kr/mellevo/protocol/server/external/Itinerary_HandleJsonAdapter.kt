/*
 * Reads and writes Itinerary.Handle as a JSON object with keys startPoint, endPoint, consignor,
 * isHold, otherReward and event, handing each value to an adapter taken from the Moshi instance,
 * with both points sharing one RentalLocation adapter. Every property has a default, so fromJson
 * tracks all six keys in a bit mask. It calls the constructor directly only when every key was
 * present, and otherwise calls the cached default-argument constructor. consignor may be absent
 * but may not be JSON null. toJson writes the six keys in a fixed order and throws on a null
 * Handle.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.RentalLocation

public class Itinerary_HandleJsonAdapter(moshi: Moshi) : JsonAdapter<Itinerary.Handle>() {
  /**
   * The branch indexes 0 to 5 in fromJson follow this list's order, which also fixes the mask bit
   * each key owns, from 1 for startPoint to 32 for event.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startPoint",
      "endPoint", "consignor", "isHold", "otherReward", "event")

  private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> =
      moshi.adapter(RentalLocation::class.java, emptySet(), "startPoint")

  private val consignorAdapter: JsonAdapter<Itinerary.Handle.Consignor> =
      moshi.adapter(Itinerary.Handle.Consignor::class.java, emptySet(), "consignor")

  private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> = moshi.adapter(BoolValue::class.java,
      emptySet(), "isHold")

  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "otherReward")

  private val nullableEventHandleAdapter: JsonAdapter<EventHandle?> =
      moshi.adapter(EventHandle::class.java, emptySet(), "event")

  @Volatile
  private var constructorRef: Constructor<Itinerary.Handle>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Itinerary.Handle").append(')') }

  override fun fromJson(reader: JsonReader): Itinerary.Handle {
    var startPoint: RentalLocation? = null
    var endPoint: RentalLocation? = null
    var consignor: Itinerary.Handle.Consignor? = null
    var isHold: BoolValue? = null
    var otherReward: Int32Value? = null
    var event: EventHandle? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startPoint = nullableRentalLocationAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          endPoint = nullableRentalLocationAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // A JSON null for consignor throws unexpectedNull instead of falling back to the
          // default, because its adapter is non-nullable; only an absent key leaves bit 4 set.
          consignor = consignorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consignor",
              "consignor", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          isHold = nullableBoolValueAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          otherReward = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          event = nullableEventHandleAdapter.fromJson(reader)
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
    // 1 + 2 + 4 + 8 + 16 + 32 = 63, so clearing all six bits from -1 gives -64; consignor!! below
    // cannot fail because bit 4 is cleared only after a non-null read.
    if (mask0 == -64) {
      // All parameters with defaults are set, invoke the constructor directly
      return Itinerary.Handle(
          startPoint = startPoint,
          endPoint = endPoint,
          consignor = consignor!!,
          isHold = isHold,
          otherReward = otherReward,
          event = event)
    } else {
      var localConstructor: Constructor<Itinerary.Handle>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = Itinerary.Handle::class.java.getDeclaredConstructor(
            RentalLocation::class.java,
            RentalLocation::class.java,
            Itinerary.Handle.Consignor::class.java,
            BoolValue::class.java,
            Int32Value::class.java,
            EventHandle::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // For example, JSON holding only consignor leaves mask0 = -1 and not 4 = -5, so the other
      // five parameters take their defaults and the nulls passed for them are not used.
      return localConstructor.newInstance(
          startPoint,
          endPoint,
          consignor,
          isHold,
          otherReward,
          event,
          mask0,
          null)
    }
  }

  /**
   * Null property values still go through writer.name and the nullable adapter, so whether they
   * appear in the output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Itinerary.Handle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startPoint")
    nullableRentalLocationAdapter.toJson(writer, value_.startPoint)
    writer.name("endPoint")
    nullableRentalLocationAdapter.toJson(writer, value_.endPoint)
    writer.name("consignor")
    consignorAdapter.toJson(writer, value_.consignor)
    writer.name("isHold")
    nullableBoolValueAdapter.toJson(writer, value_.isHold)
    writer.name("otherReward")
    nullableInt32ValueAdapter.toJson(writer, value_.otherReward)
    writer.name("event")
    nullableEventHandleAdapter.toJson(writer, value_.event)
    writer.endObject()
  }
}
