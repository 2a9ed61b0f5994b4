/*
 * Converts BatchGetCarsResult to and from a JSON object with a single cars list, delegating each
 * element to the Moshi adapter for List of Car. fromJson skips unknown names and tracks in a
 * bitmask whether cars was read. Depending on that, it calls the primary constructor or a cached
 * reflective one that supplies the default list. toJson always writes the cars field.
 */
package kr.mellevo.protocol.server.external

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class BatchGetCarsResultJsonAdapter(moshi: Moshi) : JsonAdapter<BatchGetCarsResult>() {
  private val options: Options = Options.of("cars")

  private val listOfCarAdapter: JsonAdapter<List<Car>> = moshi.adapter(Types.newParameterizedType(List::class.java, Car::class.java), emptySet(),
      "cars")

  @Volatile
  private var constructorRef: Constructor<BatchGetCarsResult>? = null

  public override fun fromJson(reader: JsonReader): BatchGetCarsResult {
    var cars: List<Car>? = null
    // A cleared bit marks a property that was read from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for cars throws instead of falling back to the empty default.
          cars = listOfCarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cars", "cars",
              reader)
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
    // -2 is -1 with only bit 0 cleared, meaning cars was read; an object such as {} leaves -1 and
    // takes the reflective path.
    if (mask0 == -2) {
      // Every property was read, so the primary constructor is called directly.
      return BatchGetCarsResult(
          cars = cars as List<Car>
      )
    }
    // The synthetic constructor fills in the defaults of the missing properties.
    val localConstructor: Constructor<BatchGetCarsResult> = this.constructorRef
        ?: BatchGetCarsResult::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // cars is null here, and the mask's set bit tells the constructor to use its default list
    // instead.
    return localConstructor.newInstance(cars, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: BatchGetCarsResult?) {
    // Null input is rejected; callers that need null output must wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cars")
    listOfCarAdapter.toJson(writer, value.cars)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BatchGetCarsResult").append(')') }
}
