/*
 * Reads and writes CollectionItemV5 as a JSON object with eight named properties. fromJson walks
 * the object once, storing each known property in a local and clearing that property's bit in an
 * int mask. componentName and actionUrl have no bit and must be present and non-null. After the
 * object closes, a mask showing every defaulted property was read leads to the ordinary
 * constructor. Otherwise the Kotlin default-argument constructor is looked up reflectively, cached
 * in constructorRef, and given the mask so absent properties take their declared defaults. toJson
 * writes the properties in the same order as the options list.
 */
package kr.mellevo.protocol.config.app.v5

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.Size
import kr.mellevo.protocol.config.app.Text
import kr.mellevo.protocol.config.app.v4.TagV4

/**
 * [CollectionItemV5] 를 JSON 형태로 직렬화/역직렬화하는 어댑터.
 */
@Suppress("unused")
class CollectionItemV5JsonAdapter(moshi: Moshi) : JsonAdapter<CollectionItemV5>() {
    override fun toString(): String = "GeneratedJsonAdapter(CollectionItemV5)"

    /**
     * Throws if either required string is null or absent; any name not in options is skipped
     * together with its value.
     */
    override fun fromJson(reader: JsonReader): CollectionItemV5 {
        var image: Image? = null
        var title: Text? = null
        var subTitle: Text? = null
        var tag: TagV4? = null
        var componentName: String? = null
        var actionUrl: String? = null
        var blockAccess: BoolValue? = null
        var itemSize: Size? = null
        // 기본값이 있는 매개변수 중 JSON 에서 읽힌 것의 비트를 지운다.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, so branches 0 to 7 follow
            // the order of that list, and -1 means any other name.
            when (reader.selectName(options)) {
                0 -> {
                    image = nullableImageAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // instead of the property's default value.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    title = nullableTextAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    subTitle = nullableTextAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    tag = nullableTagV4Adapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                // A JSON null here fails at once with the property name in the message, while an
                // absent key is only caught after endObject by missingProperty.
                4 -> componentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentName", "componentName", reader)
                5 -> actionUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionUrl", "actionUrl", reader)
                6 -> {
                    blockAccess = nullableBoolValueAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    itemSize = nullableSizeAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 기본값이 있는 값이 모두 들어왔으면 기본 생성자를 바로 호출한다.
        if (mask == -208) {
            return CollectionItemV5(
                image = image,
                title = title,
                subTitle = subTitle,
                tag = tag,
                componentName = componentName ?: throw Util.missingProperty("componentName", "componentName", reader),
                actionUrl = actionUrl ?: throw Util.missingProperty("actionUrl", "actionUrl", reader),
                blockAccess = blockAccess,
                itemSize = itemSize
            )
        }

        // 빠진 값은 기본값 생성자에 마스크를 넘겨 기본값으로 채운다.
        val localConstructor: Constructor<CollectionItemV5> = constructorRef
            ?: CollectionItemV5::class.java.getDeclaredConstructor(
                Image::class.java,
                Text::class.java,
                Text::class.java,
                TagV4::class.java,
                String::class.java,
                String::class.java,
                BoolValue::class.java,
                Size::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The looked-up parameter types are the eight properties followed by the int mask and the
        // marker class, and the trailing null fills the marker slot. Concurrent first calls may
        // each do the lookup and store the same constructor.
        return localConstructor.newInstance(
            image,
            title,
            subTitle,
            tag,
            componentName ?: throw Util.missingProperty("componentName", "componentName", reader),
            actionUrl ?: throw Util.missingProperty("actionUrl", "actionUrl", reader),
            blockAccess,
            itemSize,
            mask,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null. Null fields inside a non-null value are
     * handed to the nullable property adapters.
     */
    override fun toJson(writer: JsonWriter, value: CollectionItemV5?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image").also { nullableImageAdapter.toJson(writer, value.image) }
        writer.name("title").also { nullableTextAdapter.toJson(writer, value.title) }
        writer.name("subTitle").also { nullableTextAdapter.toJson(writer, value.subTitle) }
        writer.name("tag").also { nullableTagV4Adapter.toJson(writer, value.tag) }
        writer.name("componentName").also { stringAdapter.toJson(writer, value.componentName) }
        writer.name("actionUrl").also { stringAdapter.toJson(writer, value.actionUrl) }
        writer.name("blockAccess").also { nullableBoolValueAdapter.toJson(writer, value.blockAccess) }
        writer.name("itemSize").also { nullableSizeAdapter.toJson(writer, value.itemSize) }
        writer.endObject()
    }

    /**
     * The when in fromJson depends on this index order, so reordering or inserting a name shifts
     * every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image",
        "title",
        "subTitle",
        "tag",
        "componentName",
        "actionUrl",
        "blockAccess",
        "itemSize"
    )
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "image")
    /**
     * Shared by title and subTitle, just as stringAdapter below serves both componentName and
     * actionUrl, because each pair has one type.
     */
    private val nullableTextAdapter: JsonAdapter<Text?> = moshi.adapter(Text::class.java, emptySet(), "title")
    private val nullableTagV4Adapter: JsonAdapter<TagV4?> = moshi.adapter(TagV4::class.java, emptySet(), "tag")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "componentName")
    private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> = moshi.adapter(BoolValue::class.java, emptySet(), "blockAccess")
    private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java, emptySet(), "itemSize")

    /**
     * Caches the reflective default-argument constructor across calls, and Volatile makes a value
     * stored by one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionItemV5>? = null
}
