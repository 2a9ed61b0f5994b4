/*
 * Converts AddCarReturnMemoResult to and from JSON with Moshi, handling only the memo key and
 * handing the memo's contents to the adapter Moshi supplies for CarReturnMemo. While reading, a
 * bit mask records which properties appeared in the JSON, so any that are absent can fall back to
 * the class's default values.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.CarReturnMemo

public class AddCarReturnMemoResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddCarReturnMemoResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("memo")

    private val nullableCarReturnMemoAdapter: JsonAdapter<CarReturnMemo?> =
        moshi.adapter(CarReturnMemo::class.java, emptySet(), "memo")

    @Volatile
    private var constructorRef: Constructor<AddCarReturnMemoResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddCarReturnMemoResult)"

    override fun fromJson(reader: JsonReader): AddCarReturnMemoResult {
        // All bits start set, and bit 0 is cleared only when a memo key is read.
        var mask0 = -1
        var memo: CarReturnMemo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted here and still counts as present.
                    memo = nullableCarReturnMemoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields don't
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means bit 0 was cleared, so the memo came from JSON and the plain constructor
        // is used. Otherwise the defaults constructor fills in memo as null.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return AddCarReturnMemoResult(
                memo = memo
            )
        }
        // The reflective constructor lookup is cached in the volatile field. Two first calls
        // running at once may both look it up, but they get the same constructor.
        val constructorRef = this.constructorRef ?: AddCarReturnMemoResult::class.java.getDeclaredConstructor(CarReturnMemo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return constructorRef.newInstance(
            memo,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddCarReturnMemoResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memo")
        nullableCarReturnMemoAdapter.toJson(writer, value_.memo)
        writer.endObject()
    }
}
