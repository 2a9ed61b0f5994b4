/*
 * Converts GetCarClassesResult to and from a JSON object with one carClasses field, which is
 * handled by a Moshi adapter for List<CarClass>. While reading, fromJson records in a bit mask
 * whether the field appeared. If it did, the primary constructor is called directly. Otherwise a
 * reflected default-arguments constructor, cached in constructorRef, fills in the empty list.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class GetCarClassesResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarClassesResult>() {

  @Volatile
  private var constructorRef: Constructor<GetCarClassesResult>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("carClasses")

  private val listOfCarClassAdapter: JsonAdapter<List<CarClass>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, CarClass::class.java),
      emptySet(),
      "carClasses"
  )

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("GetCarClassesResult").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCarClassesResult {
    var carClasses: List<CarClass>? = null
    // Bit 0 is cleared once carClasses has been read.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default list.
          carClasses = listOfCarClassAdapter.fromJson(reader)
              ?: throw unexpectedNull("carClasses", "carClasses", reader)
          // The mask starts at -1 with every bit set, so clearing bit 0 leaves -2.
          mask = mask and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"carClasses":[]} ends with mask -2 and takes this path, while {} leaves the
    // mask at -1 and falls through.
    if (mask == -2) {
      return GetCarClassesResult(
          carClasses = carClasses as List<CarClass>
      )
    }
    // Missing fields: use the synthetic default-arguments constructor so defaults are applied.
    val localConstructor: Constructor<GetCarClassesResult> = this.constructorRef
        ?: GetCarClassesResult::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Bit 0 still set tells the constructor to replace the null carClasses with its default,
    // listOf().
    return localConstructor.newInstance(carClasses, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: GetCarClassesResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carClasses")
    listOfCarClassAdapter.toJson(writer, value_.carClasses)
    writer.endObject()
  }
}
