/*
 * Converts GetCarRentalProductsParams to and from JSON with Moshi. Each property gets a delegate
 * adapter built once from the Moshi instance. fromJson matches names by position and tracks in a
 * bit mask which optional fields were seen. It then builds the result either through the plain
 * constructor or, when fields are absent, through the reflective default-arguments constructor
 * kept in constructorRef. toJson writes all five properties in declaration order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue

class GetCarRentalProductsParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCarRentalProductsParams>() {
  /**
   * Positions here must match the when branches in fromJson: 0 location, 1 radius, 2 interval, 3
   * limit, 4 nextToken.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "radius", "interval",
      "limit", "nextToken")

  private val nullableLocationAdapter: JsonAdapter<Location?> =
      moshi.adapter(Location::class.java, emptySet(), "location")

  /**
   * radius is the only property mapped to a non-null primitive int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "radius")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "interval")

  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "limit")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "nextToken")

  @Volatile
  private var constructorRef: Constructor<GetCarRentalProductsParams>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetCarRentalProductsParams").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCarRentalProductsParams {
    var location: Location? = null
    var radius: Int? = null
    var interval: Interval? = null
    var limit: Int32Value? = null
    var nextToken: StringValue? = null
    // Starts with every bit set. Bits 0, 2, 3 and 4 are cleared when location, interval, limit or
    // nextToken is read. radius has no default, so bit 1 stays set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          location = nullableLocationAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          radius = intAdapter.fromJson(reader)
          // A JSON null for radius fails here, while an absent radius fails later as a missing
          // property.
          if (radius == null) {
              throw Util.unexpectedNull("radius", "radius", reader)
          }
        }
        2 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          limit = nullableInt32ValueAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          nextToken = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE2 keeps only bit 1 and bits 5 and up set, so it matches -1 with bits 0, 2, 3 and 4
    // cleared, which means all four optional fields appeared.
    if (mask == 0xFFFFFFE2.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GetCarRentalProductsParams(
          location = location,
          radius = radius ?: throw Util.missingProperty("radius", "radius", reader),
          interval = interval,
          limit = limit,
          nextToken = nextToken
      )
    } else {
      // The mask tells this constructor which parameters take their null defaults. If only radius
      // arrived, the mask stays -1 and every optional field becomes null.
      val localConstructor: Constructor<GetCarRentalProductsParams> = this.constructorRef ?:
          GetCarRentalProductsParams::class.java.getDeclaredConstructor(Location::class.java,
          Int::class.javaPrimitiveType, Interval::class.java, Int32Value::class.java,
          StringValue::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          location,
          radius ?: throw Util.missingProperty("radius", "radius", reader),
          interval,
          limit,
          nextToken,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCarRentalProductsParams?) {
    if (value_ == null) {
        // A null value is rejected, so nullable output needs the nullSafe wrapper.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value_.location)
    writer.name("radius")
    intAdapter.toJson(writer, value_.radius)
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.name("limit")
    nullableInt32ValueAdapter.toJson(writer, value_.limit)
    writer.name("nextToken")
    nullableStringValueAdapter.toJson(writer, value_.nextToken)
    writer.endObject()
  }
}
