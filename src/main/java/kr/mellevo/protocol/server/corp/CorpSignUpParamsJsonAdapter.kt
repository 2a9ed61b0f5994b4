/*
 * Converts CorpSignUpParams to and from a JSON object with nineteen named keys: eighteen required
 * non-null strings and one nullable marketingAgreements value. The adapter is created from a Moshi
 * instance, which supplies the nested adapters for String and MarketingAgreements. fromJson
 * streams the keys into local variables and records in a bitmask whether the one defaulted
 * parameter appeared. It then builds the object either through the primary constructor or through
 * a reflectively found constructor that applies defaults, and caches that constructor after its
 * first lookup. toJson writes all nineteen keys back in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements

internal class CorpSignUpParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CorpSignUpParams>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it. Reordering, inserting or removing a name without renumbering those
     * branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "corpNumber", "fileKey",
        "president", "businessCondition", "businessType", "zipcode", "address1", "address2", "email",
        "password", "adminName", "phoneNumber", "smsToken", "channel", "userAgent", "joinWay1",
        "joinWay2", "marketingAgreements")

    /**
     * One String adapter serves all eighteen string fields in both directions. It can return null
     * when the JSON holds an explicit null, which fromJson rejects field by field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Unlike the string fields, a null read or written here is accepted as a valid value.
     */
    private val nullableMarketingAgreementsAdapter: JsonAdapter<MarketingAgreements?> =
        moshi.adapter(MarketingAgreements::class.java, emptySet(), "marketingAgreements")

    /**
     * Starts null and is filled on the first fromJson call that needs the defaults constructor.
     * Volatile makes a stored reference visible to other threads; two concurrent first calls may
     * each do the lookup before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<CorpSignUpParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CorpSignUpParams)"

    /**
     * Keys may arrive in any order, and unknown keys are skipped. If a key repeats, the later
     * value overwrites the earlier one. For a string field, an explicit JSON null throws
     * unexpectedNull at once. An absent key is only detected after the whole object is read, when
     * missingProperty is thrown.
     */
    override fun fromJson(reader: JsonReader): CorpSignUpParams {
        // Null here means the key has not been seen yet, so a missing key can be told apart from
        // one that was read.
        var name: String? = null
        var corpNumber: String? = null
        var fileKey: String? = null
        var president: String? = null
        var businessCondition: String? = null
        var businessType: String? = null
        var zipcode: String? = null
        var address1: String? = null
        var address2: String? = null
        var email: String? = null
        var password: String? = null
        var adminName: String? = null
        var phoneNumber: String? = null
        var smsToken: String? = null
        var channel: String? = null
        var userAgent: String? = null
        var joinWay1: String? = null
        var joinWay2: String? = null
        var marketingAgreements: MarketingAgreements? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name when it matches an entry in options and returns that
            // entry's index. It returns -1 without consuming the name when the name is unknown.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> corpNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "corpNumber", "corpNumber", reader)
                2 -> fileKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fileKey", "fileKey", reader)
                3 -> president = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "president", "president", reader)
                4 -> businessCondition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessCondition",
                    "businessCondition", reader)
                5 -> businessType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "businessType", "businessType", reader)
                6 -> zipcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipcode",
                    "zipcode", reader)
                7 -> address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address1", "address1", reader)
                8 -> address2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address2", "address2", reader)
                9 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                10 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "password", "password", reader)
                11 -> adminName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "adminName", "adminName", reader)
                12 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phoneNumber", "phoneNumber", reader)
                13 -> smsToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "smsToken", "smsToken", reader)
                14 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channel", "channel", reader)
                15 -> userAgent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userAgent", "userAgent", reader)
                16 -> joinWay1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joinWay1", "joinWay1",
                    reader)
                17 -> joinWay2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joinWay2", "joinWay2",
                    reader)
                // This field clears bit 18 even when the JSON value is null. An explicit null
                // therefore reaches the object as null rather than being replaced by the
                // parameter's default.
                18 -> {
                    marketingAgreements = nullableMarketingAgreementsAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the unknown key, so skipValue discards the
                    // whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not positioned at the end of the object that beginObject opened.
        reader.endObject()
        // Worked example: mask starts at -1, with all bits set. Reading marketingAgreements ANDs
        // it with ~(1 shl 18), which gives -262145, so this test passes and the plain constructor
        // is used. If that key is absent, mask stays -1 and control falls through to the defaults
        // constructor.
        if (mask == (1 shl 18).inv()) {
            // Every defaulted parameter was read, so the primary constructor is used directly
            return CorpSignUpParams(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                corpNumber = corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber", reader),
                fileKey = fileKey ?: throw Util.missingProperty("fileKey", "fileKey", reader),
                president = president ?: throw Util.missingProperty("president", "president", reader),
                businessCondition = businessCondition ?: throw Util.missingProperty("businessCondition", "businessCondition", reader),
                businessType = businessType ?: throw Util.missingProperty("businessType", "businessType", reader),
                zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
                address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
                address2 = address2 ?: throw Util.missingProperty("address2", "address2", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                adminName = adminName ?: throw Util.missingProperty("adminName", "adminName", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                smsToken = smsToken ?: throw Util.missingProperty("smsToken", "smsToken", reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                userAgent = userAgent ?: throw Util.missingProperty("userAgent", "userAgent", reader),
                joinWay1 = joinWay1 ?: throw Util.missingProperty("joinWay1", "joinWay1", reader),
                joinWay2 = joinWay2 ?: throw Util.missingProperty("joinWay2", "joinWay2", reader),
                marketingAgreements = marketingAgreements
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing defaults
        val localConstructor: Constructor<CorpSignUpParams> = this.constructorRef
            ?: CorpSignUpParams::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                MarketingAgreements::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the declared parameter order. mask tells the constructor which
        // defaulted parameters to replace; with mask -1, bit 18 is set, so marketingAgreements
        // takes its default. The trailing null fills the marker parameter. Required strings are
        // still checked here, so a missing name throws before any construction happens.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber", reader),
            fileKey ?: throw Util.missingProperty("fileKey", "fileKey", reader),
            president ?: throw Util.missingProperty("president", "president", reader),
            businessCondition ?: throw Util.missingProperty("businessCondition", "businessCondition", reader),
            businessType ?: throw Util.missingProperty("businessType", "businessType", reader),
            zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
            address1 ?: throw Util.missingProperty("address1", "address1", reader),
            address2 ?: throw Util.missingProperty("address2", "address2", reader),
            email ?: throw Util.missingProperty("email", "email", reader),
            password ?: throw Util.missingProperty("password", "password", reader),
            adminName ?: throw Util.missingProperty("adminName", "adminName", reader),
            phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            smsToken ?: throw Util.missingProperty("smsToken", "smsToken", reader),
            channel ?: throw Util.missingProperty("channel", "channel", reader),
            userAgent ?: throw Util.missingProperty("userAgent", "userAgent", reader),
            joinWay1 ?: throw Util.missingProperty("joinWay1", "joinWay1", reader),
            joinWay2 ?: throw Util.missingProperty("joinWay2", "joinWay2", reader),
            marketingAgreements,
            mask,
            null
        )
    }

    /**
     * Writes every field unconditionally and in the same order as options. A value read by
     * fromJson and written back therefore keeps its keys, except for unknown keys, which were
     * discarded.
     */
    override fun toJson(writer: JsonWriter, value: CorpSignUpParams?) {
        // Callers needing to write a null CorpSignUpParams must use a nullSafe wrapper, as the
        // message says. This adapter itself always demands a value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("corpNumber")
        stringAdapter.toJson(writer, value.corpNumber)
        writer.name("fileKey")
        stringAdapter.toJson(writer, value.fileKey)
        writer.name("president")
        stringAdapter.toJson(writer, value.president)
        writer.name("businessCondition")
        stringAdapter.toJson(writer, value.businessCondition)
        writer.name("businessType")
        stringAdapter.toJson(writer, value.businessType)
        writer.name("zipcode")
        stringAdapter.toJson(writer, value.zipcode)
        writer.name("address1")
        stringAdapter.toJson(writer, value.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, value.address2)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("adminName")
        stringAdapter.toJson(writer, value.adminName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("smsToken")
        stringAdapter.toJson(writer, value.smsToken)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("userAgent")
        stringAdapter.toJson(writer, value.userAgent)
        writer.name("joinWay1")
        stringAdapter.toJson(writer, value.joinWay1)
        writer.name("joinWay2")
        stringAdapter.toJson(writer, value.joinWay2)
        // When marketingAgreements is null, the adapter writes a JSON null. Whether the key then
        // appears or is dropped depends on the writer's serializeNulls setting.
        writer.name("marketingAgreements")
        nullableMarketingAgreementsAdapter.toJson(writer, value.marketingAgreements)
        writer.endObject()
    }
}
