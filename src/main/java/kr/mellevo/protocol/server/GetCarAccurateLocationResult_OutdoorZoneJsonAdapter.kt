/*
 * Converts GetCarAccurateLocationResult.OutdoorZone to and from JSON with a nullable Location
 * under carLocation and a required double under mapZoomLevel. fromJson records in a bit mask
 * whether carLocation appeared. It then calls either the normal constructor or the Kotlin defaults
 * constructor, which is found by reflection and cached, so an absent carLocation takes the class's
 * own default. toJson writes both names every time.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Location

class GetCarAccurateLocationResult_OutdoorZoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarAccurateLocationResult.OutdoorZone>() {

  /**
   * Indexes 0 and 1 returned by selectName match the when branches in fromJson, and -1 means a
   * name outside this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carLocation", "mapZoomLevel")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "carLocation")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "mapZoomLevel")

  @Volatile
  private var constructorRef: Constructor<GetCarAccurateLocationResult.OutdoorZone>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("GetCarAccurateLocationResult.OutdoorZone")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GetCarAccurateLocationResult.OutdoorZone {
    var carLocation: Location? = null
    var mapZoomLevel: Double? = null
    // Bit 0 stays set while carLocation has not been seen, and a set bit tells the defaults
    // constructor to use the declared default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            carLocation = this.nullableLocationAdapter.fromJson(reader)
            // Cleared even when the JSON value is null, so an explicit null replaces the default
            // instead of falling back to it.
            mask0 = mask0 and 0x1.inv()
          }
        1 -> {
            mapZoomLevel = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mapZoomLevel",
                "mapZoomLevel", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both carLocation and mapZoomLevel present, for example mapZoomLevel 15, mask0 ends at
    // -2 and this branch runs. With only mapZoomLevel present, it stays -1 and the reflective
    // branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetCarAccurateLocationResult.OutdoorZone(carLocation, mapZoomLevel ?: throw
          Util.missingProperty("mapZoomLevel", "mapZoomLevel", reader))
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetCarAccurateLocationResult.OutdoorZone> =
          this.constructorRef ?: GetCarAccurateLocationResult.OutdoorZone::class.java.getDeclaredConstructor(Location::class.java,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 is passed as the Int parameter and the trailing null fills the marker parameter that
      // sets the defaults constructor's signature apart.
      return localConstructor.newInstance(
          carLocation,
          mapZoomLevel ?: throw Util.missingProperty("mapZoomLevel", "mapZoomLevel", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCarAccurateLocationResult.OutdoorZone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carLocation")
    this.nullableLocationAdapter.toJson(writer, value_.carLocation)
    writer.name("mapZoomLevel")
    this.doubleAdapter.toJson(writer, value_.mapZoomLevel)
    writer.endObject()
  }
}
