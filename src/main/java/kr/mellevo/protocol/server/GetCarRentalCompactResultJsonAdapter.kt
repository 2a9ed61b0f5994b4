/*
 * Converts GetCarRentalCompactResult to and from JSON with one optional "carRental" key, whose
 * value goes through a nullable CarRentalCompact adapter. fromJson tracks in mask0 whether the key
 * appeared. If it did, the plain constructor is called; if not, a defaults constructor found by
 * reflection and cached in constructorRef supplies the default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetCarRentalCompactResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCarRentalCompactResult>() {
  @Volatile
  private var constructorRef: Constructor<GetCarRentalCompactResult>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(GetCarRentalCompactResult)"

  private val options: JsonReader.Options = JsonReader.Options.of("carRental")

  private val nullableCarRentalCompactAdapter: JsonAdapter<CarRentalCompact?> =
      moshi.adapter<CarRentalCompact?>(CarRentalCompact::class.java, emptySet(), "carRental")

  public override fun fromJson(reader: JsonReader): GetCarRentalCompactResult {
    var carRental: CarRentalCompact? = null
    // Each set bit marks a parameter that was not read and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike a required field, a JSON null is accepted here and still clears bit 0, so an
          // explicit null gives carRental = null without going through the default.
          carRental = nullableCarRentalCompactAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"carRental": null} leaves mask0 at -2 and takes this branch, while {} leaves mask0
    // at -1 and goes to the reflective path.
    if (mask0 == -2) {
      return GetCarRentalCompactResult(
          carRental = carRental
      )
    } else {
      // Missing values fall back to the defaults through the synthetic constructor.
      val localConstructor: Constructor<GetCarRentalCompactResult> = this.constructorRef ?:
          GetCarRentalCompactResult::class.java.getDeclaredConstructor(CarRentalCompact::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          carRental,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetCarRentalCompactResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRental")
    // The name is always written, but whether a null value actually appears in the output depends
    // on the writer's serializeNulls setting.
    nullableCarRentalCompactAdapter.toJson(writer, value_.carRental)
    writer.endObject()
  }
}
