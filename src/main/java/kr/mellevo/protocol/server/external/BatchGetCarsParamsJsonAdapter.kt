/*
 * Converts BatchGetCarsParams to and from a JSON object with the list fields carNumbers and
 * carIds, using one list-of-string adapter for both. fromJson accepts the names in any order,
 * skips unknown ones and records in a bitmask which fields were present. It then calls the primary
 * constructor when both were read, or a cached reflective constructor that takes the mask when
 * either is absent. toJson always writes both fields, carNumbers first.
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

public class BatchGetCarsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<BatchGetCarsParams>() {
  /**
   * selectName returns a name's index in this list, so 0 means carNumbers and 1 means carIds,
   * matching the branches below.
   */
  private val options: Options = Options.of("carNumbers", "carIds")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "carNumbers")

  /**
   * Volatile lets a constructor looked up on one thread be seen by others; a race only repeats the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BatchGetCarsParams>? = null

  public override fun fromJson(reader: JsonReader): BatchGetCarsParams {
    var carNumbers: List<String>? = null
    var carIds: List<String>? = null
    // A cleared bit marks a property that was read from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is an error here rather than a reason to use the default.
          carNumbers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "carNumbers", "carNumbers", reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          carIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carIds",
              "carIds", reader)
          mask0 = mask0 and 2.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both names were seen; with only carIds present the
    // mask is -3 and the reflective path runs.
    if (mask0 == -4) {
      // Every property was read, so the primary constructor is called directly.
      return BatchGetCarsParams(
          carNumbers = carNumbers as List<String>,
          carIds = carIds as List<String>
      )
    }
    // The synthetic constructor fills in the defaults of the missing properties.
    val localConstructor: Constructor<BatchGetCarsParams> = this.constructorRef
        ?: BatchGetCarsParams::class.java.getDeclaredConstructor(List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Unread fields are passed as null, and the set bits in the mask tell the constructor which of
    // them to replace with defaults.
    return localConstructor.newInstance(carNumbers, carIds, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: BatchGetCarsParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carNumbers")
    listOfStringAdapter.toJson(writer, value.carNumbers)
    writer.name("carIds")
    listOfStringAdapter.toJson(writer, value.carIds)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BatchGetCarsParams").append(')') }
}
