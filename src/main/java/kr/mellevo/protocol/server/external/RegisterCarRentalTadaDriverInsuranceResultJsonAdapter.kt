/*
 * Converts RegisterCarRentalTadaDriverInsuranceResult to and from JSON with Moshi, handing the
 * single carRental field to a CarRental adapter. fromJson records in a bit mask which fields
 * appeared. It then calls either the primary constructor or, when a field was absent, a
 * default-argument constructor found by reflection and cached across calls. toJson always writes
 * an object with a carRental key.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterCarRentalTadaDriverInsuranceResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterCarRentalTadaDriverInsuranceResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carRental")

  private val nullableCarRentalAdapter: JsonAdapter<CarRental?> =
      moshi.adapter(CarRental::class.java, emptySet(), "carRental")

  @Volatile
  private var constructorRef: Constructor<RegisterCarRentalTadaDriverInsuranceResult>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("RegisterCarRentalTadaDriverInsuranceResult").append(')')
    }

  override fun fromJson(reader: JsonReader): RegisterCarRentalTadaDriverInsuranceResult {
    var carRental: CarRental? = null
    // Every bit starts set, and a set bit means the parameter was not read and should take its
    // default value.
    var mask0 = -1
    reader.run {
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            carRental = nullableCarRentalAdapter.fromJson(reader)
            // Clear the bit of carRental to mark it as read.
            mask0 = mask0 and 1.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
    }
    // When carRental is read, only bit 0 is cleared, so the mask goes from -1 to -2.
    return if (mask0 == -2) {
      // Every parameter was read, so the primary constructor is enough
      RegisterCarRentalTadaDriverInsuranceResult(
        carRental = carRental
      )
    } else {
      // The lookup is cached in the volatile field, so concurrent first calls may each do the
      // lookup and store an equal result.
      val localConstructor = this.constructorRef ?: 
        RegisterCarRentalTadaDriverInsuranceResult::class.java.getDeclaredConstructor(CarRental::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return  localConstructor.newInstance(
        carRental,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterCarRentalTadaDriverInsuranceResult?) {
    // To write a null result, the adapter must be wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRental")
    nullableCarRentalAdapter.toJson(writer, value_.carRental)
    writer.endObject()
  }
}
