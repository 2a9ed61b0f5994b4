/*
 * Reads and writes GetCarReturnMemoResult as a JSON object with an optional memo field, handing
 * the memo itself to Moshi's CarReturnMemo adapter. While reading, a bit mask records which
 * defaulted fields were seen. If memo appeared, the primary constructor is called directly.
 * Otherwise the synthetic defaults constructor is found by reflection once and cached in
 * constructorRef for later calls.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.CarReturnMemo

/**
 * [GetCarReturnMemoResult] 를 위한 [JsonAdapter]
 */
class GetCarReturnMemoResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarReturnMemoResult>() {

    private val options = JsonReader.Options.of("memo")
    private val nullableCarReturnMemoAdapter: JsonAdapter<CarReturnMemo?> = moshi.adapter(CarReturnMemo::class.java, emptySet(), "memo")

    @Volatile
    private var constructorRef: Constructor<GetCarReturnMemoResult>? = null

    override fun fromJson(reader: JsonReader): GetCarReturnMemoResult {
        var memo: CarReturnMemo? = null
        // All bits set means every defaulted parameter is still unset; bit 0 stands for memo.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    memo = nullableCarReturnMemoAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, even when the JSON value is null,
                    // so an explicit null counts as present.
                    constructorMask = constructorMask and 0x00000001.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the plain constructor suffices
        if (constructorMask == 0xfffffffe.toInt()) {
            return GetCarReturnMemoResult(memo = memo)
        }
        // @Volatile lets a constructor cached by one thread be seen by others; simultaneous first
        // calls may each look it up.
        val localConstructorRef = constructorRef ?: GetCarReturnMemoResult::class.java
            .getDeclaredConstructor(CarReturnMemo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // The mask, still -1 here, tells the defaults constructor to use memo's default of null;
        // the trailing null fills the marker parameter.
        return localConstructorRef.newInstance(memo, constructorMask, null)
    }

    override fun toJson(writer: JsonWriter, value: GetCarReturnMemoResult?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("memo")
        nullableCarReturnMemoAdapter.toJson(writer, value.memo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCarReturnMemoResult)"
}
