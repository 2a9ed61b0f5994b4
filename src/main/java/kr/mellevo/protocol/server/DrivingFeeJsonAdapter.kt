/*
 * Converts DrivingFee to and from JSON with a single "entries" key holding a list of
 * DrivingFeeEntry. Each element is handled by the adapter Moshi resolves for that class. fromJson
 * clears bit 0 of mask0 when it reads "entries". A fully set mask means the key was missing, so
 * construction goes through the default-arguments constructor, found by reflection and kept in
 * constructorRef after the first lookup.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DrivingFeeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DrivingFee>() {
  /**
   * selectName returns 0 for "entries" and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entries")

  private
      val listOfDrivingFeeEntryAdapter: JsonAdapter<List<DrivingFeeEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DrivingFeeEntry::class.java),
      emptySet(), "entries")

  @Volatile
  private var constructorRef: Constructor<DrivingFee>? = null

  /**
   * 32 equals "GeneratedJsonAdapter(" (21) plus "DrivingFee" (10) plus ")".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DrivingFee").append(')') }

  override fun fromJson(reader: JsonReader): DrivingFee {
    var entries_1: List<DrivingFeeEntry>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "entries" fails here. Only an absent key gets the default.
          entries_1 = listOfDrivingFeeEntryAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("entries", "entries", reader)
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
    // Example: {"entries":[{"price":1000}]} yields 0xfffffffe and uses the direct constructor.
    // {"other":1} skips the unknown key, leaves -1 and uses the default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return DrivingFee(
        entries = entries_1 as List<DrivingFeeEntry>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DrivingFee> =
          this.constructorRef ?: DrivingFee::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 tells the constructor which parameters to replace with defaults, and the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
        entries_1,
        mask0,
        null
      )
    }
  }

  /**
   * Always emits "entries", even when the list is empty.
   */
  override fun toJson(writer: JsonWriter, value_: DrivingFee?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    listOfDrivingFeeEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
