/*
 * Reads and writes OldCorp as a JSON object with Moshi. fromJson matches each key to an index
 * through options, reads it with one of three delegate adapters, and records in a bit mask which
 * defaulted parameters were seen. After the object closes, it checks the required fields and picks
 * between the primary constructor and the Kotlin default-argument constructor, which is looked up
 * by reflection and cached. toJson writes the eleven properties in a fixed order using the same
 * delegates.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class OldCorpJsonAdapter(moshi: Moshi) : JsonAdapter<OldCorp>() {

    /**
     * Caches the default-argument constructor. It is volatile so a lookup made on one thread is
     * visible to others, although two first calls may both perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OldCorp>? = null

    /**
     * Order matters: selectName returns the position in this list, and that position is the index
     * matched in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "corpNumber",
        "zipcode",
        "address1",
        "address2",
        "president",
        "businessCondition",
        "businessType",
        "authStatus",
        "businessRegistrationUrl",
        "authFileKey",
    )

    /**
     * One adapter serves all eight required String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val authStatusAdapter: JsonAdapter<OldCorp.AuthStatus> =
        moshi.adapter<OldCorp.AuthStatus>(OldCorp.AuthStatus::class.java, emptySet(), "authStatus")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "businessRegistrationUrl")

    override fun toString(): String = "GeneratedJsonAdapter(OldCorp)"

    /**
     * Required fields are validated only after endObject, so a missing key is reported once the
     * whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): OldCorp {
        // Bits 8..10 are cleared for each parameter with a default value that was read
        var mask0 = -1
        // Every slot starts null. For required fields, null later means the key never appeared,
        // since a present JSON null is rejected immediately.
        var name: String? = null
        var corpNumber: String? = null
        var zipcode: String? = null
        var address1: String? = null
        var address2: String? = null
        var president: String? = null
        var businessCondition: String? = null
        var businessType: String? = null
        var authStatus: OldCorp.AuthStatus? = null
        var businessRegistrationUrl: StringValue? = null
        var authFileKey: StringValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws at once; a duplicate key simply
                // overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> corpNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("corpNumber", "corpNumber", reader)

                2 -> zipcode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zipcode", "zipcode", reader)

                3 -> address1 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address1", "address1", reader)

                4 -> address2 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address2", "address2", reader)

                5 -> president = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("president", "president", reader)

                6 -> businessCondition = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("businessCondition", "businessCondition", reader)

                7 -> businessType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("businessType", "businessType", reader)

                8 -> {
                    authStatus = authStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authStatus", "authStatus", reader)
                    // Clears bit 8, so -1 becomes 0xFFFFFEFF, telling the defaults constructor to
                    // keep the passed authStatus.
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    businessRegistrationUrl = nullableStringValueAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null replaces the parameter's default instead of being treated as absent.
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    authFileKey = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                -1 -> {
                    // Keys not in options are dropped along with their value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask equals ~0x700 only when all three defaulted keys were seen. For example, with
        // authFileKey absent it stays at ~0x300, so the reflective path is taken.
        if (mask0 == 0x700.inv()) {
            // All parameters with default values were read, so the primary constructor is called directly
            return OldCorp(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                corpNumber = corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber", reader),
                zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
                address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
                address2 = address2 ?: throw Util.missingProperty("address2", "address2", reader),
                president = president ?: throw Util.missingProperty("president", "president", reader),
                businessCondition = businessCondition ?: throw Util.missingProperty("businessCondition", "businessCondition", reader),
                businessType = businessType ?: throw Util.missingProperty("businessType", "businessType", reader),
                authStatus = authStatus as OldCorp.AuthStatus,
                businessRegistrationUrl = businessRegistrationUrl,
                authFileKey = authFileKey,
            )
        }

        // Some defaults are missing: use the synthetic constructor that fills them in from the mask
        val localConstructor: Constructor<OldCorp> = this.constructorRef
            ?: OldCorp::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                OldCorp.AuthStatus::class.java,
                StringValue::class.java,
                StringValue::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Required values are still checked here. mask0 tells the constructor which of the last
        // three arguments to replace with defaults, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber", reader),
            zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
            address1 ?: throw Util.missingProperty("address1", "address1", reader),
            address2 ?: throw Util.missingProperty("address2", "address2", reader),
            president ?: throw Util.missingProperty("president", "president", reader),
            businessCondition ?: throw Util.missingProperty("businessCondition", "businessCondition", reader),
            businessType ?: throw Util.missingProperty("businessType", "businessType", reader),
            authStatus,
            businessRegistrationUrl,
            authFileKey,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: OldCorp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Unlike reading, nothing is omitted: all eleven names are written in the order of
        // options.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("corpNumber")
        stringAdapter.toJson(writer, value_.corpNumber)

        writer.name("zipcode")
        stringAdapter.toJson(writer, value_.zipcode)

        writer.name("address1")
        stringAdapter.toJson(writer, value_.address1)

        writer.name("address2")
        stringAdapter.toJson(writer, value_.address2)

        writer.name("president")
        stringAdapter.toJson(writer, value_.president)

        writer.name("businessCondition")
        stringAdapter.toJson(writer, value_.businessCondition)

        writer.name("businessType")
        stringAdapter.toJson(writer, value_.businessType)

        writer.name("authStatus")
        authStatusAdapter.toJson(writer, value_.authStatus)

        writer.name("businessRegistrationUrl")
        // Nullable values go to the delegate as they are. Whether a null becomes a JSON null or
        // drops the name depends on the writer's serializeNulls setting.
        nullableStringValueAdapter.toJson(writer, value_.businessRegistrationUrl)

        writer.name("authFileKey")
        nullableStringValueAdapter.toJson(writer, value_.authFileKey)

        writer.endObject()
    }
}
