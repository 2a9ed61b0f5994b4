/*
 * Converts ReturnMapViewModel.CameraToShow to and from a JSON object with four keys. Each field is
 * handed to a Moshi adapter built once in the constructor. Reading accepts keys in any order and
 * rejects nulls or absence for latLng, zoomLevel and animate. A bitmask records whether
 * forceInclude was seen. If it was seen, the primary constructor is called; otherwise a cached
 * synthetic defaults constructor receives the mask, so Kotlin applies the declared default for
 * forceInclude. Writing emits all four keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.map.model.Location
import java.lang.reflect.Constructor

/**
 * A [`JsonAdapter`][com.squareup.moshi.JsonAdapter] for
 * [ReturnMapViewModel.CameraToShow] with Moshi.
 */
public class ReturnMapViewModel_CameraToShowJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReturnMapViewModel.CameraToShow>() {
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ReturnMapViewModel.CameraToShow")
      append(')')
  }

  /**
   * selectName returns the index into this list. Indexes 0 to 3 match the when branches in
   * fromJson, and -1 marks an unknown name, so the order here must stay in step with those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latLng", "zoomLevel", "animate",
      "forceInclude")

  private val latLngAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      emptySet(), "latLng")

  private val zoomLevelAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "zoomLevel")

  private val animateAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "animate")

  /**
   * Set<Location> needs a parameterized type so that Moshi supplies a collection adapter whose
   * elements are Locations.
   */
  private val forceIncludeAdapter: JsonAdapter<Set<Location>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, Location::class.java), emptySet(),
      "forceInclude")

  /**
   * Holds the reflective constructor after the first lookup. Volatile makes a value stored by one
   * thread visible to the others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReturnMapViewModel.CameraToShow>? = null

  public override fun fromJson(reader: JsonReader): ReturnMapViewModel.CameraToShow {
    var latLng: Location? = null
    var zoomLevel: Double? = null
    var animate: Boolean? = null
    var forceInclude: Set<Location>? = null
    reader.beginObject()
    // Every bit starts set, meaning every parameter would take its default. Only bit 3
    // (forceInclude) is ever cleared, so the mask changes from -1 to -9 (…11110111) once
    // forceInclude is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // latLng
          val _value = latLngAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("latLng", "latLng", reader)
          }
          latLng = _value
        }
        1 -> {
          // zoomLevel
          val _value = zoomLevelAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("zoomLevel", "zoomLevel", reader)
          }
          zoomLevel = _value
        }
        2 -> {
          // animate
          val _value = animateAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("animate", "animate", reader)
          }
          animate = _value
        }
        // Unlike the other fields, a JSON null is accepted here. It still clears bit 3, so null is
        // passed on instead of the default.
        3 -> {
          // forceInclude
          forceInclude = forceIncludeAdapter.fromJson(reader)
          // $mask is initialized to all bits set, here we unset the bit corresponding to $type
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped, which leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -9 means forceInclude appeared in the JSON, so every argument is known and the
    // primary constructor can be called directly.
    if (mask0 == -9) {
      @Suppress("UNCHECKED_CAST")
      return ReturnMapViewModel.CameraToShow(
        latLng = latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
        zoomLevel = zoomLevel ?: throw Util.missingProperty("zoomLevel", "zoomLevel", reader),
        animate = animate ?: throw Util.missingProperty("animate", "animate", reader),
        forceInclude = forceInclude
      )
    } else {
      // The synthetic constructor takes the four values, the mask and a marker argument. It is
      // looked up once and then reused from constructorRef.
      val localConstructor: Constructor<ReturnMapViewModel.CameraToShow> = this.constructorRef ?:
          ReturnMapViewModel.CameraToShow::class.java.getDeclaredConstructor(Location::class.java, Double::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Set::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Required fields that are missing still throw here. forceInclude is null and bit 3 is still
      // set, which tells the constructor to use its default instead.
      return localConstructor.newInstance(
          latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
          zoomLevel ?: throw Util.missingProperty("zoomLevel", "zoomLevel", reader),
          animate ?: throw Util.missingProperty("animate", "animate", reader),
          forceInclude,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, forceInclude included. A null CameraToShow is refused, and the message
   * points to nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ReturnMapViewModel.CameraToShow?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latLng")
    latLngAdapter.toJson(writer, value_.latLng)
    writer.name("zoomLevel")
    zoomLevelAdapter.toJson(writer, value_.zoomLevel)
    writer.name("animate")
    animateAdapter.toJson(writer, value_.animate)
    writer.name("forceInclude")
    forceIncludeAdapter.toJson(writer, value_.forceInclude)
    writer.endObject()
  }
}
