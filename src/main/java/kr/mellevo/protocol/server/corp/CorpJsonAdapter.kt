/*
 * Converts Corp values to and from JSON objects with Moshi, passing each property to a per-type
 * adapter built from the Moshi instance given to the constructor. Reading streams the object once,
 * matching keys through a fixed options table into nullable locals and recording in a bit mask
 * which of the five defaulted properties appeared. It then builds Corp either through the primary
 * constructor, when all five were read, or through Kotlin's synthetic defaults constructor, looked
 * up reflectively on first need and cached. Writing emits every property in one fixed order. The
 * adapter fields are set at construction and only read afterward; the cached constructor is the
 * only field that changes.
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
 * The JSON Adapter used to parse and generate JSONs for [Corp] data type.
 */
class CorpJsonAdapter(moshi: Moshi) : JsonAdapter<Corp>() {
    /**
     * Reads one JSON object into a Corp. A key that appears twice keeps its last value. An
     * explicit JSON null for any known key throws at once through unexpectedNull, even for a
     * property with a default. An absent key is only reported after the object ends, and only for
     * properties without a default. Unknown keys are skipped along with their values.
     */
    override fun fromJson(reader: JsonReader): Corp {
        // Each cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        // Every local starts as null so that after the loop null means the key was not seen; the
        // Boolean locals are boxed for the same reason.
        var id: String? = null
        var name: String? = null
        var corpNumber: String? = null
        var zipcode: String? = null
        var address1: String? = null
        var address2: String? = null
        var president: String? = null
        var businessCondition: String? = null
        var businessType: String? = null
        var adminName: String? = null
        var contactNumber: String? = null
        var department: String? = null
        var authFile: String? = null
        var authStatus: kr.mellevo.protocol.server.corp.Corp.AuthStatus? = null
        var fixDeductibleProduct: String? = null
        var level: kr.mellevo.protocol.server.corp.Corp.Level? = null
        var isSendEmail: Boolean? = null
        var isDeferred: Boolean? = null
        var recipients: List<String>? = null
        var approvalPolicy: ApprovalPolicy? = null
        var allowedDomains: List<String>? = null
        var isOneselfWhitelisted: Boolean? = null
        var isMigrated: Boolean? = null

        // Fails at once if the next token is not the start of an object, so arrays or bare values
        // never reach the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, so each branch number must
            // stay equal to that property's index in the options list; -1 means the key is not in
            // the list.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    corpNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("corpNumber", "corpNumber", reader)
                }
                3 -> {
                    zipcode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zipcode", "zipcode", reader)
                }
                4 -> {
                    address1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address1", "address1", reader)
                }
                5 -> {
                    address2 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address2", "address2", reader)
                }
                6 -> {
                    president = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("president", "president", reader)
                }
                7 -> {
                    businessCondition = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("businessCondition", "businessCondition",
                            reader)
                }
                8 -> {
                    businessType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("businessType", "businessType", reader)
                }
                9 -> {
                    adminName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adminName", "adminName", reader)
                }
                10 -> {
                    contactNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contactNumber", "contactNumber", reader)
                }
                11 -> {
                    department = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("department", "department", reader)
                }
                12 -> {
                    authFile = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authFile", "authFile", reader)
                }
                // For the five properties with defaults (indices 13, 15, 18, 19 and 20), the
                // branch also clears the mask bit with the same number as the constructor
                // parameter; for example, index 13 gives ~(1 shl 13) = 0xffffdfff. Branches for
                // properties without defaults leave mask0 alone because those values must be
                // present anyway.
                13 -> {
                    authStatus = authStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authStatus", "authStatus", reader)
                    // mask0 = mask0 and (1 shl 13).inv()
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    fixDeductibleProduct = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fixDeductibleProduct",
                            "fixDeductibleProduct", reader)
                }
                // Clears bit 15 for level, the second defaulted parameter, using the same pattern
                // as authStatus.
                15 -> {
                    level = levelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("level", "level", reader)
                    // mask0 = mask0 and (1 shl 15).inv()
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    isSendEmail = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSendEmail", "isSendEmail", reader)
                }
                17 -> {
                    isDeferred = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDeferred", "isDeferred", reader)
                }
                // Bits 18, 19 and 20 mark recipients, approvalPolicy and allowedDomains; the two
                // list properties share one adapter but keep separate bits.
                18 -> {
                    recipients = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipients", "recipients", reader)
                    // mask0 = mask0 and (1 shl 18).inv()
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    approvalPolicy = approvalPolicyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("approvalPolicy", "approvalPolicy", reader)
                    // mask0 = mask0 and (1 shl 19).inv()
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    allowedDomains = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowedDomains", "allowedDomains", reader)
                    // mask0 = mask0 and (1 shl 20).inv()
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    isOneselfWhitelisted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isOneselfWhitelisted", "isOneselfWhitelisted",
                            reader)
                }
                22 -> {
                    isMigrated = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMigrated", "isMigrated", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before any constructor runs, so the reader sits just after
        // this object whichever branch follows.
        reader.endObject()
        // 0xffe35fff is -1 with bits 13, 15, 18, 19 and 20 cleared: 0xffffffff minus 0x2000 and
        // 0x8000 gives 0xffff5fff, and minus 0x1c0000 gives 0xffe35fff. Equality holds only when
        // all five defaulted keys were read, and each branch that cleared a bit had already
        // rejected null, so the casts on those five values cannot see null. If any key is missing,
        // for example no "level" key, bit 15 stays set and the reflective branch runs.
        if (mask0 == 0xffe35fff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Corp(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                corpNumber = corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber", reader),
                zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
                address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
                address2 = address2 ?: throw Util.missingProperty("address2", "address2", reader),
                president = president ?: throw Util.missingProperty("president", "president", reader),
                businessCondition = businessCondition
                    ?: throw Util.missingProperty("businessCondition", "businessCondition", reader),
                businessType = businessType ?: throw Util.missingProperty("businessType",
                    "businessType", reader),
                adminName = adminName ?: throw Util.missingProperty("adminName", "adminName", reader),
                contactNumber = contactNumber
                    ?: throw Util.missingProperty("contactNumber", "contactNumber", reader),
                department = department ?: throw Util.missingProperty("department", "department",
                    reader),
                authFile = authFile ?: throw Util.missingProperty("authFile", "authFile", reader),
                authStatus = authStatus as kr.mellevo.protocol.server.corp.Corp.AuthStatus,
                fixDeductibleProduct = fixDeductibleProduct ?: throw
                Util.missingProperty("fixDeductibleProduct", "fixDeductibleProduct", reader),
                level = level as kr.mellevo.protocol.server.corp.Corp.Level,
                isSendEmail = isSendEmail ?: throw Util.missingProperty("isSendEmail", "isSendEmail",
                    reader),
                isDeferred = isDeferred ?: throw Util.missingProperty("isDeferred", "isDeferred",
                    reader),
                recipients = recipients as List<String>,
                approvalPolicy = approvalPolicy as ApprovalPolicy,
                allowedDomains = allowedDomains as List<String>,
                isOneselfWhitelisted = isOneselfWhitelisted
                    ?: throw Util.missingProperty("isOneselfWhitelisted", "isOneselfWhitelisted",
                        reader),
                isMigrated = isMigrated ?: throw Util.missingProperty("isMigrated", "isMigrated",
                    reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Corp> = this.constructorRef
                ?: Corp::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    kr.mellevo.protocol.server.corp.Corp.AuthStatus::class.java,
                    String::class.java,
                    kr.mellevo.protocol.server.corp.Corp.Level::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    ApprovalPolicy::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The synthetic constructor takes the 23 values, then the mask, then a marker
            // argument. Kotlin's generated defaults constructor replaces each parameter whose bit
            // is still set with its declared default, so the nulls passed for absent defaulted
            // properties are ignored. Properties without defaults are still checked and throw
            // missingProperty before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber", reader),
                zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
                address1 ?: throw Util.missingProperty("address1", "address1", reader),
                address2 ?: throw Util.missingProperty("address2", "address2", reader),
                president ?: throw Util.missingProperty("president", "president", reader),
                businessCondition
                    ?: throw Util.missingProperty("businessCondition", "businessCondition", reader),
                businessType ?: throw Util.missingProperty("businessType", "businessType", reader),
                adminName ?: throw Util.missingProperty("adminName", "adminName", reader),
                contactNumber
                    ?: throw Util.missingProperty("contactNumber", "contactNumber", reader),
                department ?: throw Util.missingProperty("department", "department", reader),
                authFile ?: throw Util.missingProperty("authFile", "authFile", reader),
                authStatus,
                fixDeductibleProduct ?: throw Util.missingProperty("fixDeductibleProduct",
                    "fixDeductibleProduct", reader),
                level,
                isSendEmail ?: throw Util.missingProperty("isSendEmail", "isSendEmail", reader),
                isDeferred ?: throw Util.missingProperty("isDeferred", "isDeferred", reader),
                recipients,
                approvalPolicy,
                allowedDomains,
                isOneselfWhitelisted
                    ?: throw Util.missingProperty("isOneselfWhitelisted", "isOneselfWhitelisted",
                        reader),
                isMigrated ?: throw Util.missingProperty("isMigrated", "isMigrated", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes value_ as one JSON object with all 23 keys in the same order as options, including
     * the defaulted ones, so output read back by fromJson supplies every key. A null value_
     * throws; wrapping the adapter with nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: Corp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must come before the value written by its adapter; the key strings here
        // must match those in options for a round trip to work.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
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
        writer.name("adminName")
        stringAdapter.toJson(writer, value_.adminName)
        writer.name("contactNumber")
        stringAdapter.toJson(writer, value_.contactNumber)
        writer.name("department")
        stringAdapter.toJson(writer, value_.department)
        writer.name("authFile")
        stringAdapter.toJson(writer, value_.authFile)
        writer.name("authStatus")
        authStatusAdapter.toJson(writer, value_.authStatus)
        writer.name("fixDeductibleProduct")
        stringAdapter.toJson(writer, value_.fixDeductibleProduct)
        writer.name("level")
        levelAdapter.toJson(writer, value_.level)
        writer.name("isSendEmail")
        booleanAdapter.toJson(writer, value_.isSendEmail)
        writer.name("isDeferred")
        booleanAdapter.toJson(writer, value_.isDeferred)
        writer.name("recipients")
        listOfStringAdapter.toJson(writer, value_.recipients)
        writer.name("approvalPolicy")
        approvalPolicyAdapter.toJson(writer, value_.approvalPolicy)
        writer.name("allowedDomains")
        listOfStringAdapter.toJson(writer, value_.allowedDomains)
        writer.name("isOneselfWhitelisted")
        booleanAdapter.toJson(writer, value_.isOneselfWhitelisted)
        writer.name("isMigrated")
        booleanAdapter.toJson(writer, value_.isMigrated)
        writer.endObject()
    }

    /**
     * Gives a fixed label when the adapter is printed, for example in logs or debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Corp)"

    /**
     * Holds the synthetic constructor found the first time fromJson needs defaults. Volatile makes
     * a stored reference visible to other threads. Two threads reaching that path together may
     * each look the constructor up and store an equal one.
     */
    @Volatile
    private var constructorRef: Constructor<Corp>? = null

    /**
     * The order here sets the indices matched by fromJson's when branches. Adding or reordering a
     * key means renumbering those branches and, for defaulted properties, the mask bits and the
     * 0xffe35fff check, because the bit numbers follow constructor parameter positions and match
     * these indices only while both orders agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "corpNumber",
            "zipcode",
            "address1",
            "address2",
            "president",
            "businessCondition",
            "businessType",
            "adminName",
            "contactNumber",
            "department",
            "authFile",
            "authStatus",
            "fixDeductibleProduct",
            "level",
            "isSendEmail",
            "isDeferred",
            "recipients",
            "approvalPolicy",
            "allowedDomains",
            "isOneselfWhitelisted",
            "isMigrated")

    /**
     * One String adapter serves every String property. "id" names only the first property it was
     * requested for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Resolved through moshi, so any adapter registered there for AuthStatus is used; a null it
     * returns is rejected in fromJson.
     */
    private val authStatusAdapter: JsonAdapter<kr.mellevo.protocol.server.corp.Corp.AuthStatus> =
            moshi.adapter(Corp.AuthStatus::class.java, emptySet(), "authStatus")

    /**
     * Resolved through moshi in the same way as the AuthStatus adapter; fromJson rejects a null
     * result for level.
     */
    private val levelAdapter: JsonAdapter<kr.mellevo.protocol.server.corp.Corp.Level> =
            moshi.adapter(Corp.Level::class.java, emptySet(), "level")

    /**
     * Built for primitive boolean and shared by isSendEmail, isDeferred, isOneselfWhitelisted and
     * isMigrated.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSendEmail")

    /**
     * Requested as a parameterized MutableList of String and shared by recipients and
     * allowedDomains; the value it produces is used as List<String>.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
                    emptySet(), "recipients")

    /**
     * Resolved through moshi for ApprovalPolicy; a null result from it makes fromJson throw.
     */
    private val approvalPolicyAdapter: JsonAdapter<ApprovalPolicy> =
            moshi.adapter(ApprovalPolicy::class.java, emptySet(), "approvalPolicy")
}
