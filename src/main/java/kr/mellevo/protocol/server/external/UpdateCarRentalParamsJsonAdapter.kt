/*
 * Moshi adapter for UpdateCarRentalParams. fromJson reads members into locals and tracks in a bit
 * mask which defaulted ones appeared. It then builds the object with the plain constructor, or
 * with a cached reflective constructor that applies Kotlin defaults when any were absent. toJson
 * writes all three members, including nulls.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

class UpdateCarRentalParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCarRentalParams>() {
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(UpdateCarRentalParams)")
  }

  @Volatile
  private var constructorRef: Constructor<UpdateCarRentalParams>? = null

  /**
   * The order here fixes the selectName indices 0, 1 and 2 used in fromJson; unknown names yield
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "interval", "block")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carRentalId")
  private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java, emptySet(), "interval")
  private val nullableBlockAdapter: JsonAdapter<Itinerary.Block?> = moshi.adapter(Itinerary.Block::class.java, emptySet(), "block")

  override fun fromJson(reader: JsonReader): UpdateCarRentalParams {
    reader.beginObject()
    var carRentalId: String? = null
    var interval: Interval? = null
    var block: Itinerary.Block? = null
    // Each bit of a parameter with a default is cleared once its value was read
    var mask = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // carRentalId has no default, so an explicit JSON null is an error and the mask does not
        // track it.
        0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
        1 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          // Bit 1 stands for interval, the second constructor parameter; bit 0 belongs to
          // carRentalId and stays set.
          mask = mask and 2.inv()
        }
        2 -> {
          block = nullableBlockAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 and 2 of -1 gives -7. If only block was read, the mask is -5 and the
    // reflective path runs.
    if (mask == -7) {
      // All parameters with defaults were present, so the constructor is called directly
      return UpdateCarRentalParams(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
        interval = interval,
        block = block
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values
    val localConstructor = this.constructorRef
      ?: UpdateCarRentalParams::class.java.getDeclaredConstructor(
        String::class.java,
        Interval::class.java,
        Itinerary.Block::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    // A set bit in the mask tells the synthetic constructor to use that parameter's default; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
      carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
      interval,
      block,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateCarRentalParams?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("carRentalId") 
    stringAdapter.toJson(writer, value_.carRentalId) 
    writer.name("interval") 
    nullableIntervalAdapter.toJson(writer, value_.interval) 
    writer.name("block") 
    nullableBlockAdapter.toJson(writer, value_.block) 
    writer.endObject()
  }
}
