/*
 * Converts CorpGroupCompactView to and from JSON objects with Moshi, delegating strings and the
 * state enum to adapters obtained from the supplied Moshi instance. fromJson fills nullable locals
 * from matching keys and tracks in a bitmask whether the defaulted state arrived. It then builds
 * the object through the primary constructor or through the reflective defaults constructor, which
 * is cached after its first lookup. toJson always writes all three keys.
 */
package kr.mellevo.protocol.server.corp

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpGroupCompactViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CorpGroupCompactView>() {
    /**
     * selectName returns each name's position in this list, so the order here must match the when
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "corpGroupId", "corpGroupName", "corpGroupState")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "corpGroupId")
    private val corpGroupStateAdapter:
            JsonAdapter<CorpGroupCompactView.CorpGroupState> =
        moshi.adapter(CorpGroupCompactView.CorpGroupState::class.java, emptySet(),
            "corpGroupState")

    /**
     * Filled on the first object that lacks corpGroupState; volatile so other threads see the
     * cached value, though two simultaneous first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CorpGroupCompactView>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CorpGroupCompactView").append(')')
    }

    override fun fromJson(reader: JsonReader): CorpGroupCompactView {
        var corpGroupId: String? = null
        var corpGroupName: String? = null
        var corpGroupState: CorpGroupCompactView.CorpGroupState? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws rather than leaving the field unset, and a repeated
                // key simply overwrites the earlier value.
                0 -> corpGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupId", "corpGroupId", reader)
                1 -> corpGroupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupName", "corpGroupName", reader)
                2 -> {
                    corpGroupState = corpGroupStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupState", "corpGroupState", reader)
                    // Bit 2 belongs to corpGroupState.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With corpGroupState read, mask0 is -1 with bit 2 cleared, that is -5, which equals
        // 0xfffffffb.toInt(); if the key was absent mask0 stays -1 and the else branch runs.
        if (mask0 == 0xfffffffb.toInt()) {
            // Every property was present, so the primary constructor can be used directly.
            return CorpGroupCompactView(
                    corpGroupId = corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId", reader),
                    corpGroupName = corpGroupName ?: throw Util.missingProperty("corpGroupName", "corpGroupName", reader),
                    corpGroupState = corpGroupState as CorpGroupCompactView.CorpGroupState
            )
        } else {
            // The synthetic defaults constructor fills in the missing properties.
            val localConstructor: Constructor<CorpGroupCompactView> = this.constructorRef
                    ?: CorpGroupCompactView::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, CorpGroupCompactView.CorpGroupState::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The constructor gets null for the absent state plus mask0 = -1, whose set bit 2
            // makes it use the declared default ACTIVE; the final null fills the marker parameter.
            return localConstructor.newInstance(
                    corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId", reader),
                    corpGroupName ?: throw Util.missingProperty("corpGroupName", "corpGroupName", reader),
                    corpGroupState,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CorpGroupCompactView?) {
        if (value == null) {
            // Reached when the adapter is used without nullSafe(); this adapter never writes a
            // JSON null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpGroupId")
        stringAdapter.toJson(writer, value.corpGroupId)
        writer.name("corpGroupName")
        stringAdapter.toJson(writer, value.corpGroupName)
        writer.name("corpGroupState")
        corpGroupStateAdapter.toJson(writer, value.corpGroupState)
        writer.endObject()
    }
}
