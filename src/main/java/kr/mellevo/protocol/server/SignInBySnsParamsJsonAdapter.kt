/*
 * Converts SignInBySnsParams to and from a JSON object through Moshi, handing each field to an
 * adapter that the Moshi instance supplies when the adapter is constructed. fromJson accepts the
 * fields in any order, holds them in nullable locals and builds the object only after the closing
 * brace. toJson writes all five names in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class SignInBySnsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SignInBySnsParams>() {
    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * cases 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "token", "serviceId", "appleCredential", "snsToken")
    private val snsProviderAdapter: JsonAdapter<SnsProvider> = moshi.adapter(SnsProvider::class.java, emptySet(), "provider")
    /**
     * Used for both token and snsToken.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")
    private val mellevoServiceIdAdapter: JsonAdapter<MellevoServiceId> = moshi.adapter(MellevoServiceId::class.java, emptySet(), "serviceId")
    private val nullableAppleCredentialAdapter: JsonAdapter<AppleCredential?> = moshi.adapter(AppleCredential::class.java, emptySet(), "appleCredential")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SignInBySnsParams)"
    }

    override fun fromJson(reader: JsonReader): SignInBySnsParams {
        var provider: SnsProvider? = null
        var token: String? = null
        var serviceId: MellevoServiceId? = null
        var appleCredential: AppleCredential? = null
        var snsToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name returns -1; its name and value are both skipped, so extra keys are
            // ignored.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, while an absent provider falls back to the default
                    // below.
                    provider = snsProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                }
                1 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }
                2 -> {
                    serviceId = mellevoServiceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId", "serviceId", reader)
                }
                3 -> {
                    appleCredential = nullableAppleCredentialAdapter.fromJson(reader)
                }
                4 -> {
                    snsToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("snsToken", "snsToken", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"token":"a","snsToken":"b"} gives provider SnsProvider.values()[0],
        // serviceId MellevoServiceId.values()[0] and appleCredential null. Leaving out token or
        // snsToken throws instead.
        return SignInBySnsParams(
            provider = provider ?: SnsProvider.values()[0],
            token = token ?: throw Util.missingProperty("token", "token", reader),
            serviceId = serviceId ?: MellevoServiceId.values()[0],
            appleCredential = appleCredential,
            snsToken = snsToken ?: throw Util.missingProperty("snsToken", "snsToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SignInBySnsParams?) {
        // A null value is rejected; callers wrap the adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("provider")
        snsProviderAdapter.toJson(writer, value.provider)

        writer.name("token")
        stringAdapter.toJson(writer, value.token)

        writer.name("serviceId")
        mellevoServiceIdAdapter.toJson(writer, value.serviceId)

        // This name is written even when appleCredential is null.
        writer.name("appleCredential")
        nullableAppleCredentialAdapter.toJson(writer, value.appleCredential)

        writer.name("snsToken")
        stringAdapter.toJson(writer, value.snsToken)

        writer.endObject()
    }
}
