/*
 * Converts GetCarRentalProductAvailableStartRangesResult to and from a JSON object with a single
 * availableStartRanges key. fromJson leaves the list unset when the key is absent, and the
 * defaults constructor then supplies its declared default. An explicit JSON null is rejected
 * rather than defaulted.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

class GetCarRentalProductAvailableStartRangesResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCarRentalProductAvailableStartRangesResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("availableStartRanges")
  /**
   * The parameterized List<Interval> type lets Moshi build a list adapter that delegates each
   * element to the Interval adapter.
   */
  private val listOfIntervalAdapter: JsonAdapter<List<Interval>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Interval::class.java), emptySet(),
      "availableStartRanges")

  @Volatile
  private var constructorRef: Constructor<GetCarRentalProductAvailableStartRangesResult>? = null

  public override fun toString(): String =
      "GeneratedJsonAdapter(GetCarRentalProductAvailableStartRangesResult)"

  public override fun fromJson(reader: JsonReader): GetCarRentalProductAvailableStartRangesResult {
    var availableStartRanges: List<Interval>? = null
    // A cleared bit marks a property that was read; set bits make the default
    // constructor use the declared default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null list fails immediately, so the mask bit is cleared only when a non-null list
          // was read.
          availableStartRanges = listOfIntervalAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("availableStartRanges", "availableStartRanges", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is -2, meaning the key was present. The cast below therefore never
    // sees null.
    if (mask0 == -2) {
      return GetCarRentalProductAvailableStartRangesResult(
          availableStartRanges = availableStartRanges as List<Interval>
      )
    } else {
      // Reached when the key never appeared. The mask stays -1 and the constructor fills in the
      // default list.
      val localConstructor: Constructor<GetCarRentalProductAvailableStartRangesResult> =
          this.constructorRef
          ?: GetCarRentalProductAvailableStartRangesResult::class.java.getDeclaredConstructor(
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The arguments must be the list (null here), then the mask, then the null marker slot,
      // matching the looked-up signature.
      return localConstructor.newInstance(
          availableStartRanges,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetCarRentalProductAvailableStartRangesResult?) {
    // A null result cannot be written directly. Callers must wrap the adapter to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availableStartRanges")
    listOfIntervalAdapter.toJson(writer, value_.availableStartRanges)
    writer.endObject()
  }
}
