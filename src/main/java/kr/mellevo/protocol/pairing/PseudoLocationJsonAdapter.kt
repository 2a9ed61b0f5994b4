/*
 * Converts PseudoLocation values to and from JSON objects with the keys location, radius and
 * displayName, passing each value to an adapter taken from the Moshi instance at construction.
 * Reading gathers the three fields into locals and records in a bitmask whether location appeared.
 * It then builds the object either directly or through a reflectively found constructor that
 * applies defaults. Writing always emits all three keys in the same order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location

public class PseudoLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PseudoLocation>() {
  /**
   * selectName returns an index into this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "radius",
      "displayName")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "radius")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  @Volatile
  private var constructorRef: Constructor<PseudoLocation>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PseudoLocation").append(')')
      }

  override fun fromJson(reader: JsonReader): PseudoLocation {
    var location: Location? = null
    var radius: Int? = null
    var displayName: String? = null
    // Bit 0 stands for location: it starts set, since -1 has every bit set, and is cleared when
    // the key is read. This happens even for an explicit null, so only a missing key leaves
    // location to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          location = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit null throws here at once, while a missing radius or displayName fails only
        // after endObject, in the missingProperty checks.
        1 -> radius = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radius", "radius",
            reader)
        2 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "displayName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading location gives -1 and 0xfffffffe, which is -2, and that matches. Without
    // location the mask stays -1 and control falls through to the defaulting constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      // The only defaulted parameter was present, so the primary constructor can be called
      // directly.
      return PseudoLocation(
          location = location,
          radius = radius ?: throw Util.missingProperty("radius", "radius", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
              reader)
      )
    }
    // The constructor that takes a mask and a marker is looked up once and cached. The mask passed
    // below tells it which parameters to replace with defaults, and the trailing null fills the
    // marker slot.
    val localConstructor = this.constructorRef ?:
        PseudoLocation::class.java.getDeclaredConstructor(Location::class.java,
        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        location,
        radius ?: throw Util.missingProperty("radius", "radius", reader),
        displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PseudoLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value.location)
    writer.name("radius")
    intAdapter.toJson(writer, value.radius)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.endObject()
  }
}
