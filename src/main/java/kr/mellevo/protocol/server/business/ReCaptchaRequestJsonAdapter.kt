/*
 * Converts ReCaptchaRequest to and from a JSON object with Moshi. fromJson reads known names into
 * locals and rejects explicit nulls. It records in a bit mask whether userAction appeared. When
 * userAction is absent, Kotlin's synthetic defaults constructor is looked up by reflection once
 * and cached in constructorRef, so the declared default applies. toJson always writes all three
 * fields.
 */
package kr.mellevo.protocol.server.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.business.ReCaptchaRequest.ReCaptchaUserAction

class ReCaptchaRequestJsonAdapter(
        moshi: Moshi
): JsonAdapter<ReCaptchaRequest>() {


    /**
     * The index order here matches the when branches in fromJson: 0 is token, 1 is siteKey and 2
     * is userAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "siteKey",
            "userAction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    private val reCaptchaUserActionAdapter: JsonAdapter<ReCaptchaUserAction> =
            moshi.adapter(ReCaptchaUserAction::class.java, emptySet(), "userAction")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<ReCaptchaRequest>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReCaptchaRequest").append(')') }

    override fun fromJson(reader: JsonReader): ReCaptchaRequest {
        var token: String? = null
        var siteKey: String? = null
        var userAction: ReCaptchaUserAction? = null

        // A set bit tells the defaults constructor to use the default for that parameter; bit 2
        // belongs to userAction, the third parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                }
                1 -> {
                    siteKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "siteKey", "siteKey", reader)
                }
                2 -> {
                    userAction = reCaptchaUserActionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userAction", "userAction", reader)
                    // Clearing bit 2 turns -1 (0xffffffff) into 0xfffffffb, which is -5 as an Int;
                    // the check after the loop compares against that value.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown names are skipped together with their values instead of causing an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // userAction was present, so the primary constructor can be used without defaults
        if (mask0 == 0xfffffffb.toInt()) {
            return ReCaptchaRequest(
                    token = token ?: throw Util.missingProperty("token", "token", reader),
                    siteKey = siteKey ?: throw Util.missingProperty("siteKey", "siteKey", reader),
                    userAction = userAction as ReCaptchaUserAction
            )
        } else {
            // The defaults constructor takes the three fields, the mask and a marker. userAction
            // is passed as null with bit 2 still set, so it falls back to UNKNOWN_USER_ACTION. A
            // missing token or siteKey still throws.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: ReCaptchaRequest::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java,
                            ReCaptchaUserAction::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return constructorRef.newInstance(
                    token ?: throw Util.missingProperty("token", "token", reader),
                    siteKey ?: throw Util.missingProperty("siteKey", "siteKey", reader),
                    userAction,
                    mask0,
                    null
            )
        }
    }

    /**
     * Fields are written in the fixed order token, siteKey, userAction; a defaulted userAction is
     * written out like any other.
     */
    override fun toJson(writer: JsonWriter, request: ReCaptchaRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, request.token)
        writer.name("siteKey")
        stringAdapter.toJson(writer, request.siteKey)
        writer.name("userAction")
        reCaptchaUserActionAdapter.toJson(writer, request.userAction)
        writer.endObject()
    }


}
