/*
 * Converts GetPromotionBannerResult to and from a JSON object whose one known key is
 * promotionBanner, passing its value to a nullable PromotionBanner adapter obtained from Moshi.
 * While reading, a bit mask records whether the key appeared. That mask decides between calling
 * the constructor directly and calling a cached reflective constructor.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetPromotionBannerResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetPromotionBannerResult>() {

  private val options: JsonReader.Options = JsonReader.Options.of("promotionBanner")

  private val nullablePromotionBannerAdapter: JsonAdapter<PromotionBanner?> =
    moshi.adapter(PromotionBanner::class.java, emptySet(), "promotionBanner")

  @Volatile
  private var constructorRef: Constructor<GetPromotionBannerResult>? = null

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("GetPromotionBannerResult").append(')') }

  override fun fromJson(reader: JsonReader): GetPromotionBannerResult {
    var promotionBanner: PromotionBanner? = null
    // Bit 0 stays set while promotionBanner is unseen; starting at -1 sets every bit, and only
    // keys actually read clear theirs.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          promotionBanner = nullablePromotionBannerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"promotionBanner":null} leaves the mask at 0xfffffffe (-2), so the constructor
    // gets null; {} leaves it at -1 and falls through below.
    if (mask0 == 0xfffffffe.toInt()) {
      return GetPromotionBannerResult(
        promotionBanner = promotionBanner
      )
    }
    // Kotlin's synthetic constructor takes the value, the mask and a marker, using the parameter's
    // default where its bit is set; it is cached after the first lookup.
    val localConstructor: Constructor<GetPromotionBannerResult> = this.constructorRef ?:
        GetPromotionBannerResult::class.java.getDeclaredConstructor(PromotionBanner::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
      promotionBanner,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetPromotionBannerResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotionBanner")
    nullablePromotionBannerAdapter.toJson(writer, value_.promotionBanner)
    writer.endObject()
  }
}
