/*
 * Reads and writes GetOnewayPriceParams as a JSON object with Moshi, using one shared Location
 * adapter for both fields. While reading, a bit mask records which keys appeared. If both keys
 * appeared, the normal constructor runs. Otherwise a reflected defaults constructor is looked up
 * once, cached, and given the mask so that absent fields take their declared defaults.
 */
package kr.mellevo.protocol.server.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Location

class GetOnewayPriceParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOnewayPriceParams>() {

  private val options: JsonReader.Options = JsonReader.Options.of("startPoint",
      "endPoint")

  private val nullableLocationAdapter: JsonAdapter<Location?> =
      moshi.adapter(Location::class.java, emptySet(), "startPoint")

  override fun fromJson(reader: JsonReader): GetOnewayPriceParams {
    var startPoint: Location? = null
    var endPoint: Location? = null
    // Every bit starts set, and reading a key clears its bit (bit 0 for startPoint, bit 1 for
    // endPoint), so a bit that stays set means that field was absent.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startPoint = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          endPoint = nullableLocationAdapter.fromJson(reader)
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

    // Seeing both keys leaves -4. With only startPoint present the mask is -2, so bit 1 is still
    // set and the defaults constructor gives endPoint its default null; an explicit JSON null
    // still counts as present.
    return if (mask0 == 0xfffffffc.toInt()) {
      GetOnewayPriceParams(
          startPoint,
          endPoint
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor: Constructor<GetOnewayPriceParams> = constructorRef ?:
          GetOnewayPriceParams::class.java.getDeclaredConstructor(Location::class.java,
              Location::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
              }
      localConstructor.newInstance(
          startPoint,
          endPoint,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetOnewayPriceParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("startPoint")
    nullableLocationAdapter.toJson(writer, value_.startPoint)
    writer.name("endPoint")
    nullableLocationAdapter.toJson(writer, value_.endPoint)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("GetOnewayPriceParams").append(')')
  }

  /**
   * Filled lazily by fromJson and volatile so other threads see the cached constructor; if two
   * threads race, the lookup simply runs again.
   */
  @Volatile
  private var constructorRef: Constructor<GetOnewayPriceParams>? = null
}
