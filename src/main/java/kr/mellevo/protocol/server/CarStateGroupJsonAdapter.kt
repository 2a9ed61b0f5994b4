/*
 * Converts CarStateGroup to and from a JSON object with type, photos, memo, tags and feedbackType.
 * memo is always required. The other four may be absent, and a bit mask records which of them were
 * read. When all four arrive, the primary constructor is called directly; otherwise a reflective
 * constructor that takes the mask fills the missing ones from the class's default values. An
 * explicit JSON null for any member throws, and toJson always writes all five keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarStateGroupJsonAdapter(moshi: Moshi) : JsonAdapter<CarStateGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "photos", "memo", "tags", "feedbackType")

    private val carStateSectionGroupAdapter: JsonAdapter<CarStateSectionGroup> = moshi.adapter(CarStateSectionGroup::class.java, emptySet(), "type")
    private val listOfCarStatePhotoAdapter: JsonAdapter<List<CarStatePhoto>> = moshi.adapter(Types.newParameterizedType(List::class.java, CarStatePhoto::class.java), emptySet(), "photos")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "memo")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")
    private val carStateFeedbackTypeAdapter: JsonAdapter<CarStateFeedbackType> = moshi.adapter(CarStateFeedbackType::class.java, emptySet(), "feedbackType")

    /**
     * Looked up on the first object with a missing optional member, then reused. Being volatile, a
     * concurrent race costs at most a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CarStateGroup>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CarStateGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): CarStateGroup {
        var type: CarStateSectionGroup? = null
        var photos: List<CarStatePhoto>? = null
        var memo: String? = null
        var tags: List<String>? = null
        var feedbackType: CarStateFeedbackType? = null
        // All bits start set. Bit 0 (type), bit 1 (photos), bit 3 (tags) and bit 4 (feedbackType)
        // are cleared as each member is read. A bit still set afterwards means that member takes
        // its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = carStateSectionGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    photos = listOfCarStatePhotoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos", "photos", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // memo has no bit because it has no default; leaving it out makes both branches
                // below throw missingProperty.
                2 -> memo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memo", "memo", reader)
                3 -> {
                    tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    feedbackType = carStateFeedbackTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedbackType", "feedbackType", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe4 is -1 with bits 0, 1, 3 and 4 cleared, so equality means all four optional
        // members were read. For example, a body without tags leaves bit 3 set, giving 0xffffffec
        // and the reflective path. The casts below hold because a bit is cleared only after its
        // value was assigned non-null.
        if (mask0 == 0xffffffe4.toInt()) {
            return CarStateGroup(
                type = type as CarStateSectionGroup,
                photos = photos as List<CarStatePhoto>,
                memo = memo ?: throw Util.missingProperty("memo", "memo", reader),
                tags = tags as List<String>,
                feedbackType = feedbackType as CarStateFeedbackType
            )
        } else {
            val localConstructor: Constructor<CarStateGroup> = this.constructorRef
                ?: CarStateGroup::class.java.getDeclaredConstructor(CarStateSectionGroup::class.java, List::class.java, String::class.java, List::class.java, CarStateFeedbackType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask goes in the Int slot and null in the marker slot. Null locals for missing
            // members are replaced with defaults wherever the mask bit is set.
            return localConstructor.newInstance(
                type,
                photos,
                memo ?: throw Util.missingProperty("memo", "memo", reader),
                tags,
                feedbackType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarStateGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        carStateSectionGroupAdapter.toJson(writer, value_.type)
        writer.name("photos")
        listOfCarStatePhotoAdapter.toJson(writer, value_.photos)
        writer.name("memo")
        stringAdapter.toJson(writer, value_.memo)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.name("feedbackType")
        carStateFeedbackTypeAdapter.toJson(writer, value_.feedbackType)
        writer.endObject()
    }
}
