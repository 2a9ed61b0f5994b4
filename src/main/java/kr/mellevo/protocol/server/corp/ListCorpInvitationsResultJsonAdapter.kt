/*
 * Converts ListCorpInvitationsResult to and from a JSON object with the keys listInvitations,
 * currentPage and totalPage. fromJson collects each value into a nullable local and records in a
 * bit mask whether listInvitations was present. It then either calls the constructor directly or
 * calls the Kotlin default-argument constructor through reflection, so that the listOf() default
 * applies. That reflective constructor is looked up once and cached in constructorRef for later
 * calls.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListCorpInvitationsResultJsonAdapter(moshi: Moshi) : JsonAdapter<ListCorpInvitationsResult>() {
    /**
     * selectName returns the index of the matched key in this list (0, 1 or 2), or -1 for any
     * other key; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listInvitations", "currentPage",
        "totalPage")

    private val listOfCorpInvitationAdminViewAdapter: JsonAdapter<List<CorpInvitationAdminView>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CorpInvitationAdminView::class.java),
        emptySet(), "listInvitations")

    /**
     * This single adapter reads and writes both currentPage and totalPage.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currentPage")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads; if two threads
     * race, each only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ListCorpInvitationsResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ListCorpInvitationsResult)"

    override fun fromJson(reader: JsonReader): ListCorpInvitationsResult {
        var listInvitations: List<CorpInvitationAdminView>? = null
        var currentPage: Int? = null
        var totalPage: Int? = null
        // Bit 0 stays set while listInvitations is absent, which tells the default-argument
        // constructor to use its default list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    listInvitations = listOfCorpInvitationAdminViewAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("listInvitations", "listInvitations", reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, the value that the check after the
                    // loop tests for.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null throws here; a key that is missing entirely is reported later
                // through missingProperty.
                1 -> currentPage = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currentPage", "currentPage", reader)
                2 -> totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPage", "totalPage",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key is skipped so that reading continues at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when listInvitations appeared in the JSON, so the direct
        // constructor receives a real list.
        return if (mask0 == 0xfffffffe.toInt()) {
            ListCorpInvitationsResult(
                listInvitations = listInvitations as List<CorpInvitationAdminView>,
                currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
                totalPage = totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader)
            )
        } else {
            // The parameter types match the synthetic constructor: the three properties, the int
            // mask, and the marker.
            val localConstructorRef = this.constructorRef
                ?: ListCorpInvitationsResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // listInvitations may be null here; because bit 0 of mask0 is set, the constructor
            // ignores it and uses the default empty list.
            localConstructorRef.newInstance(
                listInvitations,
                currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
                totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * All three keys are always written, including an empty listInvitations array, so output from
     * this method always carries every field when read back.
     */
    override fun toJson(writer: JsonWriter, value_: ListCorpInvitationsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("listInvitations")
        listOfCorpInvitationAdminViewAdapter.toJson(writer, value_.listInvitations)
        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("totalPage")
        intAdapter.toJson(writer, value_.totalPage)
        writer.endObject()
    }
}
