/*
 * Moshi adapter that turns a JSON object into ReserveMellevoParams and back. Reading matches names
 * to options by index and passes each value to the adapter for its type. It clears one bit of
 * mask0 for each defaulted property seen and skips unknown names. If all four defaulted properties
 * appeared, the primary constructor is called directly. Otherwise the default-argument constructor
 * is found by reflection, cached and given the mask. Writing always emits all five names in
 * declaration order.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.reservation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue

internal class ReserveMellevoParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReserveMellevoParams>() {

  /**
   * The position in this list is what selectName returns, so when branches 0 to 4 depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationType", "keyword",
      "location", "interval", "resultUrl")

  private val combinedReservationTypeAdapter: JsonAdapter<CombinedReservationType> =
      moshi.adapter(CombinedReservationType::class.java, emptySet(), "reservationType")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "keyword")

  private val nullableLocationAdapter: JsonAdapter<Location?> =
      moshi.adapter(Location::class.java, emptySet(), "location")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "interval")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(),
      "resultUrl")

  /**
   * Cached default-argument constructor. Concurrent first calls may each look it up, and either
   * result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<ReserveMellevoParams>? = null

  override fun fromJson(reader: JsonReader): ReserveMellevoParams {
    var reservationType: CombinedReservationType? = null
    var keyword: StringValue? = null
    var location: Location? = null
    var interval: Interval? = null
    var resultUrl: String? = null
    // A cleared bit marks an optional property that was read.
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected even though the property has a default. Only an
          // absent name uses the default.
          reservationType = combinedReservationTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("reservationType", "reservationType", reader)

          // Bit 0 belongs to reservationType and bits 1 to 3 to keyword, location and interval.
          // resultUrl has no default, so it has no bit.
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          keyword = nullableStringValueAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          location = nullableLocationAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        3 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffff7.toInt()
        }
        4 -> {
          resultUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultUrl",
              "resultUrl", reader)
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. Example: if keyword is absent, bit 1 stays set
    // and mask0 is 0xfffffff2, so the reflection path runs and keyword gets its default null.
    if (`mask0` == 0xfffffff0.toInt()) {
      // Non-reflection instantiation.
      return ReserveMellevoParams(
          reservationType = reservationType as CombinedReservationType,
          keyword = keyword,
          location = location,
          interval = interval,
          resultUrl = resultUrl ?: throw Util.missingProperty("resultUrl", "resultUrl", reader)
      )
    }
    // Reflection instantiation, at least one optional is absent.
    val localConstructorRef = constructorRef
    // The signature is the five properties plus the int mask and the marker parameter that Kotlin
    // default-argument constructors take.
    val constructorRef = localConstructorRef ?: ReserveMellevoParams::class.java.getDeclaredConstructor(CombinedReservationType::class.java, StringValue::class.java, Location::class.java, Interval::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
      this@ReserveMellevoParamsJsonAdapter.constructorRef = this
    }

    // A set bit in mask0 makes the constructor use that parameter's default, and the trailing null
    // fills the marker slot. A missing resultUrl throws before the call.
    return constructorRef.newInstance(
        reservationType,
        keyword,
        location,
        interval,
        resultUrl ?: throw Util.missingProperty("resultUrl", "resultUrl", reader),
        `mask0`,
        null
    )
  }

  /**
   * Null properties are still named and handed to the nullable adapters rather than being left
   * out.
   */
  override fun toJson(writer: JsonWriter, params: ReserveMellevoParams?) {
    if (params == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationType")
    combinedReservationTypeAdapter.toJson(writer, params.reservationType)

    writer.name("keyword")
    nullableStringValueAdapter.toJson(writer, params.keyword)

    writer.name("location")
    nullableLocationAdapter.toJson(writer, params.location)

    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, params.interval)

    writer.name("resultUrl")
    stringAdapter.toJson(writer, params.resultUrl)

    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReserveMellevoParams")
      append(')')
    }
}
