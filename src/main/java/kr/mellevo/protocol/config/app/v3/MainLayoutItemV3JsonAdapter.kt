/*
 * Converts a JSON object to a MainLayoutItemV3 and back, delegating each property to a Moshi
 * adapter for its type. fromJson accepts keys in any order and records which of the twelve
 * properties appeared in an integer bitmask. When all twelve appear it calls the primary
 * constructor; otherwise it reflectively calls the defaults constructor, which fills the missing
 * ones from the class's declared defaults. toJson writes all twelve keys in one fixed order. The
 * reflective constructor is looked up once and kept in constructorRef.
 */
package kr.mellevo.protocol.config.app.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.ImageFileDTO
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.BannerType

public class MainLayoutItemV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MainLayoutItemV3>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; reordering names without renumbering the branches would store
   * values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layoutType", "actionUrl",
      "image", "animationUrl", "title", "subTitle", "tag", "tagColor", "bannerType",
      "contentItems", "componentName", "blockAccess")

  private val layoutTypeV3Adapter: JsonAdapter<MainLayoutItemV3.LayoutTypeV3> =
      moshi.adapter(MainLayoutItemV3.LayoutTypeV3::class.java, emptySet(), "layoutType")

  /**
   * One adapter serves all six StringValue properties; the name passed last only labels the
   * property in error messages.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "actionUrl")

  private val nullableImageFileDTOAdapter: JsonAdapter<ImageFileDTO?> =
      moshi.adapter(ImageFileDTO::class.java, emptySet(), "image")

  private val tagColorV3Adapter: JsonAdapter<MainLayoutItemV3.TagColorV3> =
      moshi.adapter(MainLayoutItemV3.TagColorV3::class.java, emptySet(), "tagColor")

  private val bannerTypeAdapter: JsonAdapter<BannerType> =
      moshi.adapter(BannerType::class.java, emptySet(), "bannerType")

  /**
   * Elements go through whatever adapter Moshi supplies for MainLayoutItemV3, so contentItems can
   * hold nested layout items at any depth.
   */
  private val listOfMainLayoutItemV3Adapter: JsonAdapter<List<MainLayoutItemV3>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MainLayoutItemV3::class.java),
      emptySet(), "contentItems")

  private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> =
      moshi.adapter(BoolValue::class.java, emptySet(), "blockAccess")

  @Volatile
  private var constructorRef: Constructor<MainLayoutItemV3>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MainLayoutItemV3").append(')') }

  override fun fromJson(reader: JsonReader): MainLayoutItemV3 {
    var layoutType: MainLayoutItemV3.LayoutTypeV3? = null
    var actionUrl: StringValue? = null
    var image: ImageFileDTO? = null
    var animationUrl: StringValue? = null
    var title: StringValue? = null
    var subTitle: StringValue? = null
    var tag: StringValue? = null
    var tagColor: MainLayoutItemV3.TagColorV3? = null
    var bannerType: BannerType? = null
    var contentItems: List<MainLayoutItemV3>? = null
    var componentName: StringValue? = null
    var blockAccess: BoolValue? = null
    // Bit i stands for the i-th name in options; all bits start set and reading a key clears its
    // bit. For example, a body with only layoutType and contentItems clears bits 0 and 9, leaving
    // 0xfffffdfe.
    var mask: Int = -1
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one and its bit is cleared again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the input do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a non-null property like this one throws a JsonDataException
        // naming the property and path, instead of falling back to the default.
        0 -> {
          layoutType = layoutTypeV3Adapter.fromJson(reader) ?:
              throw Util.unexpectedNull("layoutType", "layoutType", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        // Nullable properties accept an explicit null and still clear their bit, so a null in the
        // input replaces the declared default with null.
        1 -> {
          actionUrl = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          image = nullableImageFileDTOAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          animationUrl = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          title = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          subTitle = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          tag = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          tagColor = tagColorV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("tagColor",
              "tagColor", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          bannerType = bannerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerType",
              "bannerType", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          contentItems = listOfMainLayoutItemV3Adapter.fromJson(reader) ?:
              throw Util.unexpectedNull("contentItems", "contentItems", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          componentName = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          blockAccess = nullableBoolValueAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // This value means bits 0 to 11 are all clear, so every key was present. The !! on the four
    // non-null locals cannot fail here because their branches reject null.
    if (mask == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MainLayoutItemV3(
        layoutType = layoutType!!,
        actionUrl = actionUrl,
        image = image,
        animationUrl = animationUrl,
        title = title,
        subTitle = subTitle,
        tag = tag,
        tagColor = tagColor!!,
        bannerType = bannerType!!,
        contentItems = contentItems!!,
        componentName = componentName,
        blockAccess = blockAccess
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes a DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MainLayoutItemV3> = this.constructorRef ?:
          MainLayoutItemV3::class.java.getDeclaredConstructor(MainLayoutItemV3.LayoutTypeV3::class.java,
          StringValue::class.java, ImageFileDTO::class.java, StringValue::class.java,
          StringValue::class.java, StringValue::class.java, StringValue::class.java,
          MainLayoutItemV3.TagColorV3::class.java, BannerType::class.java,
          List::class.java, StringValue::class.java, BoolValue::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Each bit still set in the mask makes the matching parameter take its declared default, so
      // the null passed for a missing key is ignored; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          layoutType,
          actionUrl,
          image,
          animationUrl,
          title,
          subTitle,
          tag,
          tagColor,
          bannerType,
          contentItems,
          componentName,
          blockAccess,
          mask,
          null
      )
    }
  }

  /**
   * A null item throws rather than writing JSON null; every property, nullable ones included, is
   * handed to its adapter under a fixed key order.
   */
  override fun toJson(writer: JsonWriter, value: MainLayoutItemV3?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layoutType")
    layoutTypeV3Adapter.toJson(writer, value.layoutType)
    writer.name("actionUrl")
    nullableStringValueAdapter.toJson(writer, value.actionUrl)
    writer.name("image")
    nullableImageFileDTOAdapter.toJson(writer, value.image)
    writer.name("animationUrl")
    nullableStringValueAdapter.toJson(writer, value.animationUrl)
    writer.name("title")
    nullableStringValueAdapter.toJson(writer, value.title)
    writer.name("subTitle")
    nullableStringValueAdapter.toJson(writer, value.subTitle)
    writer.name("tag")
    nullableStringValueAdapter.toJson(writer, value.tag)
    writer.name("tagColor")
    tagColorV3Adapter.toJson(writer, value.tagColor)
    writer.name("bannerType")
    bannerTypeAdapter.toJson(writer, value.bannerType)
    writer.name("contentItems")
    listOfMainLayoutItemV3Adapter.toJson(writer, value.contentItems)
    writer.name("componentName")
    nullableStringValueAdapter.toJson(writer, value.componentName)
    writer.name("blockAccess")
    nullableBoolValueAdapter.toJson(writer, value.blockAccess)
    writer.endObject()
  }
}
