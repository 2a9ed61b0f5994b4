/*
 * Converts DrivingFeeChargedItem to and from a JSON object whose only key is "entries", a list
 * whose elements go through the DrivingFeeChargedItemEntry adapter that Moshi supplies. fromJson
 * records in a bit mask whether "entries" appeared. If it did, fromJson calls the regular
 * constructor. If it did not, fromJson calls the Kotlin default-arguments constructor, which it
 * finds by reflection and keeps in constructorRef. toJson always writes the key back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DrivingFeeChargedItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DrivingFeeChargedItem>() {
  /**
   * selectName returns index 0 of these options for "entries" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entries")

  private val listOfDrivingFeeChargedItemEntryAdapter:
      JsonAdapter<List<DrivingFeeChargedItemEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DrivingFeeChargedItemEntry::class.java),
      emptySet(), "entries")

  /**
   * Filled the first time fromJson meets JSON without "entries". It is volatile so other threads
   * see the stored constructor and skip the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DrivingFeeChargedItem>? = null

  /**
   * The capacity of 43 is the exact length of "GeneratedJsonAdapter(" (21 characters), the
   * 21-character type name and ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DrivingFeeChargedItem").append(')') }

  override fun fromJson(reader: JsonReader): DrivingFeeChargedItem {
    var entries_1: List<DrivingFeeChargedItemEntry>? = null
    // All bits start set, and a set bit means the matching defaulted parameter was absent from the
    // JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, while an absent key falls back to the default.
          entries_1 = listOfDrivingFeeChargedItemEntryAdapter.fromJson(reader) ?:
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
    // Example: {"entries":[]} clears bit 0 and gives 0xfffffffe. {} leaves the mask at -1 and
    // takes the reflective branch, where the mask tells the constructor to use the default for
    // entries.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return DrivingFeeChargedItem(
        entries = entries_1 as List<DrivingFeeChargedItemEntry>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DrivingFeeChargedItem> =
          this.constructorRef ?:
          DrivingFeeChargedItem::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        entries_1,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DrivingFeeChargedItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    listOfDrivingFeeChargedItemEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
