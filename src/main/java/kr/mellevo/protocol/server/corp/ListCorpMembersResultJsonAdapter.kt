/*
 * Reads and writes ListCorpMembersResult JSON by matching each key against a fixed options table
 * and handing its value to an adapter obtained from the given Moshi. While reading, fromJson
 * records in a bit mask whether the defaulted list was seen. If it was, the primary constructor is
 * called directly. If not, the synthetic defaults constructor is called reflectively and cached in
 * constructorRef. toJson always writes all four keys in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [ListCorpMembersResult].
 *
 * @see ListCorpMembersResult
 */
class ListCorpMembersResultJsonAdapter(moshi: Moshi) : JsonAdapter<ListCorpMembersResult>() {

    /**
     * The index of each name is the branch number in fromJson's when, so reordering these names
     * silently remaps fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("listCorpMembers", "currentPage", "totalPage", "totalElements")

    /**
     * The field name passed here is used by Moshi only in error messages.
     */
    private val listOfCorpMemberAdminViewAdapter: JsonAdapter<List<CorpMemberAdminView>> = moshi
        .adapter(Types.newParameterizedType(List::class.java, CorpMemberAdminView::class.java), emptySet(), "listCorpMembers")

    /**
     * This single Int adapter serves both currentPage and totalPage.
     */
    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.java, emptySet(), "currentPage")

    private val longAdapter: JsonAdapter<Long> = moshi
        .adapter(Long::class.java, emptySet(), "totalElements")

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile private var constructorRef: Constructor<ListCorpMembersResult>? = null

    override fun toString(): String {
        // The capacity is only a buffer size hint and does not limit the result.
        return buildString(capacity = 43) {
            append("GeneratedJsonAdapter(")
            append("ListCorpMembersResult")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ListCorpMembersResult {
        var listCorpMembers: List<CorpMemberAdminView>? = null
        var currentPage: Int? = null
        var totalPage: Int? = null
        var totalElements: Long? = null
        // Starts with all bits set; bit 0 is cleared once listCorpMembers is read, and a set bit
        // tells the defaults constructor to use the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the empty
                    // default.
                    listCorpMembers = listOfCorpMemberAdminViewAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "listCorpMembers",
                            "listCorpMembers",
                            reader
                        )
                    mask = mask and (1.inv())
                }
                // A null value throws at once, while an absent key is only caught after the loop
                // by missingProperty.
                1 -> currentPage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentPage", "currentPage", reader)
                2 -> totalPage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPage", "totalPage", reader)
                3 -> totalElements = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalElements", "totalElements", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown key and its whole value are consumed, so the loop resumes
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning the list was read. An object without
        // listCorpMembers keeps mask at -1 and takes the reflective branch.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ListCorpMembersResult(
                listCorpMembers = listCorpMembers as List<CorpMemberAdminView>,
                currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
                totalPage = totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader),
                totalElements = totalElements ?: throw Util.missingProperty("totalElements", "totalElements", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ListCorpMembersResult::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.java,
                Int::class.java,
                Long::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // With mask -1 and a null list, the synthetic constructor substitutes emptyList().
            // Absent required fields still throw before the call.
            return localConstructor.newInstance(
                listCorpMembers,
                currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
                totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader),
                totalElements ?: throw Util.missingProperty("totalElements", "totalElements", reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListCorpMembersResult?) {
        if (value_ == null) {
            // This adapter is non-null only; null values must go through a nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed and does not depend on the order the input was read in.
        writer.beginObject()
        writer.name("listCorpMembers")
        listOfCorpMemberAdminViewAdapter.toJson(writer, value_.listCorpMembers)
        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("totalPage")
        intAdapter.toJson(writer, value_.totalPage)
        writer.name("totalElements")
        longAdapter.toJson(writer, value_.totalElements)
        writer.endObject()
    }
}
