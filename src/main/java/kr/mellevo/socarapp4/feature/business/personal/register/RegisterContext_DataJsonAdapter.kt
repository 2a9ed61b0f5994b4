/*
 * Converts RegisterContext.Data to and from JSON with the keys email, cardId and profileId. email
 * and cardId are read through an Optional<String> adapter and profileId through a nullable String
 * adapter. While reading, an Int bit mask records which keys were seen. When all three keys are
 * present, the class is built through its normal constructor; otherwise a reflectively found
 * constructor receives the mask so the class's own default values fill in the missing fields.
 */
package kr.mellevo.socarapp4.feature.business.personal.register

import java.lang.reflect.Constructor
import kr.mellevo.optional.Optional
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RegisterContext_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterContext.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "cardId",
        "profileId",
    )

    /**
     * One instance serves both email and cardId because they share the type Optional<String>.
     */
    private val optionalStringAdapter: JsonAdapter<Optional<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Optional::class.java,
                String::class.java,
            ),
            emptySet(),
            "email",
        )

    /**
     * Declared nullable, so a JSON null for profileId is accepted, unlike a null for email or
     * cardId.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profileId")

    /**
     * Caches the reflective constructor after the first read that is missing a key, so later such
     * reads skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorCache: Constructor<RegisterContext.Data>? = null

    override fun fromJson(reader: JsonReader): RegisterContext.Data {
        var email: Optional<String>? = null
        var cardId: Optional<String>? = null
        var profileId: String? = null
        // Starts with all bits set. Each key that is read clears its own bit (email 1, cardId 2,
        // profileId 4), so any bit still set marks a missing key.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = optionalStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    cardId = optionalStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    profileId = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2 and 4 cleared is -8, which means every key was read. Example: if only
        // email arrives, the mask is -1 and not 1 = -2; bits 2 and 4 remain set, so cardId and
        // profileId take their defaults.
        if (mask == -8) {
            return RegisterContext.Data(
                email = email as Optional<String>,
                cardId = cardId as Optional<String>,
                profileId = profileId,
            )
        } else {
            // Kotlin's default-argument constructor takes the declared parameters, then an Int
            // mask whose set bits pick default values, then a marker argument, which is passed as
            // null here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RegisterContext.Data> =
                this.constructorCache ?: RegisterContext.Data::class.java.getDeclaredConstructor(
                        Optional::class.java,
                        Optional::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorCache = it }
            return localConstructor.newInstance(
                email,
                cardId,
                profileId,
                mask,
                null,
            )
        }
    }

    /**
     * A null value throws, so nullable use needs nullSafe(). Writing always emits all three keys,
     * and profileId is written as whatever its nullable adapter produces.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterContext.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        optionalStringAdapter.toJson(writer, value_.email)
        writer.name("cardId")
        optionalStringAdapter.toJson(writer, value_.cardId)
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.endObject()
    }

    /**
     * 42 is the exact result length: 21 for the prefix, 20 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 42) {
        append("GeneratedJsonAdapter(")
        append("RegisterContext.Data")
        append(')')
    }
}
