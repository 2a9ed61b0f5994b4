/*
 * Reads and writes ReturnCarRentalResult as a JSON object with a single carRental key, and hands
 * the value to a Moshi CarRental adapter. fromJson records in a bit mask whether the key appeared.
 * It then builds the object with the plain constructor, or else with Kotlin's defaults
 * constructor, which it finds by reflection and caches.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReturnCarRentalResultJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnCarRentalResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carRental")

  private val nullableCarRentalAdapter: JsonAdapter<CarRental?> = moshi.adapter<CarRental?>(CarRental::class.java,
      emptySet(), "carRental")

  /**
   * Set by the first fromJson call that needs the defaults constructor, then reused by later
   * calls.
   */
  @Volatile
  private var constructorRef: Constructor<ReturnCarRentalResult>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReturnCarRentalResult").append(')') }

  override fun fromJson(reader: JsonReader): ReturnCarRentalResult? {
    var carRental: CarRental? = null
    // All bits start set, and bit 0 is cleared once carRental is read, even when its JSON value is
    // null.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          carRental = nullableCarRentalAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"carRental": null} clears bit 0 and builds directly with null, while {} leaves the
    // mask at -1, so the defaults constructor applies the declared default.
    if (`mask0` == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReturnCarRentalResult(
          carRental = carRental
      )
    } else {
      // Not all defaulted parameters were set, use the synthetic defaults constructor.
      val localConstructor = this.constructorRef ?: (ReturnCarRentalResult::class.java.getDeclaredConstructor(CarRental::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      return localConstructor.newInstance(
          carRental,
          `mask0`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReturnCarRentalResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRental")
    nullableCarRentalAdapter.toJson(writer, value_.carRental)
    writer.endObject()
  }
}
