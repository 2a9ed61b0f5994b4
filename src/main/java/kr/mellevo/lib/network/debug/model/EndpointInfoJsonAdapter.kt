/*
 * Reads and writes EndpointInfo as a JSON object through Moshi. fromJson matches names by index,
 * skips unknown ones, and keeps a bitmask of which defaulted fields appeared. If all four
 * appeared, it calls the constructor directly. Otherwise it calls the Kotlin defaults constructor,
 * looked up by reflection and cached. toJson writes all five names in a fixed order.
 */
package kr.mellevo.lib.network.debug.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EndpointInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EndpointInfo>() {
  /**
   * The order of these names fixes the indexes matched in fromJson, from host at 0 to desc at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("host", "datetime", "branch",
      "user", "desc")

  private val hostAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "host")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "datetime")

  /**
   * Cache for the reflective constructor; concurrent first calls may both look it up, which only
   * repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<EndpointInfo>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EndpointInfo").append(')') }

  public override fun fromJson(reader: JsonReader): EndpointInfo {
    var host: String? = null
    var datetime: String? = null
    var branch: String? = null
    var user: String? = null
    var desc: String? = null
    // Bit i set means parameter i still needs its default; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for host fails at once; a repeated host key overwrites the
          // earlier value.
          host = hostAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host", reader)
        }
        1 -> {
          datetime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          branch = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          user = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          desc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 has every bit set except bits 1 to 4, so this holds only when datetime, branch,
    // user and desc all appeared, even as null; omitting desc leaves bit 4 set and takes the
    // reflective path.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EndpointInfo(
          host = host ?: throw Util.missingProperty("host", "host", reader),
          datetime = datetime,
          branch = branch,
          user = user,
          desc = desc
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: EndpointInfo::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with their defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          host ?: throw Util.missingProperty("host", "host", reader),
          datetime,
          branch,
          user,
          desc,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EndpointInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional values go to the writer, which keeps or drops them according to its
    // serializeNulls setting.
    writer.beginObject()
    writer.name("host")
    hostAdapter.toJson(writer, value_.host)
    writer.name("datetime")
    nullableStringAdapter.toJson(writer, value_.datetime)
    writer.name("branch")
    nullableStringAdapter.toJson(writer, value_.branch)
    writer.name("user")
    nullableStringAdapter.toJson(writer, value_.user)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.endObject()
  }
}
