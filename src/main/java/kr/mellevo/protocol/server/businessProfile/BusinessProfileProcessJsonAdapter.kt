/*
 * Reads and writes BusinessProfileProcess as a JSON object with seven required string keys plus a
 * "state" key that may be left out. fromJson fills nullable locals from the stream, rejects an
 * explicit null for any known key and skips unknown keys. It then builds the object one of two
 * ways: the primary constructor when state was present, or a reflected defaults constructor that
 * supplies state when it was absent. That reflected constructor is looked up once and kept in
 * constructorRef, and toJson writes all eight keys in a fixed order.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.businessProfile.BusinessProfileProcess.BusinessProfileProcessState

class BusinessProfileProcessJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessProfileProcess>() {
    /**
     * Each name's position here is the index selectName returns, so this list must stay in step
     * with the when branches in fromJson: "id" is 0 and "state" is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email", "phone", "corpGroupName", "createdAt", "createdMemberName", "state")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val businessProfileProcessStateAdapter: JsonAdapter<BusinessProfileProcessState> = moshi.adapter(BusinessProfileProcessState::class.java, emptySet(), "state")

    /**
     * Volatile so that a constructor stored by one thread is seen by others. If two threads both
     * find it unset, each does the same reflective lookup and the results are equal.
     */
    @Volatile
    private var constructorRef: Constructor<BusinessProfileProcess>? = null

    /**
     * 44 is the exact length of "GeneratedJsonAdapter(BusinessProfileProcess)", so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BusinessProfileProcess").append(')')
    }

    override fun fromJson(reader: JsonReader): BusinessProfileProcess {
        var id: String? = null
        var name: String? = null
        var email: String? = null
        var phone: String? = null
        var corpGroupName: String? = null
        var createdAt: String? = null
        var createdMemberName: String? = null
        var state: BusinessProfileProcessState? = null
        // Starts with every bit set. Bit 0 stands for state and is cleared only when the "state"
        // key is read, so -1 means state was absent and -2 means it was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                3 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                4 -> corpGroupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupName", "corpGroupName", reader)
                5 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                6 -> createdMemberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdMemberName", "createdMemberName", reader)
                7 -> {
                    // An explicit JSON null for state throws even though state can be defaulted;
                    // only a missing key falls back to the default.
                    state = businessProfileProcessStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With bit 0 cleared, state came from the JSON, so the ordinary constructor is used and no
        // reflection happens. Each string still throws missingProperty if its key never appeared.
        if (mask0 == -2) {
            return BusinessProfileProcess(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                corpGroupName = corpGroupName ?: throw Util.missingProperty("corpGroupName", "corpGroupName", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                createdMemberName = createdMemberName ?: throw Util.missingProperty("createdMemberName", "createdMemberName", reader),
                state = state as BusinessProfileProcessState
            )
        } else {
            // Reached only when state was absent. The parameter list is the eight property types
            // followed by the Int mask and the DEFAULT_CONSTRUCTOR_MARKER type, which is the
            // signature of Kotlin's defaults constructor.
            val localConstructor: Constructor<BusinessProfileProcess> = this.constructorRef
                ?: BusinessProfileProcess::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, BusinessProfileProcessState::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Here state is null and mask0 is -1, so bit 0 is set and tells the defaults
            // constructor to use the declared default; the final null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                corpGroupName ?: throw Util.missingProperty("corpGroupName", "corpGroupName", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                createdMemberName ?: throw Util.missingProperty("createdMemberName", "createdMemberName", reader),
                state,
                mask0,
                null
            )
        }
    }

    /**
     * No key is ever omitted, so a value read with a defaulted state is written back with that
     * default spelled out.
     */
    override fun toJson(writer: JsonWriter, value_: BusinessProfileProcess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("corpGroupName")
        stringAdapter.toJson(writer, value_.corpGroupName)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("createdMemberName")
        stringAdapter.toJson(writer, value_.createdMemberName)
        writer.name("state")
        businessProfileProcessStateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
