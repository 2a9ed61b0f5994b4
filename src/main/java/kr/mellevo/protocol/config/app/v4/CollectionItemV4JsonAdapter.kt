/*
 * Maps a CollectionItemV4 to and from a JSON object with the keys image, title, subTitle, tag,
 * componentName, actionUrl and blockAccess, and hands each value to an adapter taken from the
 * given Moshi. fromJson gathers the values and records in a bit mask which optional keys appeared.
 * If every optional key appeared, it calls the primary constructor. Otherwise it calls the Kotlin
 * defaults constructor, which it finds by reflection once and then caches. toJson writes all seven
 * keys in a fixed order.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.Text

public class CollectionItemV4JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionItemV4>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match branches 0
     * to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "subTitle",
            "tag", "componentName", "actionUrl", "blockAccess")

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter<Image?>(Image::class.java,
            emptySet(), "image")

    /**
     * Used for both title and subTitle.
     */
    private val nullableTextAdapter: JsonAdapter<Text?> = moshi.adapter<Text?>(Text::class.java,
            emptySet(), "title")

    private val nullableTagV4Adapter: JsonAdapter<TagV4?> = moshi.adapter<TagV4?>(TagV4::class.java,
            emptySet(), "tag")

    /**
     * Shared by componentName and actionUrl, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "componentName")

    private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> =
            moshi.adapter<BoolValue?>(BoolValue::class.java, emptySet(), "blockAccess")

    /**
     * Set on the first fromJson call that needs the defaults constructor; threads racing on that
     * call may each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionItemV4>? = null

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("CollectionItemV4").append(')')
    }

    public override fun fromJson(reader: JsonReader): CollectionItemV4 {
        var image: Image? = null
        var title: Text? = null
        var subTitle: Text? = null
        var tag: TagV4? = null
        var componentName: String? = null
        var actionUrl: String? = null
        var blockAccess: BoolValue? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    image = this.nullableImageAdapter.fromJson(reader)
                    // The bits 1, 2, 4, 8 and 0x40 match the parameter positions of image, title,
                    // subTitle, tag and blockAccess (positions 0 to 3 and 6); an explicit JSON
                    // null still clears the bit, so null is passed instead of the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = this.nullableTextAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    subTitle = this.nullableTextAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    tag = this.nullableTagV4Adapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                // A JSON null here throws at once, while an absent key is reported later as a
                // missing property.
                4 -> componentName = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("componentName", "componentName", reader)
                5 -> actionUrl = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("actionUrl", "actionUrl", reader)
                6 -> {
                    blockAccess = this.nullableBoolValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all five bits from -1 takes away 0x4F = 79 and leaves -80; if only image is
        // absent, for example, mask0 is -79 and the defaults path runs.
        if (mask0 == -80) {
            // All defaulted parameters were present; call the constructor directly
            return CollectionItemV4(
                image = image,
                title = title,
                subTitle = subTitle,
                tag = tag,
                componentName = componentName ?:
                        throw Util.missingProperty("componentName", "componentName", reader),
                actionUrl = actionUrl ?: throw Util.missingProperty("actionUrl", "actionUrl", reader),
                blockAccess = blockAccess,
            )
        }
        // Otherwise go through the synthetic defaults constructor
        val localConstructor: Constructor<CollectionItemV4> = this.constructorRef ?:
                CollectionItemV4::class.java.getDeclaredConstructor(Image::class.java, Text::class.java,
                        Text::class.java, TagV4::class.java, String::class.java, String::class.java,
                        BoolValue::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The defaults constructor takes the seven values, then the mask, where a set bit makes
        // that parameter use its default, then a null marker; componentName and actionUrl are
        // still checked before the call.
        return localConstructor.newInstance(
            image,
            title,
            subTitle,
            tag,
            componentName ?: throw Util.missingProperty("componentName", "componentName", reader),
            actionUrl ?: throw Util.missingProperty("actionUrl", "actionUrl", reader),
            blockAccess,
            mask0,
            null,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CollectionItemV4?) {
        // A null value has to be handled by a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null member shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.name("image")
        this.nullableImageAdapter.toJson(writer, value_.image)
        writer.name("title")
        this.nullableTextAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        this.nullableTextAdapter.toJson(writer, value_.subTitle)
        writer.name("tag")
        this.nullableTagV4Adapter.toJson(writer, value_.tag)
        writer.name("componentName")
        this.stringAdapter.toJson(writer, value_.componentName)
        writer.name("actionUrl")
        this.stringAdapter.toJson(writer, value_.actionUrl)
        writer.name("blockAccess")
        this.nullableBoolValueAdapter.toJson(writer, value_.blockAccess)
        writer.endObject()
    }
}
