/*
 * Converts SideBarMenuItem to and from JSON objects with Moshi. fromJson matches keys against a
 * fixed option table, records in a bit mask which optional keys appeared, then builds the item
 * directly or through a cached, reflectively found defaults constructor. toJson writes all six
 * properties in one fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import kr.mellevo.protocol.StringValue
import java.lang.reflect.Constructor

public class SideBarMenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<SideBarMenuItem>() {
  /**
   * Option indexes 0 to 5 follow this order, and they are also the constructor parameter positions
   * that the mask bits refer to.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "subTitle",
      "subTitleColor",
      "link",
      "loggingTitle",
      "imageUrl",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Shared by subTitle, subTitleColor and imageUrl, whose results are stored without a null check.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "subTitle")

  /**
   * Filled on the first fromJson call that needs defaults; concurrent first calls may each do the
   * lookup, and the last assignment stays.
   */
  @Volatile
  private var constructorRef:  Constructor<SideBarMenuItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SideBarMenuItem)"

  override fun fromJson(reader: JsonReader): SideBarMenuItem {
    // Starts with every bit set; reading an optional key clears that parameter's bit, and any bit
    // still set asks the defaults constructor for that parameter's default.
    var mask0 = -1
    var title: String? = null
    var subTitle: StringValue? = null
    var subTitleColor: StringValue? = null
    var link: String? = null
    var loggingTitle: String? = null
    var imageUrl: StringValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so they never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present title holding JSON null fails here, while an absent title fails only after
          // the object ends; a repeated key overwrites the earlier value.
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          subTitle = nullableStringValueAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, because presence is tracked rather than
          // content.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subTitleColor = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          link = stringAdapter.fromJson(reader)
          if (link == null) {
            throw unexpectedNull("link", "link", reader)
          }
        }
        4 -> {
          loggingTitle = stringAdapter.fromJson(reader)
          if (loggingTitle == null) {
            throw unexpectedNull("loggingTitle", "loggingTitle", reader)
          }
        }
        5 -> {
          imageUrl = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    // Example: if only subTitle is present, the mask is -1 and ~2 = 0xfffffffd, which is not
    // 0xffffffd9, so the defaults path runs with bits 2 and 5 still set.
    reader.endObject()
    // All optional properties were present, so the primary constructor can be used directly.
    if (mask0 == 0xffffffd9.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return SideBarMenuItem(
        title = title ?: throw missingProperty("title", "title", reader),
        link = link ?: throw missingProperty("link", "link", reader),
        loggingTitle = loggingTitle ?: throw missingProperty("loggingTitle", "loggingTitle",
            reader),
        subTitle = subTitle,
        subTitleColor = subTitleColor,
        imageUrl = imageUrl
      )
    } else {
      // Missing optional properties take their defaults through the synthetic defaults constructor.
      val localConstructor = constructorRef ?:
          SideBarMenuItem::class.java.getDeclaredConstructor(String::class.java,
          StringValue::class.java, StringValue::class.java, String::class.java, String::class.java,
          StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker; missing
      // required properties throw before any instance is made.
      return localConstructor.newInstance(
          title ?: throw missingProperty("title", "title", reader),
          subTitle,
          subTitleColor,
          link ?: throw missingProperty("link", "link", reader),
          loggingTitle ?: throw missingProperty("loggingTitle", "loggingTitle", reader),
          imageUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SideBarMenuItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written every time, nullable ones included, in the same order as the
    // option table.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subTitle")
    nullableStringValueAdapter.toJson(writer, value.subTitle)
    writer.name("subTitleColor")
    nullableStringValueAdapter.toJson(writer, value.subTitleColor)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("loggingTitle")
    stringAdapter.toJson(writer, value.loggingTitle)
    writer.name("imageUrl")
    nullableStringValueAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
