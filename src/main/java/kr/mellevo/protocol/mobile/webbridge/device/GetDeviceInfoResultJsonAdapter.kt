/*
 * Converts GetDeviceInfoResult to and from a JSON object with ten named fields, using adapters
 * obtained once from the given Moshi. fromJson reads names in any order and matches them against a
 * fixed options table. It keeps a bitmask of which defaulted constructor parameters appeared. If
 * all of them appeared it calls the constructor directly. Otherwise it calls the Kotlin synthetic
 * default-arguments constructor, looked up by reflection and cached, and passes the mask so the
 * missing parameters take their defaults.
 */
package kr.mellevo.protocol.mobile.webbridge.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

public class GetDeviceInfoResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetDeviceInfoResult>() {
    /**
     * The position of each name here is the index selectName returns below; for defaulted
     * parameters it is also the bit cleared in mask0, e.g. phoneNumbers at index 9 clears bit 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("model", "isEmulator", "os",
            "osVersion", "fcmToken", "apnsToken", "advertisingId", "idfa", "appVersionName",
            "phoneNumbers")

    /**
     * Shared by model, osVersion and appVersionName even though it is requested under the name
     * model.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "model")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isEmulator")

    private val mobileOsAdapter: JsonAdapter<MobileOs> = moshi.adapter(MobileOs::class.java,
            emptySet(), "os")

    /**
     * One adapter serves all four token fields, and unlike the other fields a JSON null read
     * through it is kept rather than rejected.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "fcmToken")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "phoneNumbers")

    @Volatile
    private var constructorRef: Constructor<GetDeviceInfoResult>? = null

    /**
     * Capacity 41 is the exact length of GeneratedJsonAdapter(GetDeviceInfoResult): 21 + 19 + 1
     * characters.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("GetDeviceInfoResult").append(')') }

    public override fun fromJson(reader: JsonReader): GetDeviceInfoResult {
        var model: String? = null
        var isEmulator: Boolean? = null
        var os: MobileOs? = null
        var osVersion: String? = null
        var fcmToken: StringValue? = null
        var apnsToken: StringValue? = null
        var advertisingId: StringValue? = null
        var idfa: StringValue? = null
        var appVersionName: String? = null
        var phoneNumbers: List<String>? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the index of a known name in options, or -1 for any other name; a
            // repeated name just overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    model = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull, while an absent key is
                    // only reported after the object ends, via missingProperty.
                    if (model == null) {
                        throw Util.unexpectedNull("model", "model", reader)
                    }
                }
                1 -> {
                    isEmulator = booleanAdapter.fromJson(reader)
                    if (isEmulator == null) {
                        throw Util.unexpectedNull("isEmulator", "isEmulator", reader)
                    }
                }
                2 -> {
                    os = mobileOsAdapter.fromJson(reader)
                    if (os == null) {
                        throw Util.unexpectedNull("os", "os", reader)
                    }
                    // The bit is cleared only after the null check, so a cleared bit 2 guarantees
                    // os is non-null, which makes the cast in the direct constructor call hold;
                    // phoneNumbers follows the same pattern.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "osVersion", reader)
                    }
                }
                4 -> {
                    // Bit 4 is cleared even when the value is JSON null, so an explicit null is
                    // passed on instead of being replaced by the default.
                    fcmToken = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    apnsToken = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    advertisingId = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    idfa = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    appVersionName = stringAdapter.fromJson(reader)
                    if (appVersionName == null) {
                        throw Util.unexpectedNull("appVersionName", "appVersionName", reader)
                    }
                }
                9 -> {
                    phoneNumbers = listOfStringAdapter.fromJson(reader)
                    if (phoneNumbers == null) {
                        throw Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)
                    }
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, hence skipName first;
                    // skipValue then discards the value whatever its nesting.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -757 is -1 with bits 2, 4, 5, 6, 7 and 9 cleared (4 + 16 + 32 + 64 + 128 + 512 = 756),
        // meaning os, the four tokens and phoneNumbers all appeared.
        if (mask0 == -757) {
            // All parameters with defaults are set, invoke the constructor directly.
            return GetDeviceInfoResult(
                model = model ?: throw Util.missingProperty("model", "model", reader),
                isEmulator = isEmulator ?: throw Util.missingProperty("isEmulator", "isEmulator",
                        reader),
                os = os as MobileOs,
                osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
                fcmToken = fcmToken,
                apnsToken = apnsToken,
                advertisingId = advertisingId,
                idfa = idfa,
                appVersionName = appVersionName ?: throw Util.missingProperty("appVersionName",
                        "appVersionName", reader),
                phoneNumbers = phoneNumbers as List<String>
            )
        }
        // Some defaults are missing: use the synthetic constructor that fills them in from the mask.
        val localConstructor: Constructor<GetDeviceInfoResult> = this.constructorRef
                ?: GetDeviceInfoResult::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, MobileOs::class.java, String::class.java,
                StringValue::class.java, StringValue::class.java, StringValue::class.java,
                StringValue::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // Each bit still set in mask0 tells the synthetic constructor to ignore the passed
        // argument and use that parameter's default, so a null os or phoneNumbers passed here is
        // replaced by its default.
        return localConstructor.newInstance(
            model ?: throw Util.missingProperty("model", "model", reader),
            isEmulator ?: throw Util.missingProperty("isEmulator", "isEmulator", reader),
            os,
            osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
            fcmToken,
            apnsToken,
            advertisingId,
            idfa,
            appVersionName ?: throw Util.missingProperty("appVersionName", "appVersionName",
                    reader),
            phoneNumbers,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    public override fun toJson(writer: JsonWriter, result: GetDeviceInfoResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten names are written in options-table order, so defaulted fields absent from the
        // input still appear in the output.
        writer.beginObject()
        writer.name("model")
        stringAdapter.toJson(writer, result.model)

        writer.name("isEmulator")
        booleanAdapter.toJson(writer, result.isEmulator)

        writer.name("os")
        mobileOsAdapter.toJson(writer, result.os)

        writer.name("osVersion")
        stringAdapter.toJson(writer, result.osVersion)

        writer.name("fcmToken")
        nullableStringValueAdapter.toJson(writer, result.fcmToken)

        writer.name("apnsToken")
        nullableStringValueAdapter.toJson(writer, result.apnsToken)

        writer.name("advertisingId")
        nullableStringValueAdapter.toJson(writer, result.advertisingId)

        writer.name("idfa")
        nullableStringValueAdapter.toJson(writer, result.idfa)

        writer.name("appVersionName")
        stringAdapter.toJson(writer, result.appVersionName)

        writer.name("phoneNumbers")
        listOfStringAdapter.toJson(writer, result.phoneNumbers)
        writer.endObject()
    }
}
