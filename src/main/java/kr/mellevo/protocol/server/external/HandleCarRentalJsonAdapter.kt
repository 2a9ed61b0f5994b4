/*
 * Turns a JSON object with optional reward and event fields into HandleCarRental and back, handing
 * each field to the adapter Moshi supplies for its type. While reading, fromJson tracks which
 * fields appeared in a bitmask. When either field is missing, it builds the object through a
 * defaults constructor looked up by reflection and kept for later calls.
 */
package kr.mellevo.protocol.server.external

import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.external.HandleCarRental.Reward
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [HandleCarRental].
 */
public class HandleCarRentalJsonAdapter(moshi: Moshi) : JsonAdapter<HandleCarRental>() {
  /**
   * selectName returns a name's index in this list, 0 for reward and 1 for event, or -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward", "event")

  private val nullableRewardAdapter: JsonAdapter<Reward?> = moshi.adapter(Reward::class.java,
      emptySet(), "reward")

  private val nullableEventHandleAdapter: JsonAdapter<EventHandle?> =
      moshi.adapter(EventHandle::class.java, emptySet(), "event")

  @Volatile
  private var constructorRef: Constructor<HandleCarRental>? = null


  override fun fromJson(reader: JsonReader): HandleCarRental {
    var reward: Reward? = null
    var event: EventHandle? = null
    // Every bit starts set and each field read clears its own bit, so a bit still set marks a
    // property the constructor fills with its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reward = nullableRewardAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()

          mask0 = mask0 and 1.inv()
        }
        1 -> {
          event = nullableEventHandleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()

          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.

          reader.skipName()
          // skipName alone leaves the unknown field's value in the stream, so skipValue consumes
          // it before the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties were present, so no defaults are needed
    if (mask0 == -4) {
      return HandleCarRental(reward, event)
    }
    // Reading the volatile field once into a local keeps the null check and the call on the same
    // value.
    val localConstructorRef = constructorRef
    return if (localConstructorRef == null) {
      // Lazily load the constructor the first time it's needed

      val constructor = HandleCarRental::class.java.getDeclaredConstructor(Reward::class.java,
          EventHandle::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      constructor.newInstance(reward, event, mask0, null)
    } else {
      localConstructorRef.newInstance(reward, event, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: HandleCarRental?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reward")
    nullableRewardAdapter.toJson(writer, value_.reward)
    writer.name("event")
    nullableEventHandleAdapter.toJson(writer, value_.event)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HandleCarRental").append(')')
    }
}
