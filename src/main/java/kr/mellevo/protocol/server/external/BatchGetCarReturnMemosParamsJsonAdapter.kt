/*
 * Converts BatchGetCarReturnMemosParams to and from a JSON object whose carRentalIds key holds a
 * string array. When the key is missing, reading falls back to the Kotlin default argument through
 * a reflective constructor that is looked up once and then cached; an explicit null fails instead.
 * Writing always emits the key.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BatchGetCarReturnMemosParamsJsonAdapter(moshi: Moshi) : JsonAdapter<BatchGetCarReturnMemosParams>() { 
    @Volatile
    private var constructorRef: Constructor<BatchGetCarReturnMemosParams>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalIds") 
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "carRentalIds") 
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("BatchGetCarReturnMemosParams").append(')') }
    override fun fromJson(reader: JsonReader): BatchGetCarReturnMemosParams { 
        var carRentalIds: List<String>? = null
        // Bit 0 is cleared once carRentalIds was read; otherwise the default-argument constructor fills it in
        var mask0 = -1
        reader.beginObject() 
        while (reader.hasNext()) { 
            when (reader.selectName(options)) { 
                0 -> {
                    carRentalIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalIds", "carRentalIds", reader) 
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName() 
                    reader.skipValue() 
                }
            }
        }
        reader.endObject() 
        // -2 means every bit except bit 0 is set, so the key was read and the plain constructor
        // applies; for example {"carRentalIds":["a"]} ends here.
        if (mask0 == -2) {
            return BatchGetCarReturnMemosParams(carRentalIds = carRentalIds as List<String>)
        }
        val localConstructor: Constructor<BatchGetCarReturnMemosParams> = this.constructorRef
            ?: BatchGetCarReturnMemosParams::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With mask0 still -1, bit 0 tells the synthetic constructor to ignore the null argument
        // and use emptyList(), so {} yields an empty list.
        return localConstructor.newInstance(carRentalIds, mask0, null)
    }
    override fun toJson(writer: JsonWriter, value_: BatchGetCarReturnMemosParams?): Unit { 
        if (value_ == null) { 
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
        }
        writer.beginObject() 
        writer.name("carRentalIds")
        listOfStringAdapter.toJson(writer, value_.carRentalIds) 
        writer.endObject() 
    }
}
