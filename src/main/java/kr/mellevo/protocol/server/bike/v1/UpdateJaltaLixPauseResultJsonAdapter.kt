/*
 * Reads and writes UpdateJaltaLixPauseResult as a JSON object with one optional location field.
 * fromJson records in a bitmask whether location was present. It then builds the object either
 * directly or through a reflectively found constructor that applies defaults, and that constructor
 * is cached for later calls.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location

public class UpdateJaltaLixPauseResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateJaltaLixPauseResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  /**
   * Stored after the first lookup; volatile so other threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateJaltaLixPauseResult>? = null

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UpdateJaltaLixPauseResult").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateJaltaLixPauseResult {
    var mask0 = -1
    var location: Location? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          location = nullableLocationAdapter.fromJson(reader)
          // Clears bit 0 to mark location as supplied, even when its JSON value is null.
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
    @Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
    if (mask0 == 0xfffffffe.toInt()) {
      return UpdateJaltaLixPauseResult(
        location = location
      )
    }
    val localConstructor: Constructor<UpdateJaltaLixPauseResult> =
        this.constructorRef ?: UpdateJaltaLixPauseResult::class.java.getDeclaredConstructor(
        Location::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which parameters to default; with bit 0 still set,
    // location takes its declared default of null.
    return localConstructor.newInstance(
        location,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateJaltaLixPauseResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
