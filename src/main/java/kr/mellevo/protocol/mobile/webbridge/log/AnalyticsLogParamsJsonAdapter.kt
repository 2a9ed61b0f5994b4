/*
 * Converts AnalyticsLogParams to and from a JSON object with the keys event, params and
 * enableAmplitudeLogger, handing each value to a Moshi adapter obtained once at construction.
 * fromJson records which defaulted keys appeared in a bit mask. From that mask it picks either the
 * plain constructor or the reflective defaults constructor. toJson writes the three keys in the
 * same order.
 */
package kr.mellevo.protocol.mobile.webbridge.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.lang.reflect.Constructor

import kr.mellevo.protocol.BoolValue

@Suppress("unused")
public class AnalyticsLogParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnalyticsLogParams>( ) {
  /**
   * The index order here matches the 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event", "params",
      "enableAmplitudeLogger")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet( ),
      "event")

  private val listOfAnalyticsParamAdapter: JsonAdapter<List<AnalyticsParam>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AnalyticsParam::class.java),
      emptySet( ), "params")

  private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> =
      moshi.adapter(BoolValue::class.java, emptySet( ), "enableAmplitudeLogger")

  /**
   * Looked up lazily on first use. A race between threads only repeats the same lookup, and
   * volatile makes the stored result visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AnalyticsLogParams>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AnalyticsLogParams").append(')') }

  public override fun fromJson(reader: JsonReader): AnalyticsLogParams {
    var event: String? = null
    var params: List<AnalyticsParam>? = null
    var enableAmplitudeLogger: BoolValue? = null
    // All bits start set. Clearing bit 1 marks params as present, and clearing bit 2 marks
    // enableAmplitudeLogger as present. event has no default, so it has no bit.
    var mask0 = -1
    reader.beginObject( )
    while (reader.hasNext( )) {
      when (reader.selectName(options)) {
        0 -> {
          event = stringAdapter.fromJson(reader) ?: throw unexpectedNull("event", "event", reader)
        }
        1 -> {
          params = listOfAnalyticsParamAdapter.fromJson(reader) ?:
              throw unexpectedNull("params", "params", reader)
          mask0 = mask0 and 2.inv( )
        }
        2 -> {
          enableAmplitudeLogger = nullableBoolValueAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv( )
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName( )
          reader.skipValue( )
        }
      }
    }
    reader.endObject( )
    // 0xfffffff9 is -1 with bits 1 and 2 cleared. For example, -1 and ~2 gives 0xfffffffd, then
    // and ~4 gives 0xfffffff9, meaning both defaulted keys were present.
    return if (mask0 == 0xfffffff9.toInt( )) {
      // All parameters with defaults are set, invoke the constructor directly

      AnalyticsLogParams(
        event = event ?: throw missingProperty("event", "event", reader),
        params = params as List<AnalyticsParam>,
        enableAmplitudeLogger = enableAmplitudeLogger
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AnalyticsLogParams> = this.constructorRef ?:
          AnalyticsLogParams::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          BoolValue::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A bit still set in mask0 tells the defaults constructor to use that property's default.
      // For example, 0xfffffffb leaves bit 1 set, so params becomes an empty list.
      localConstructor.newInstance(
          event ?: throw missingProperty("event", "event", reader),
          params,
          enableAmplitudeLogger,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AnalyticsLogParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject( )
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.name("params")
    listOfAnalyticsParamAdapter.toJson(writer, value_.params)
    writer.name("enableAmplitudeLogger")
    nullableBoolValueAdapter.toJson(writer, value_.enableAmplitudeLogger)
    writer.endObject( )
  }
}
