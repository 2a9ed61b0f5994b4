/*
 * Converts AddCarReturnMemoParams to and from a JSON object with a single "memo" key, passing the
 * nested value to Moshi's CarReturnMemoRequest adapter. On reading, unknown keys are skipped and a
 * bitmask records whether "memo" was seen. A present key leads to a direct constructor call. An
 * absent one goes through the cached reflective defaults constructor, so memo falls back to null.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.CarReturnMemoRequest

class AddCarReturnMemoParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddCarReturnMemoParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("memo")

    private val nullableCarReturnMemoRequestAdapter: JsonAdapter<CarReturnMemoRequest?> =
        moshi.adapter(CarReturnMemoRequest::class.java, emptySet(), "memo")

    @Volatile
    private var constructorRef: Constructor<AddCarReturnMemoParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddCarReturnMemoParams)"

    override fun fromJson(reader: JsonReader): AddCarReturnMemoParams {
        var memo: CarReturnMemoRequest? = null
        // -1 sets every bit, meaning every parameter is still missing; bit 0 stands for memo.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    memo = nullableCarReturnMemoRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals -1 with bit 0 cleared: memo was present, possibly as JSON null, so the plain
        // constructor is enough.
        if (mask0 == 0xfffffffe.toInt()) {
            return AddCarReturnMemoParams(
                memo = memo
            )
        } else {
            val localConstructor: Constructor<AddCarReturnMemoParams> =
                this.constructorRef ?:
                AddCarReturnMemoParams::class.java.getDeclaredConstructor(CarReturnMemoRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                memo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AddCarReturnMemoParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memo")
        nullableCarReturnMemoRequestAdapter.toJson(writer, value.memo)
        writer.endObject()
    }
}
