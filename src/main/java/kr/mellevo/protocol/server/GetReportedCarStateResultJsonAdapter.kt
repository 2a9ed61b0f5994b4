/*
 * Reads and writes GetReportedCarStateResult as JSON with one nullable field, carStateReport. A
 * bit mask records whether that key appeared. When it did, the primary constructor is called
 * directly. When it did not, the constructor that applies Kotlin defaults is looked up by
 * reflection, cached, and given the mask so the default value is used.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class GetReportedCarStateResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReportedCarStateResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carStateReport")

  private val nullableCarStateReportAdapter: JsonAdapter<CarStateReport?> =
      moshi.adapter(CarStateReport::class.java, emptySet(), "carStateReport")

  /**
   * Cached defaults constructor; Volatile lets other threads see it once set, and a race only
   * repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetReportedCarStateResult>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetReportedCarStateResult").append(')') }

  override fun fromJson(reader: JsonReader): GetReportedCarStateResult {
    // -1 has all bits set; bit 0 is cleared once the key is read, giving 0xFFFFFFFE, which the
    // check after endObject tests for.
    var mask0 = -1
    var carStateReport: CarStateReport? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          carStateReport = nullableCarStateReportAdapter.fromJson(reader)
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
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters of the primary constructor are set

      @Suppress("UNCHECKED_CAST")
      return GetReportedCarStateResult(
              carStateReport = carStateReport
              )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GetReportedCarStateResult::class
          .java.getDeclaredConstructor(CarStateReport::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter, and mask0 still has bit 0 set, which tells
      // the constructor to use the default for carStateReport.
      return localConstructor.newInstance(
      carStateReport,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetReportedCarStateResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carStateReport")
    nullableCarStateReportAdapter.toJson(writer, value_.carStateReport)
    writer.endObject()
  }
}
