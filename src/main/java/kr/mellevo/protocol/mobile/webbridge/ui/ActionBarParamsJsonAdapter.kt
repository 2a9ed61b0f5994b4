/*
 * Converts between JSON objects and ActionBarParams with Moshi. fromJson reads keys by their
 * position in options and keeps the values in local variables. It clears a bit in mask2 for each
 * of backFunction, title and retentionSite it sees. If all three were present it calls the
 * constructor directly; otherwise it calls a reflective constructor that takes the mask and is
 * cached in constructorRef. toJson writes all four fields in a fixed order, and the three value
 * adapters are looked up once at construction and shared by both directions.
 */
package kr.mellevo.protocol.mobile.webbridge.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

/**
 * JSON adapter for [ActionBarParams].
 */
internal class ActionBarParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionBarParams>() {

    /**
     * The index order here fixes the branch numbers in fromJson: visible is 0, backFunction 1,
     * title 2 and retentionSite 3.
     */
    private val options = JsonReader.Options.of("visible", "backFunction", "title", "retentionSite")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "visible")
    /**
     * This one nullable adapter serves both backFunction and title.
     */
    private val nullableStringValueAdapter = moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "backFunction")
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "retentionSite",
    )

    /**
     * Filled on the first use of the reflective path; volatile so a constructor found on one
     * thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ActionBarParams>? = null

    override fun toString(): String = buildString(capacity = 37) {
        this.append("GeneratedJsonAdapter").append('(').append("ActionBarParams").append(')')
    }

    override fun fromJson(reader: JsonReader): ActionBarParams {
        var visible: Boolean? = null
        var backFunction: StringValue? = null
        var title: StringValue? = null
        var retentionSite: List<String>? = null
        // Starts with all bits set; bits 1, 2 and 3 stand for backFunction, title and
        // retentionSite, and each is cleared when its key is read. visible has no bit, so it is
        // always required.
        var mask2: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys lose both name and value so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for visible is rejected here, while a missing visible key is
                    // caught only after the loop.
                    visible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "visible", "visible", reader,
                    )
                }
                1 -> {
                    backFunction = nullableStringValueAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so a null key counts as set
                    // and overrides any default.
                    mask2 = mask2 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringValueAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffb.toInt()
                }
                3 -> {
                    // retentionSite may be absent but not null; a repeated key simply overwrites
                    // the earlier value.
                    retentionSite = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "retentionSite", "retentionSite", reader,
                    )
                    mask2 = mask2 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, so an object with all four keys lands
        // here; dropping title leaves bit 2 set (0xfffffff5) and takes the else branch.
        if (mask2 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ActionBarParams(
                visible = visible ?: throw Util.missingProperty("visible", "visible", reader),
                backFunction = backFunction,
                title = title,
                retentionSite = retentionSite as List<String>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ActionBarParams> = this.constructorRef ?:
                ActionBarParams::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    StringValue::class.java, StringValue::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells this constructor which arguments were absent, and the trailing null
            // fills the marker parameter; an absent retentionSite is passed as null here.
            return localConstructor.newInstance(
                visible ?: throw Util.missingProperty("visible", "visible", reader),
                backFunction,
                title,
                retentionSite,
                mask2,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ActionBarParams?) {
        // A null value is rejected instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visible")
        booleanAdapter.toJson(writer, value.visible)
        writer.name("backFunction")
        nullableStringValueAdapter.toJson(writer, value.backFunction)
        writer.name("title")
        nullableStringValueAdapter.toJson(writer, value.title)
        writer.name("retentionSite")
        listOfStringAdapter.toJson(writer, value.retentionSite)
        writer.endObject()
    }
}
