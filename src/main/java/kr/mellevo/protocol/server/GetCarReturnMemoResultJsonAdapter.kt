/*
 * Reads and writes GetCarReturnMemoResult as a JSON object whose only known key is memo, passing
 * the memo value to a CarReturnMemo adapter from the supplied Moshi. Because memo has a default,
 * reading uses a bit mask to record whether the key was present. If it was, the normal constructor
 * is called. If not, a synthetic constructor that takes the mask is found by reflection, cached,
 * and used so the class applies its own default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetCarReturnMemoResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarReturnMemoResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("memo")

    private val nullableCarReturnMemoAdapter: JsonAdapter<CarReturnMemo?> =
            moshi.adapter<CarReturnMemo?>(CarReturnMemo::class.java, emptySet(), "memo")

    /**
     * Caches the synthetic constructor. Volatile makes a stored value visible to other threads. A
     * race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetCarReturnMemoResult>? = null

    override fun fromJson(reader: JsonReader): GetCarReturnMemoResult {
        var memo: CarReturnMemo? = null
        reader.beginObject()
        // All bits set means every defaulted parameter is still unset. Bit 0 stands for memo.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    memo = nullableCarReturnMemoAdapter.fromJson(reader)
                    // Clearing bit 0 records that memo was given, even as JSON null. This turns -1
                    // into 0xfffffffe.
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
        // The mask equals this value only when memo was read, so the plain constructor can take
        // its value directly.
        if (mask0 == 0xfffffffe.toInt()) {
            return GetCarReturnMemoResult(memo = memo)
        }
        val localConstructor = this.constructorRef ?: GetCarReturnMemoResult::class.java.getDeclaredConstructor(
                CarReturnMemo::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter. The mask, still -1, tells the constructor
        // to use memo's default.
        return localConstructor.newInstance(
                memo,
                mask0,
                null) as GetCarReturnMemoResult
    }

    override fun toJson(writer: JsonWriter, value_: GetCarReturnMemoResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            // The memo key is always written, including when memo is null.
            name("memo")
            nullableCarReturnMemoAdapter.toJson(this, value_.memo)
        }
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetCarReturnMemoResult").append(')')
    }
}
