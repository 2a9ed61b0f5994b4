/*
 * Reads and writes MainLayoutItem as a JSON object with Moshi, handling eleven keys through six
 * sub-adapters created once in the constructor. fromJson collects the fields in nullable locals
 * and records in mask0 which keys appeared. If all eleven came, it calls the primary constructor
 * directly. Otherwise it calls, through reflection, the constructor that takes a bit mask and a
 * marker, so the absent parameters get their Kotlin defaults. contentItems goes through a list
 * adapter of MainLayoutItem, so nested items are parsed the same way. toJson writes all eleven
 * names in declaration order.
 */
package kr.mellevo.protocol.config.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.ImageFileDTO
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.config.app.MainLayoutItem.LayoutType
import kr.mellevo.protocol.config.app.MainLayoutItem.TagColor
import kr.mellevo.protocol.server.BannerType

class MainLayoutItemJsonAdapter(moshi: Moshi) : JsonAdapter<MainLayoutItem>() {
    /**
     * Each key's position is both its case number in fromJson and its bit in mask0; for example,
     * "layoutType" is 0 with bit 0x1, and "componentName" is 10 with bit 0x400.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layoutType", "actionUrl", "image", "animationUrl", "title", "subTitle", "tag", "tagColor", "bannerType", "contentItems", "componentName")

    private val layoutTypeAdapter: JsonAdapter<LayoutType> = moshi.adapter(LayoutType::class.java, emptySet(), "layoutType")
    /**
     * One StringValue adapter serves actionUrl, animationUrl, title, subTitle, tag and
     * componentName.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "actionUrl")
    private val nullableImageFileDTOAdapter: JsonAdapter<ImageFileDTO?> = moshi.adapter(ImageFileDTO::class.java, emptySet(), "image")
    private val tagColorAdapter: JsonAdapter<TagColor> = moshi.adapter(TagColor::class.java, emptySet(), "tagColor")
    private val bannerTypeAdapter: JsonAdapter<BannerType> = moshi.adapter(BannerType::class.java, emptySet(), "bannerType")
    /**
     * Types.newParameterizedType builds List<MainLayoutItem>, and Moshi resolves the element
     * adapter for MainLayoutItem, so nested items are read and written recursively.
     */
    private val listOfMainLayoutItemAdapter: JsonAdapter<List<MainLayoutItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, MainLayoutItem::class.java), emptySet(), "contentItems")

    @Volatile
    private var constructorRef: Constructor<MainLayoutItem>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MainLayoutItem").append(')')
    }

    override fun fromJson(reader: JsonReader): MainLayoutItem {
        var layoutType: LayoutType? = null
        var actionUrl: StringValue? = null
        var image: ImageFileDTO? = null
        var animationUrl: StringValue? = null
        var title: StringValue? = null
        var subTitle: StringValue? = null
        var tag: StringValue? = null
        var tagColor: TagColor? = null
        var bannerType: BannerType? = null
        var contentItems: List<MainLayoutItem>? = null
        var componentName: StringValue? = null
        // Starts with every bit set (-1). Each key read clears its own bit, so any bit still set
        // after the loop marks an absent parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    layoutType = layoutTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layoutType", reader)
                    // 1.inv() clears bit 0 and leaves all other bits set.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    actionUrl = nullableStringValueAdapter.fromJson(reader)
                    // A JSON null read here still clears the bit, so the item keeps null instead
                    // of taking the default for actionUrl.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    image = nullableImageFileDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    animationUrl = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    title = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    subTitle = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    tag = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // tagColor rejects an explicit null, as layoutType, bannerType and
                    // contentItems do.
                    tagColor = tagColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagColor", "tagColor", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    bannerType = bannerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerType", "bannerType", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    contentItems = listOfMainLayoutItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentItems", "contentItems", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    componentName = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with its low eleven bits cleared, which means every key was seen. If,
        // for example, only tagColor is missing, mask0 is 0xfffff880, bit 0x80 is still set, and
        // the reflective branch runs.
        if (mask0 == 0xfffff800.toInt()) {
            return MainLayoutItem(
                layoutType = layoutType as LayoutType,
                actionUrl = actionUrl,
                image = image,
                animationUrl = animationUrl,
                title = title,
                subTitle = subTitle,
                tag = tag,
                tagColor = tagColor as TagColor,
                bannerType = bannerType as BannerType,
                contentItems = contentItems as List<MainLayoutItem>,
                componentName = componentName
            )
        } else {
            // Looks up the constructor that takes the eleven field types plus an Int mask and
            // DEFAULT_CONSTRUCTOR_MARKER, which is the form Kotlin generates for constructors with
            // default values.
            val localConstructor: Constructor<MainLayoutItem> = this.constructorRef
                ?: MainLayoutItem::class.java.getDeclaredConstructor(LayoutType::class.java, StringValue::class.java, ImageFileDTO::class.java, StringValue::class.java, StringValue::class.java, StringValue::class.java, StringValue::class.java, TagColor::class.java, BannerType::class.java, List::class.java, StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with their defaults, namely
            // those whose bits are still set, and the final null fills the marker slot.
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
                mask0,
                null
            )
        }
    }

    /**
     * Writes every field, null ones included, through the sub-adapter for its type; a null item
     * throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MainLayoutItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layoutType")
        layoutTypeAdapter.toJson(writer, value_.layoutType)
        writer.name("actionUrl")
        nullableStringValueAdapter.toJson(writer, value_.actionUrl)
        writer.name("image")
        nullableImageFileDTOAdapter.toJson(writer, value_.image)
        writer.name("animationUrl")
        nullableStringValueAdapter.toJson(writer, value_.animationUrl)
        writer.name("title")
        nullableStringValueAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableStringValueAdapter.toJson(writer, value_.subTitle)
        writer.name("tag")
        nullableStringValueAdapter.toJson(writer, value_.tag)
        writer.name("tagColor")
        tagColorAdapter.toJson(writer, value_.tagColor)
        writer.name("bannerType")
        bannerTypeAdapter.toJson(writer, value_.bannerType)
        writer.name("contentItems")
        listOfMainLayoutItemAdapter.toJson(writer, value_.contentItems)
        writer.name("componentName")
        nullableStringValueAdapter.toJson(writer, value_.componentName)
        writer.endObject()
    }
}
