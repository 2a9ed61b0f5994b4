/*
 * Converts VerifyDriverLicenseParams to and from a JSON object keyed driverId and interval,
 * delegating each value to a nested Moshi adapter. fromJson accepts keys in any order, skips
 * unknown ones and tracks seen keys in a bit mask that picks either the plain constructor or a
 * cached reflective defaults constructor.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

public class VerifyDriverLicenseParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyDriverLicenseParams>() {
  /**
   * selectName returns the index in this list, so driverId is 0 and interval is 1; any other name
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("driverId", "interval")

  private val nullableDriverIdAdapter: JsonAdapter<DriverId?> = moshi.adapter(DriverId::class.java,
      emptySet(), "driverId")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")

  /**
   * Looked up once on the defaults path; Volatile publishes the cached constructor to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<VerifyDriverLicenseParams>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(VerifyDriverLicenseParams)"

  public override fun fromJson(reader: JsonReader): VerifyDriverLicenseParams {
    var driverId: DriverId? = null
    var interval: Interval? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          driverId = nullableDriverIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading both keys clears bits 0 and 1 of -1, giving 0xfffffffc, so the plain
    // constructor runs; with only driverId the mask stays 0xfffffffe, and its set bit 1 makes the
    // defaults constructor use interval's default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VerifyDriverLicenseParams(
        driverId = driverId,
        interval = interval
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<VerifyDriverLicenseParams> =
        this.constructorRef ?: VerifyDriverLicenseParams::class.java.getDeclaredConstructor(
        DriverId::class.java, Interval::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      driverId,
      interval,
      mask0,
      null
    )
  }

  /**
   * Writes both keys every time, even when a property is null; a null root value throws instead.
   */
  public override fun toJson(writer: JsonWriter, value_: VerifyDriverLicenseParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverId")
    nullableDriverIdAdapter.toJson(writer, value_.driverId)
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.endObject()
  }
}
