/*
 * Converts SearchPlacesParams to and from a JSON object with the keys keyword, currentLocation and
 * startLocation, handing each value to adapters obtained from the given Moshi. Reading collects
 * fields into locals and records in a bit mask which fields with defaults appeared. Writing emits
 * all three keys in a fixed order. The reflected default-argument constructor is looked up once
 * and cached for later reads.
 */
package kr.mellevo.protocol.server.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import kr.mellevo.protocol.Location
import java.lang.reflect.Constructor

public class SearchPlacesParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchPlacesParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyword", "currentLocation",
      "startLocation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "keyword")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "currentLocation")

  @Volatile
  private var constructorRef: Constructor<SearchPlacesParams>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SearchPlacesParams").append(')') }

  override fun fromJson(reader: JsonReader): SearchPlacesParams {
    var keyword: String? = null
    var currentLocation: Location? = null
    var startLocation: Location? = null
    // Every bit starts set; reading currentLocation clears bit 1 and reading startLocation clears
    // bit 2, so a bit still set means that parameter takes its constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          keyword = stringAdapter.fromJson(reader)
          // keyword may not be JSON null; an absent keyword is caught after the loop by
          // missingProperty.
          if (keyword == null) {
            throw unexpectedNull("keyword", "keyword", reader)
          }
        }
        1 -> {
          currentLocation = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          startLocation = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both locations were present, so the
    // primary constructor is called directly. JSON with only keyword leaves mask0 at -1 and takes
    // the else branch.
    if (mask0 == 0xfffffff9.toInt()) {
      return SearchPlacesParams(
        keyword = keyword ?: throw missingProperty("keyword", "keyword", reader),
        currentLocation = currentLocation,
        startLocation = startLocation
      )
    } else {
      // Found on first use and kept in the volatile field; its last two parameters take mask0 and
      // null.
      val localConstructor: Constructor<SearchPlacesParams> = this.constructorRef ?:
          SearchPlacesParams::class.java.getDeclaredConstructor(String::class.java, Location::class.java, Location::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          keyword ?: throw missingProperty("keyword", "keyword", reader),
          currentLocation,
          startLocation,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchPlacesParams?): Unit {
    if (value_ ==  null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyword")
    stringAdapter.toJson(writer, value_.keyword)
    writer.name("currentLocation")
    nullableLocationAdapter.toJson(writer, value_.currentLocation)
    writer.name("startLocation")
    nullableLocationAdapter.toJson(writer, value_.startLocation)
    writer.endObject()
  }
}
