/*
 * Reads and writes CorpGroupMemberAdminView as a JSON object with the keys corpGroupMember,
 * hasAdminRole and listCorpCarCugs, handing each value to an adapter obtained from Moshi at
 * construction. fromJson gathers the fields into locals and keeps a bit mask of which defaulted
 * constructor parameters were present. It then builds the object either through the plain
 * constructor or through a cached reflective constructor that fills in defaults. toJson writes all
 * three keys in a fixed order and rejects a null value.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CorpGroupMemberAdminViewJsonAdapter(moshi: Moshi) : JsonAdapter<CorpGroupMemberAdminView>() {
    private val options: JsonReader.Options = JsonReader.Options.of( 
        "corpGroupMember",
        "hasAdminRole",
        "listCorpCarCugs",
    )
    private val nullableCorpGroupMemberAdapter: JsonAdapter<CorpGroupMember?> = moshi.adapter<CorpGroupMember?>(
        CorpGroupMember::class.java,
        emptySet(),
        "corpGroupMember",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "hasAdminRole",
    )
    private val listOfCorpCarCugAdapter: JsonAdapter<List<CorpCarCug>> = moshi.adapter<List<CorpCarCug>>(
        Types.newParameterizedType(List::class.java, CorpCarCug::class.java),
        emptySet(),
        "listCorpCarCugs",
    )

    @Volatile
    private var constructorRef: Constructor<CorpGroupMemberAdminView>? = null

    /**
     * The capacity of 46 is the exact length: 21 characters for the prefix, 24 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CorpGroupMemberAdminView").append(')')
    }

    override fun fromJson(reader: JsonReader): CorpGroupMemberAdminView {
        var corpGroupMember: CorpGroupMember? = null
        var hasAdminRole: Boolean? = null
        var listCorpCarCugs: List<CorpCarCug>? = null
        // Every bit starts set. Bit 0 is cleared when corpGroupMember appears and bit 2 when
        // listCorpCarCugs appears. hasAdminRole has no default, so no bit is ever cleared for it.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    corpGroupMember = nullableCorpGroupMemberAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> hasAdminRole = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasAdminRole",
                    "hasAdminRole",
                    reader,
                )
                2 -> {
                    listCorpCarCugs = listOfCorpCarCugAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listCorpCarCugs",
                        "listCorpCarCugs",
                        reader,
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // When both defaulted keys are present, the mask goes -1 → -2 → -6. In that case the list
        // was set non-null above, so the cast holds and the direct constructor is used.
        if (mask == -6) {
            return CorpGroupMemberAdminView(
                corpGroupMember = corpGroupMember,
                hasAdminRole = hasAdminRole ?: throw Util.missingProperty("hasAdminRole", "hasAdminRole", reader),
                listCorpCarCugs = listCorpCarCugs as List<CorpCarCug>,
            )
        }
        // Otherwise the synthetic default-argument constructor is looked up once and cached. The
        // bits still set in mask tell it which parameters to replace with their defaults, and a
        // missing hasAdminRole still throws.
        val localConstructor: Constructor<CorpGroupMemberAdminView> = this.constructorRef ?:
        CorpGroupMemberAdminView::class.java.getDeclaredConstructor(CorpGroupMember::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            corpGroupMember,
            hasAdminRole ?: throw Util.missingProperty("hasAdminRole", "hasAdminRole", reader),
            listCorpCarCugs,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorpGroupMemberAdminView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpGroupMember")
        nullableCorpGroupMemberAdapter.toJson(writer, value_.corpGroupMember)
        writer.name("hasAdminRole")
        booleanAdapter.toJson(writer, value_.hasAdminRole)
        writer.name("listCorpCarCugs")
        listOfCorpCarCugAdapter.toJson(writer, value_.listCorpCarCugs)
        writer.endObject()
    }
}
