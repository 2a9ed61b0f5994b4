/*
 * Converts RegisterCarRentalDriverAccountParams to and from a JSON object with Moshi. fromJson
 * reads keys in any order into locals and records in a bit mask whether driver and
 * additionalDriver appeared. It then calls either the plain constructor or a cached reflective
 * default-argument constructor. toJson writes all five keys in a fixed order. The three string
 * keys must be present and non-null.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class RegisterCarRentalDriverAccountParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterCarRentalDriverAccountParams>() {
    /**
     * The key order fixes the indices that selectName returns below, from 0 for carRentalId to 4
     * for additionalDriver.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "email",
        "authCi", "driver", "additionalDriver")
    /**
     * One String adapter serves all three string keys and is resolved once per adapter instance.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carRentalId")
    private val nullableDriverIdAdapter: JsonAdapter<DriverId?> = moshi.adapter(DriverId::class.java, emptySet(),
        "driver")
      /**
       * The constructor is cached after the first lookup and is volatile so other threads see the
       * stored reference. A race only repeats the same lookup.
       */
      @Volatile
    private var constructorRef: Constructor<RegisterCarRentalDriverAccountParams>? = null
    override fun toString() = buildString(58) {
        append("GeneratedJsonAdapter(").append("RegisterCarRentalDriverAccountParams").append(')') }

    override fun fromJson(reader: JsonReader): RegisterCarRentalDriverAccountParams {
        var carRentalId: String? = null
        var email: String? = null
        var authCi: String? = null
        var driver: DriverId? = null
        var additionalDriver: DriverId? = null
        // Each bit cleared marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of leaving the local null. A repeated key
                    // overwrites the earlier value.
                    carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
                }
                1 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                2 -> {
                    authCi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authCi", "authCi", reader)
                }
                3 -> {
                    // An explicit null is accepted and still clears bit 3, so null is passed on
                    // rather than the default.
                    driver = nullableDriverIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    additionalDriver = nullableDriverIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 means bits 3 and 4 are both cleared, so both optional keys appeared and no
        // default is needed. For example, if only driver is present the mask is 0xfffffff7, which
        // fails this test and takes the reflective path with bit 4 still set.
        if (mask0 == 0xffffffe7.toInt()) {
            return RegisterCarRentalDriverAccountParams(
                carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                authCi = authCi ?: throw Util.missingProperty("authCi", "authCi", reader),
                driver = driver,
                additionalDriver = additionalDriver
            )
        } else {
            var localConstructor: Constructor<RegisterCarRentalDriverAccountParams>? = this.constructorRef
            if (localConstructor == null) {
                // This signature matches the synthetic constructor: the five properties, then the
                // Int mask and a marker argument, which is passed as null below.
                localConstructor = RegisterCarRentalDriverAccountParams::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, DriverId::class.java, DriverId::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Missing required keys are checked here too, before the mask tells the constructor
            // which arguments to replace with defaults.
            return localConstructor.newInstance(carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                email ?: throw Util.missingProperty("email", "email", reader), authCi ?: throw Util.missingProperty("authCi", "authCi",
                    reader), driver, additionalDriver, mask0, null)
        } } override fun toJson(writer: JsonWriter, value_: RegisterCarRentalDriverAccountParams?) {
        // Null input is rejected, so callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("authCi")
        stringAdapter.toJson(writer, value_.authCi)
        writer.name("driver")
        nullableDriverIdAdapter.toJson(writer, value_.driver)
        writer.name("additionalDriver")
        nullableDriverIdAdapter.toJson(writer, value_.additionalDriver)
        writer.endObject()
    }
}
