/*
 * Converts CorpMypageView to and from JSON objects through Moshi, handing each field's value to a
 * per-type adapter that is obtained once when the adapter is built. Reading matches keys against a
 * fixed name table. It records in a bit mask which of the two defaulted properties, authStatus and
 * recipients, appeared. It then builds the object with the primary constructor or with a reflected
 * defaults constructor that is looked up lazily and cached. Writing emits all eight properties in
 * a fixed order, and both directions reject null values.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CorpMypageViewJsonAdapter(moshi: Moshi) : JsonAdapter<CorpMypageView>() {
    /**
     * Key order here defines the indices that selectName returns in fromJson, so reordering names
     * requires reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adminName", "corpNumber", "president",
        "businessCondition", "businessType", "authStatus", "isSendEmail", "recipients")

    /**
     * This single String adapter serves all five string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "adminName")

    private val authStatusAdapter: JsonAdapter<Corp.AuthStatus> =
            moshi.adapter(Corp.AuthStatus::class.java, emptySet(), "authStatus")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSendEmail")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "recipients")

    @Volatile
    private var constructorRef: Constructor<CorpMypageView>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CorpMypageView").append(')')
    }

    override fun fromJson(reader: JsonReader): CorpMypageView {
        var adminName: String? = null
        var corpNumber: String? = null
        var president: String? = null
        var businessCondition: String? = null
        var businessType: String? = null
        var authStatus: Corp.AuthStatus? = null
        var isSendEmail: Boolean? = null
        var recipients: List<String>? = null
        // One bit per constructor parameter; a cleared bit marks a defaulted property that was read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table,
            // which is then skipped together with its value.
            when (reader.selectName(options)) {
                0 -> adminName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adminName", "adminName", reader)
                1 -> corpNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("corpNumber", "corpNumber", reader)
                2 -> president = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("president", "president", reader)
                3 -> businessCondition = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("businessCondition", "businessCondition",
                        reader)
                4 -> businessType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("businessType", "businessType", reader)
                5 -> {
                    authStatus = authStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("authStatus", "authStatus", reader)
                    // Clears bit 5 (0x20) because authStatus is the sixth constructor parameter,
                    // counting from bit 0.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> isSendEmail = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSendEmail", "isSendEmail", reader)
                7 -> {
                    recipients = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recipients", "recipients", reader)
                    // Clears bit 7 (0x80) because recipients is the eighth constructor parameter.
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -161 is -1 with bits 5 and 7 cleared (-1 - 0x20 - 0x80 = -161), so it matches only when
        // both authStatus and recipients were read; if either is absent its bit stays set and the
        // value differs.
        if (mask0 == -161) {
            // Every defaulted property was present, so the primary constructor can be used
            return CorpMypageView(
                    adminName = adminName ?: throw Util.missingProperty("adminName", "adminName",
                    reader),
                    corpNumber = corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber",
                    reader),
                    president = president ?: throw Util.missingProperty("president", "president",
                    reader),
                    businessCondition = businessCondition ?: throw Util.missingProperty(
                            "businessCondition", "businessCondition", reader),
                    businessType = businessType ?: throw Util.missingProperty("businessType",
                        "businessType", reader),
                    authStatus = authStatus as Corp.AuthStatus,
                    isSendEmail = isSendEmail ?: throw Util.missingProperty("isSendEmail",
                            "isSendEmail", reader),
                    recipients = recipients as List<String>)
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties
        val localConstructor: Constructor<CorpMypageView> = this.constructorRef
                ?: CorpMypageView::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Corp.AuthStatus::class.java, Boolean::class.javaPrimitiveType, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The trailing int tells the constructor which parameters to replace with their defaults,
        // and null fills the marker parameter. authStatus or recipients can be null here only when
        // their bit is still set, while required properties still throw if absent.
        return localConstructor.newInstance(
                adminName ?: throw Util.missingProperty("adminName", "adminName", reader),
                corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber", reader),
                president ?: throw Util.missingProperty("president", "president", reader),
                businessCondition ?: throw Util.missingProperty("businessCondition",
                        "businessCondition", reader),
                businessType ?: throw Util.missingProperty("businessType", "businessType", reader),
                authStatus,
                isSendEmail ?: throw Util.missingProperty("isSendEmail", "isSendEmail", reader),
                recipients,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: CorpMypageView?) {
        // Only non-null values are accepted, so callers with nullable values must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys are written in the same order as the options table, and every property is written,
        // including ones equal to their defaults.
        writer.beginObject()
        writer.name("adminName")
        stringAdapter.toJson(writer, value_.adminName)
        writer.name("corpNumber")
        stringAdapter.toJson(writer, value_.corpNumber)
        writer.name("president")
        stringAdapter.toJson(writer, value_.president)
        writer.name("businessCondition")
        stringAdapter.toJson(writer, value_.businessCondition)
        writer.name("businessType")
        stringAdapter.toJson(writer, value_.businessType)
        writer.name("authStatus")
        authStatusAdapter.toJson(writer, value_.authStatus)
        writer.name("isSendEmail")
        booleanAdapter.toJson(writer, value_.isSendEmail)
        writer.name("recipients")
        listOfStringAdapter.toJson(writer, value_.recipients)
        writer.endObject()
    }
}
