/*
 * Converts UpdateCorpGroupMemberResult to and from a JSON object with one key, and hands the
 * nested value to the Moshi adapter for CorpGroupMemberAdminView. While reading, a bitmask records
 * whether the key appeared. The mask then decides between the plain constructor and a cached
 * reflective one that applies Kotlin's default for a missing parameter.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UpdateCorpGroupMemberResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateCorpGroupMemberResult>() {
    /**
     * Index 0 of these options is the single known key, and selectName returns -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("corpGroupMemberAdminView")

    private val nullableCorpGroupMemberAdminViewAdapter:
            JsonAdapter<CorpGroupMemberAdminView?>
            = moshi.adapter(CorpGroupMemberAdminView::class.java, emptySet(), "corpGroupMemberAdminView")

    /**
     * Filled lazily on the first read that lacks the key. Concurrent first reads may each look it
     * up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCorpGroupMemberResult>? = null

    override fun fromJson(reader: JsonReader): UpdateCorpGroupMemberResult {
        var corpGroupMemberAdminView: CorpGroupMemberAdminView? = null
        // Starts with all bits set, and bit 0 is cleared once the key is read, even if its value
        // is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    corpGroupMemberAdminView = nullableCorpGroupMemberAdminViewAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // For example, {"corpGroupMemberAdminView": null} leaves mask0 at -2 (0xfffffffe), so the
        // constructor runs directly. An input of {} leaves -1, and the set bit 0 tells the
        // defaults constructor to use the parameter's default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdateCorpGroupMemberResult(
                corpGroupMemberAdminView = corpGroupMemberAdminView
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            UpdateCorpGroupMemberResult::class.java.getDeclaredConstructor(
                CorpGroupMemberAdminView::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                corpGroupMemberAdminView,
                mask0,
                null // DefaultConstructorMarker
        )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCorpGroupMemberResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpGroupMemberAdminView")
        nullableCorpGroupMemberAdminViewAdapter.toJson(writer, value_.corpGroupMemberAdminView)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateCorpGroupMemberResult").append(')')
    }
}
