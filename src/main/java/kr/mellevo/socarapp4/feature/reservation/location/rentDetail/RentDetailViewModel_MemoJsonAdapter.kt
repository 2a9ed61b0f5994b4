/*
 * Converts a Memo to and from a JSON object with location and restrict, and both have constructor
 * defaults. fromJson clears one mask bit for each key it reads. It calls the constructor directly
 * when both keys were present and otherwise passes the mask to a cached reflective constructor, so
 * the class supplies the missing defaults. toJson writes both keys.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RentDetailViewModel_MemoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RentDetailViewModel.Memo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location", "restrict")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "location")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "restrict")

  @Volatile
  private var constructorRef: Constructor<RentDetailViewModel.Memo>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(RentDetailViewModel.Memo)"

  public override fun fromJson(reader: JsonReader): RentDetailViewModel.Memo {
    // Bit 0 is location and bit 1 is restrict; -1 & ~1 & ~2 = -4 means both were read.
    var mask0 = -1
    var location: String? = null
    var restrict: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // location may be absent but not null: an explicit JSON null throws here.
          location = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("location", "location", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          restrict = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the constructor can be called directly
    return if (mask0 == -4) {
      // The cast holds because this branch requires bit 0 to be cleared, and that happens only
      // after a non-null location was read.
      RentDetailViewModel.Memo(
          location = location as String,
          restrict = restrict
      )
    } else {
      val localConstructor: Constructor<RentDetailViewModel.Memo> =
          this.constructorRef ?:
          RentDetailViewModel.Memo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Example: {"restrict":"x"} leaves mask0 = -2 with bit 0 still set, so the constructor uses
      // the class default in place of the null location.
      localConstructor.newInstance(
          location,
          restrict,
          mask0,
          null
      )
    }
  }

  /**
   * A null input throws; wrap with nullSafe() to write JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: RentDetailViewModel.Memo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("restrict")
    nullableStringAdapter.toJson(writer, value_.restrict)
    writer.endObject()
  }
}
