/*
 * Moshi adapter that reads and writes ConcealPageParams as a JSON object with optional "interval"
 * and "type" keys. fromJson records in a bit mask which keys it saw. When both keys appear, it
 * calls the normal constructor; otherwise it hands the mask to the Kotlin defaults constructor,
 * which is found by reflection and cached in constructorRef. toJson writes both keys.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.conceal

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.Interval

class ConcealPageParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConcealPageParams>() {
  /**
   * Indexes match the when branches in fromJson: 0 for interval, 1 for type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("interval", "type")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "interval")

  private val pageTypeAdapter: JsonAdapter<PageType> = moshi.adapter(PageType::class.java,
      emptySet(), "type")

  /**
   * Cached after the first reflective lookup; Volatile makes the cached value visible to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<ConcealPageParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ConcealPageParams)"

  override fun fromJson(reader: JsonReader): ConcealPageParams {
    var interval: Interval? = null
    // Nullable only to mark the key as unread, because a JSON null for type is rejected.
    var type: PageType? = null
    // One bit per parameter; a cleared bit means the value was read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          type = pageTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 3.inv() is -4, meaning bits 0 and 1 were both cleared. If only interval was read, mask0 is
    // -2 and bit 1 stays set, so the defaults constructor fills type with its default.
    if (mask0 == 3.inv()) {
      // Every parameter was present, so the constructor can be called directly.
      return ConcealPageParams(
          interval = interval,
          type = type as PageType
      )
    } else {
      // Missing parameters take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<ConcealPageParams> = this.constructorRef
          ?: ConcealPageParams::class.java.getDeclaredConstructor(Interval::class.java,
          PageType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter.
      return localConstructor.newInstance(
          interval,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConcealPageParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.name("type")
    pageTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
