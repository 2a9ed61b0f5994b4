/*
 * Converts ReportCarSwipeImageActivity.StartArgs to and from a JSON object with the keys title,
 * contentUriList, deleteEnable and selectOffset, each handled by its own Moshi adapter. Reading
 * fills locals and a bit mask that records which defaulted fields were present. If both were
 * present, the normal constructor is called; otherwise a reflectively found defaults constructor
 * receives the mask. Writing always emits all four keys.
 */
package kr.mellevo.socarapp4.feature.report.swipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.socarapp4.common.model.UriString

class ReportCarSwipeImageActivity_StartArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReportCarSwipeImageActivity.StartArgs>() {
    /**
     * Indexes 0 to 3 here are the values selectName returns in fromJson, so this order must stay
     * in step with the when branches; unknown keys get -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "contentUriList",
        "deleteEnable", "selectOffset")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val contentUriListAdapter: JsonAdapter<List<UriString>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UriString::class.java),
        emptySet(), "contentUriList")

    private val deleteEnableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "deleteEnable")

    private val selectOffsetAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "selectOffset")

    /**
     * Filled on the first read that lacks a defaulted field and reused afterwards; two threads may
     * both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReportCarSwipeImageActivity.StartArgs>? = null

    /**
     * The capacity 59 is the exact length: 21 for the prefix, 37 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ReportCarSwipeImageActivity.StartArgs")
        append(')')
    }

    /**
     * A key given as JSON null throws unexpectedNull while reading; a missing title or
     * contentUriList throws missingProperty afterwards, whichever constructor path runs.
     */
    override fun fromJson(reader: JsonReader): ReportCarSwipeImageActivity.StartArgs {
        var title: String? = null
        var contentUriList: List<UriString>? = null
        var deleteEnable: Boolean = false
        var selectOffset: Int = 0

        // Every bit starts set, and bit 2 (deleteEnable) and bit 3 (selectOffset) are cleared when
        // their key is read, matching the constructor's parameter positions. Title and
        // contentUriList need no bits because they are required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> contentUriList = contentUriListAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contentUriList", "contentUriList", reader)
                2 -> {
                    deleteEnable = deleteEnableAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deleteEnable", "deleteEnable", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    selectOffset = selectOffsetAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("selectOffset", "selectOffset", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both defaulted keys gives -1 with 0x4 and 0x8 cleared, which is 0xfffffff3.
        // Example: with only deleteEnable read, the mask is 0xfffffffb and bit 3 stays set, so the
        // else branch runs and the constructor uses selectOffset's declared default instead of the
        // 0 passed in.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReportCarSwipeImageActivity.StartArgs(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                contentUriList = contentUriList ?: throw Util.missingProperty("contentUriList",
                "contentUriList", reader),
                deleteEnable = deleteEnable,
                selectOffset = selectOffset
            )
        } else {
            // We had at least one parameter with a default missing, need to use the defaults
            // constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReportCarSwipeImageActivity.StartArgs> =
                this.constructorRef ?:
                ReportCarSwipeImageActivity.StartArgs::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, Boolean::class.java, Int::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                contentUriList ?: throw Util.missingProperty("contentUriList", "contentUriList",
				reader),
                deleteEnable,
                selectOffset,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing null, and every key is written, including fields
     * still at their defaults.
     */
    override fun toJson(writer: JsonWriter, value: ReportCarSwipeImageActivity.StartArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("contentUriList")
        contentUriListAdapter.toJson(writer, value.contentUriList)
        writer.name("deleteEnable")
        deleteEnableAdapter.toJson(writer, value.deleteEnable)
        writer.name("selectOffset")
        selectOffsetAdapter.toJson(writer, value.selectOffset)
        writer.endObject()
    }
}
