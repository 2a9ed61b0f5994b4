/*
 * Converts MainLayoutItemV2 objects to and from JSON objects with Moshi, handing each field to an
 * adapter obtained from the Moshi instance at construction. Reading matches keys against a fixed
 * name table and records in a bitmask which fields appeared. It then builds the object through the
 * primary constructor, or through a cached default-filling constructor when any key was absent.
 * Writing emits all twelve keys in table order.
 */
package kr.mellevo.protocol.config.app.v2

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
import kr.mellevo.protocol.config.app.v2.MainLayoutItemV2.LayoutTypeV2
import kr.mellevo.protocol.server.BannerType

internal class MainLayoutItemV2JsonAdapter(moshi: Moshi) : JsonAdapter<MainLayoutItemV2>() {
    /**
     * Filled on the first read that lacks a key and reused afterwards; two threads racing on that
     * first read may each look the constructor up, and both store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<MainLayoutItemV2>? = null

    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches in fromJson and the bit each branch clears (index n clears bit 1 shl n).
     */
    private val options = JsonReader.Options.of("layoutType", "actionUrl", "image", "animationUrl", "title", "subTitle", "tag", "tagColor", "bannerType", "contentItems", "componentName", "blockAccess")

    private val layoutTypeV2Adapter = moshi.adapter<LayoutTypeV2>(LayoutTypeV2::class.java, emptySet(), "layoutType")

    /**
     * One adapter serves all six StringValue fields; the last argument is only the field name
     * Moshi uses in its error messages.
     */
    private val nullableStringValueAdapter = moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "actionUrl")

    private val nullableImageFileDTOAdapter = moshi.adapter<ImageFileDTO?>(ImageFileDTO::class.java, emptySet(), "image")

    private val tagColorV2Adapter = moshi.adapter<MainLayoutItemV2.TagColorV2>(MainLayoutItemV2.TagColorV2::class.java, emptySet(), "tagColor")

    private val bannerTypeAdapter = moshi.adapter<BannerType>(BannerType::class.java, emptySet(), "bannerType")

    /**
     * Elements are themselves MainLayoutItemV2, so contentItems can carry nested items to any
     * depth.
     */
    private val listOfMainLayoutItemV2Adapter = moshi.adapter<List<MainLayoutItemV2>>(Types.newParameterizedType(List::class.java, MainLayoutItemV2::class.java), emptySet(), "contentItems")

    private val nullableBoolValueAdapter = moshi.adapter<BoolValue?>(BoolValue::class.java, emptySet(), "blockAccess")

    override fun toString(): String {
        // Capacity 38 is the exact result length: 21 characters of prefix, 16 of class name and
        // the closing parenthesis.
        return StringBuilder(38).run {
            append("GeneratedJsonAdapter(").append("MainLayoutItemV2")
            append(')').toString()
        }
    }

    override fun fromJson(reader: JsonReader): MainLayoutItemV2 {
        reader.beginObject()
        // One bit per field; a bit is cleared once its field has been read
        var mask0 = -1
        var layoutType: LayoutTypeV2? = null
        var actionUrl: StringValue? = null
        var image: ImageFileDTO? = null
        var animationUrl: StringValue? = null
        var title: StringValue? = null
        var subTitle: StringValue? = null
        var tag: StringValue? = null
        var tagColor: MainLayoutItemV2.TagColorV2? = null
        var bannerType: BannerType? = null
        var contentItems: List<MainLayoutItemV2>? = null
        var componentName: StringValue? = null
        var blockAccess: BoolValue? = null
        // Keys may arrive in any order; a repeated key overwrites the earlier value and clears the
        // same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    layoutType = layoutTypeV2Adapter.fromJson(reader)
                    // For layoutType, tagColor, bannerType and contentItems an explicit JSON null
                    // fails the read with a JsonDataException naming the field, while an absent
                    // key is not rejected here and only leaves its bit set.
                    if (layoutType == null) {
                        throw Util.unexpectedNull("layoutType", "layoutType", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // Nullable fields accept an explicit null, and it still counts as present
                    // because the bit is cleared.
                    actionUrl = nullableStringValueAdapter.fromJson(reader)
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
                    tagColor = tagColorV2Adapter.fromJson(reader)
                    if (tagColor == null) {
                        throw Util.unexpectedNull("tagColor", "tagColor", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    bannerType = bannerTypeAdapter.fromJson(reader)
                    if (bannerType == null) {
                        throw Util.unexpectedNull("bannerType", "bannerType", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    contentItems = listOfMainLayoutItemV2Adapter.fromJson(reader)
                    if (contentItems == null) {
                        throw Util.unexpectedNull("contentItems", "contentItems", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    componentName = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    blockAccess = nullableBoolValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was present: use the primary constructor directly
        if (mask0 == -4096) {
            return MainLayoutItemV2(layoutType as LayoutTypeV2, actionUrl, image, animationUrl, title, subTitle, tag, tagColor as MainLayoutItemV2.TagColorV2, bannerType as BannerType, contentItems as List<MainLayoutItemV2>, componentName, blockAccess)
        }
        // Otherwise use the synthetic constructor that fills in defaults for the missing fields
        val localConstructor: Constructor<MainLayoutItemV2> = this.constructorRef ?: MainLayoutItemV2::class.java.getDeclaredConstructor(
            LayoutTypeV2::class.java, StringValue::class.java, ImageFileDTO::class.java, StringValue::class.java,
            StringValue::class.java, StringValue::class.java, StringValue::class.java, MainLayoutItemV2.TagColorV2::class.java,
            BannerType::class.java, List::class.java, StringValue::class.java, BoolValue::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The Kotlin default-argument constructor takes the twelve values, then mask0, where a set
        // bit marks that parameter as not supplied so the null passed for it is replaced by its
        // default, then a null marker.
        return localConstructor.newInstance(layoutType, actionUrl, image, animationUrl, title, subTitle, tag, tagColor, bannerType, contentItems, componentName, blockAccess, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: MainLayoutItemV2?) {
        // Null is refused rather than written as JSON null; callers that need null wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // For nullable fields holding null, whether the key appears in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("layoutType")
        layoutTypeV2Adapter.toJson(writer, value_.layoutType)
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
        tagColorV2Adapter.toJson(writer, value_.tagColor)
        writer.name("bannerType")
        bannerTypeAdapter.toJson(writer, value_.bannerType)
        writer.name("contentItems")
        listOfMainLayoutItemV2Adapter.toJson(writer, value_.contentItems)
        writer.name("componentName")
        nullableStringValueAdapter.toJson(writer, value_.componentName)
        writer.name("blockAccess")
        nullableBoolValueAdapter.toJson(writer, value_.blockAccess)
        writer.endObject()
    }
}
