/*
 * Converts CarRentalBanner to and from JSON with Moshi, using adapters for the strings, the
 * discount value and the image that are taken from the supplied Moshi at construction. fromJson
 * accepts fields in any order and skips unknown names. It rejects a null or missing title,
 * description or deepLink, and records in a bit mask which optional fields appeared. toJson writes
 * all five fields in a fixed order and hands null optional values to their nullable adapters.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.ImageFileDTO
import kr.mellevo.protocol.Int32Value

class CarRentalBannerJsonAdapter(moshi: Moshi) : JsonAdapter<CarRentalBanner>() {
  /**
   * Caches the reflectively found defaults constructor; volatile so a value stored by one thread
   * is seen by others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CarRentalBanner>? = null

  /**
   * Each name's position here is the case number selectName returns in fromJson, so reordering the
   * names requires updating the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "deepLink",
      "discountPrice", "adImage")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")
  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "discountPrice")
  private val nullableImageFileDTOAdapter: JsonAdapter<ImageFileDTO?> =
      moshi.adapter(ImageFileDTO::class.java, emptySet(), "adImage")

  override fun toString(): String = "GeneratedJsonAdapter(CarRentalBanner)"

  override fun fromJson(reader: JsonReader): CarRentalBanner {
    reader.beginObject()
    // Bits are cleared for each defaulted parameter that was read.
    var mask0 = -1
    var title: String? = null
    var description: String? = null
    var deepLink: String? = null
    var discountPrice: Int32Value? = null
    var adImage: ImageFileDTO? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        2 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
            "deepLink", reader)
        3 -> {
          discountPrice = nullableInt32ValueAdapter.fromJson(reader)
          // Bit 3 matches discountPrice's parameter index; it is cleared even when the JSON value
          // was null, marking the parameter as read.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          adImage = nullableImageFileDTOAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both optional fields appeared; e.g. if
    // only discountPrice appeared, mask0 is 0xfffffff7 and the reflective path runs.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults were read, so the constructor is called directly.
      return CarRentalBanner(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          description = description ?: throw Util.missingProperty("description", "description", reader),
          deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader),
          discountPrice = discountPrice,
          adImage = adImage)
    } else {
      // Otherwise the synthetic defaults constructor is invoked reflectively.
      val localConstructor: Constructor<CarRentalBanner> = this.constructorRef
          ?: CarRentalBanner::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int32Value::class.java,
              ImageFileDTO::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the synthetic constructor to apply declared defaults for parameters whose bit
      // is still set; the required strings are checked before the call.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader),
          discountPrice,
          adImage,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CarRentalBanner?) {
    if (value_ == null) {
      // Only non-null values are accepted here; wrapping the adapter with nullSafe lets callers
      // write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("discountPrice")
    nullableInt32ValueAdapter.toJson(writer, value_.discountPrice)
    writer.name("adImage")
    nullableImageFileDTOAdapter.toJson(writer, value_.adImage)
    writer.endObject()
  }
}
