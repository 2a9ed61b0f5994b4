/*
 * Converts UpdatePushAsOpenParams to and from a JSON object with keys pushId, hashKey and os.
 * Reading collects the three values and a bit mask, then builds the object with the plain
 * constructor when os was present, or else with a reflected constructor that takes the mask so os
 * gets its default. That reflected constructor is looked up on first need and cached in
 * constructorRef. Writing emits the three keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonDataException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Os

class UpdatePushAsOpenParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePushAsOpenParams>() {

    /**
     * Key order matters: selectName returns 0 for pushId, 1 for hashKey and 2 for os, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pushId", "hashKey", "os")

    /**
     * This single String adapter serves both pushId and hashKey.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pushId")

    private val osAdapter: JsonAdapter<Os> = moshi.adapter(Os::class.java, emptySet(), "os")

    /**
     * Caches the Kotlin default-argument constructor; two threads reading at once may each look it
     * up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePushAsOpenParams>? = null

    override fun fromJson(reader: JsonReader): UpdatePushAsOpenParams {
        // A cleared bit marks a parameter that was read; a set bit lets the constructor use its default.
        var mask0 = -1
        var pushId: String? = null
        var hashKey: String? = null
        var os: Os? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of being treated as an absent key.
                0 -> pushId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushId", "pushId", reader)
                1 -> hashKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashKey", "hashKey", reader)
                2 -> {
                    os = osAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
                    // Clears bit 2, the bit for os, so -1 becomes 0xfffffffb, which is -5.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when os was read, since pushId and hashKey never touch the mask; os is then
        // non-null and no default is needed.
        if (mask0 == 0xfffffffb.toInt()) {
            return UpdatePushAsOpenParams(
                pushId = pushId ?: throw Util.missingProperty("pushId", "pushId", reader),
                hashKey = hashKey ?: throw Util.missingProperty("hashKey", "hashKey", reader),
                os = os as Os
            )
        } else {
            // Reached when os was absent: bit 2 stays set, os is passed as null, and the
            // constructor substitutes the default for os.
            val localConstructor: Constructor<UpdatePushAsOpenParams> = this.constructorRef
                ?: UpdatePushAsOpenParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Os::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A missing pushId or hashKey still throws here, because neither has a mask bit.
            return localConstructor.newInstance(
                pushId ?: throw Util.missingProperty("pushId", "pushId", reader),
                hashKey ?: throw Util.missingProperty("hashKey", "hashKey", reader),
                os,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePushAsOpenParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushId")
        stringAdapter.toJson(writer, value_.pushId)
        writer.name("hashKey")
        stringAdapter.toJson(writer, value_.hashKey)
        writer.name("os")
        osAdapter.toJson(writer, value_.os)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("UpdatePushAsOpenParams")
        append(')')
    }
}
