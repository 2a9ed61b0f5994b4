/*
 * Converts RequirementNoticeItemModel to and from JSON objects with Moshi. fromJson reads the
 * known keys and skips unknown ones. A bitmask records which defaulted properties were present,
 * and that mask chooses between the plain constructor and the Kotlin default-argument constructor,
 * which is looked up by reflection once and then cached. toJson always writes all five properties.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequirementNoticeItemModelJsonAdapter(moshi: Moshi) : JsonAdapter<RequirementNoticeItemModel>() {

    /**
     * The index of each name in this list is the number that selectName returns, and the when
     * branches in fromJson rely on it.
     */
    private val options = JsonReader.Options.of("iconResId", "titleResId", "messageResId", "moreTextResId", "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "iconResId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<RequirementNoticeItemModel>? = null

    override fun fromJson(reader: JsonReader): RequirementNoticeItemModel {
        var iconResId: Int? = null
        var titleResId: Int? = null
        var messageResId: Int? = null
        // The 0 is passed only when bit 0x8 stays set, and in that case the constructor uses the
        // declared default for moreTextResId.
        var moreTextResId: Int? = 0
        var url: String? = null
        // A bit stays set for each defaulted property that was not read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any key throws unexpectedNull, whereas a missing required
            // key throws missingProperty only later, when the model is built.
            when (reader.selectName(options)) {
                0 -> iconResId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconResId", "iconResId", reader)
                1 -> titleResId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId", "titleResId", reader)
                2 -> messageResId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageResId", "messageResId", reader)
                3 -> {
                    moreTextResId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreTextResId", "moreTextResId", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 0x8 and 0x10 cleared (-1 - 8 - 16), so both moreTextResId and url
        // were read.
        if (mask0 == -25) {
            // Every defaulted property was present, so the primary constructor is enough
            return RequirementNoticeItemModel(
                iconResId = iconResId ?: throw Util.missingProperty("iconResId", "iconResId", reader),
                titleResId = titleResId ?: throw Util.missingProperty("titleResId", "titleResId", reader),
                messageResId = messageResId ?: throw Util.missingProperty("messageResId", "messageResId", reader),
                moreTextResId = moreTextResId as Int,
                url = url as String
            )
        }
        // If only url was present, mask0 is -17 and bit 0x8 stays set, so this constructor gives
        // moreTextResId its default of R.string.common_empty_message. The constructor takes the
        // five properties, then the mask and then the marker type, and the first lookup is stored
        // for later calls.
        val localConstructor = this.constructorRef ?: RequirementNoticeItemModel::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            iconResId ?: throw Util.missingProperty("iconResId", "iconResId", reader),
            titleResId ?: throw Util.missingProperty("titleResId", "titleResId", reader),
            messageResId ?: throw Util.missingProperty("messageResId", "messageResId", reader),
            moreTextResId,
            url,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RequirementNoticeItemModel?) {
        // A null value throws rather than writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Default values are written too, so reading this output back takes the plain constructor
        // path.
        writer.name("iconResId")
        intAdapter.toJson(writer, value.iconResId)
        writer.name("titleResId")
        intAdapter.toJson(writer, value.titleResId)
        writer.name("messageResId")
        intAdapter.toJson(writer, value.messageResId)
        writer.name("moreTextResId")
        intAdapter.toJson(writer, value.moreTextResId)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RequirementNoticeItemModel").append(')')
    }
}
