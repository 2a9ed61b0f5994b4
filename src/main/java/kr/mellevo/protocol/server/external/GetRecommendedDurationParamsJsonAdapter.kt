/*
 * Reads and writes GetRecommendedDurationParams as a JSON object with startPoint and endPoint
 * keys, both handled by one nullable RentalLocation adapter. fromJson records which keys it saw in
 * a bitmask. If both keys appear, it builds the object directly. Otherwise it uses the cached
 * synthetic defaults constructor. toJson always writes both keys, including null values.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.RentalLocation

/**
 * Json Serializer to serialize [GetRecommendedDurationParams] to json.
 */
public class GetRecommendedDurationParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetRecommendedDurationParams>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is startPoint and 1 is endPoint.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startPoint",
      "endPoint")

  private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> =
      moshi.adapter(RentalLocation::class.java, emptySet(), "startPoint")

  /**
   * The constructor is looked up only when the first partial object is read, and the result is
   * reused after that; Volatile lets other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<GetRecommendedDurationParams>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(GetRecommendedDurationParams)"

  public override fun fromJson(reader: JsonReader): GetRecommendedDurationParams? {
    var startPoint: RentalLocation? = null
    var endPoint: RentalLocation? = null
    // Set bits mark constructor parameters left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startPoint = nullableRentalLocationAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          endPoint = nullableRentalLocationAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Values of unrecognised keys are discarded, so extra fields do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -4 means bits 0 and 1 were both cleared, so both keys were present; for example,
    // JSON with only startPoint leaves mask0 at -2 and falls through to the reflective path.
    if (mask0 == -4) {
      return GetRecommendedDurationParams(
          startPoint = startPoint,
          endPoint = endPoint)
    }
    val localConstructor: Constructor<GetRecommendedDurationParams> = constructorRef
        ?: GetRecommendedDurationParams::class.java.getDeclaredConstructor(RentalLocation::class.java,
            RentalLocation::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the marker parameter that identifies the synthetic defaults
    // constructor.
    return localConstructor.newInstance(startPoint, endPoint, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: GetRecommendedDurationParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startPoint")
    nullableRentalLocationAdapter.toJson(writer, value_.startPoint)
    writer.name("endPoint")
    nullableRentalLocationAdapter.toJson(writer, value_.endPoint)
    writer.endObject()
  }
}
