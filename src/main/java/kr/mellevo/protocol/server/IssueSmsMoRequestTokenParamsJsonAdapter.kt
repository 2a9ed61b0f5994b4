/*
 * Converts IssueSmsMoRequestTokenParams to and from a JSON object with a single pushDevice key,
 * handing the nested value to a PushDevice adapter from Moshi. fromJson tracks in a bitmask
 * whether that key appeared, then calls the primary constructor or a reflectively found defaults
 * constructor that is cached across calls.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IssueSmsMoRequestTokenParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IssueSmsMoRequestTokenParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pushDevice")

    private val nullablePushDeviceAdapter: JsonAdapter<PushDevice?> =
        moshi.adapter(PushDevice::class.java, emptySet(), "pushDevice")

    @Volatile
    private var constructorRef: Constructor<IssueSmsMoRequestTokenParams>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("IssueSmsMoRequestTokenParams").append(')')
    }

    override fun fromJson(reader: JsonReader): IssueSmsMoRequestTokenParams {
        var pushDevice: PushDevice? = null
        // All bits set means no field has been read yet; reading pushDevice clears bit 0, leaving
        // 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pushDevice = nullablePushDeviceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null for pushDevice still clears the bit, so it also takes this branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return IssueSmsMoRequestTokenParams(
                pushDevice = pushDevice
            )
        } else {
            // Some fields were absent: let the synthetic defaults constructor fill them in.
            val localConstructor: Constructor<IssueSmsMoRequestTokenParams> = this.constructorRef ?: IssueSmsMoRequestTokenParams::class.java.getDeclaredConstructor(PushDevice::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Bit 0 is still set here, which tells the constructor to use pushDevice's default;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                pushDevice,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IssueSmsMoRequestTokenParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushDevice")
        nullablePushDeviceAdapter.toJson(writer, value.pushDevice)
        writer.endObject()
    }
}
