/*
 * Converts BikeReservation.Bike to and from a JSON object with the keys serial, model and image,
 * using Moshi adapters for each value. Reading fills local variables and records in a bit mask
 * whether image was seen. It then calls the normal constructor, or, when image was absent, a
 * synthetic defaults constructor that is found by reflection once and cached. Writing emits all
 * three keys in a fixed order.
 */
package kr.mellevo.protobuf.apis.my.reservation.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protobuf.apis.common.v1.ImageFile

class BikeReservation_BikeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BikeReservation.Bike>() {
  /**
   * Each name's position in this list is the index selectName returns below, so reordering the
   * names changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serial", "model", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serial")

  private val imageFileAdapter: JsonAdapter<ImageFile?> = moshi.adapter(ImageFile::class.java,
      emptySet(), "image")

  /**
   * Caches the reflective constructor lookup; Volatile makes a lookup done on one thread visible
   * to others, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<BikeReservation.Bike>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BikeReservation.Bike").append(')') }

  override fun fromJson(reader: JsonReader): BikeReservation.Bike {
    var serial: String? = null
    var model: String? = null
    var image: ImageFile? = null
    // Bit 0x4 is cleared when image is read; a set bit tells the defaults constructor to use
    // image's default. Example: with image present, -1 and inv(0x4) gives 0xfffffffb, which
    // matches the check below.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for serial or model throws at once, while a missing key is only reported
        // after endObject.
        0 -> serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serial", "serial",
            reader)
        1 -> {
          model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
              reader)
        }
        2 -> {
          image = imageFileAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only image has a default, so the direct constructor is used exactly when image's bit was
    // cleared.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BikeReservation.Bike(
        serial = serial ?: throw Util.missingProperty("serial", "serial", reader),
        model = model ?: throw Util.missingProperty("model", "model", reader),
        image = image
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: 
          BikeReservation.Bike::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              ImageFile::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the defaults constructor which parameters to replace with their defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          serial ?: throw Util.missingProperty("serial", "serial", reader),
          model ?: throw Util.missingProperty("model", "model", reader),
          image,
          mask0,
          null
      )
    }
  }

  /**
   * Null values are rejected here rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, `value`: BikeReservation.Bike?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serial")
    stringAdapter.toJson(writer, `value`.serial)
    writer.name("model")
    stringAdapter.toJson(writer, `value`.model)
    writer.name("image")
    imageFileAdapter.toJson(writer, `value`.image)
    writer.endObject()
  }
}
