/*
 * Converts CancelCarRentalResult to and from a JSON object with a single carRental key, handing
 * the value itself to Moshi's CarRental adapter. fromJson records in a bit mask which keys it has
 * seen. It then calls either the plain constructor or a cached reflective constructor that fills
 * in defaults. toJson always writes the key, even when carRental is null.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CancelCarRentalResultJsonAdapter(moshi: Moshi) : JsonAdapter<CancelCarRentalResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carRental")

  private val nullableCarRentalAdapter: JsonAdapter<CarRental?> =
      moshi.adapter(CarRental::class.java, emptySet(), "carRental")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CancelCarRentalResult").append(')') }

  public override fun fromJson(reader: JsonReader): CancelCarRentalResult {
    var carRental: CarRental? = null
    // A cleared bit marks a parameter read from JSON, so -1 (all bits set) means nothing has been
    // read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          carRental = nullableCarRentalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields in the input do
          // not cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 0 of -1 gives 0xfffffffe, which means carRental was present and no default is
    // needed. If the key is absent, the mask stays -1 and the synthetic constructor supplies the
    // default null.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      CancelCarRentalResult(
        carRental = carRental
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CancelCarRentalResult> =
          this.constructorRef ?: CancelCarRentalResult::class.java.getDeclaredConstructor(CarRental::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their defaults,
      // and the trailing null fills its marker parameter.
      localConstructor.newInstance(
          carRental,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: CancelCarRentalResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRental")
    nullableCarRentalAdapter.toJson(writer, value.carRental)
    writer.endObject()
  }

  /**
   * This holds the constructor once it has been looked up. Volatile lets other threads see the
   * stored value, though two threads may each perform the lookup once.
   */
  @Volatile
  private var constructorRef: Constructor<CancelCarRentalResult>? = null
}
