/*
 * Reads and writes AddCarRentalMemoResult as a JSON object with one "memo" key, handing the memo
 * itself to the adapter Moshi supplies for CarRentalMemo. fromJson uses a bitmask to record
 * whether "memo" appeared. If it did, fromJson calls the constructor directly. Otherwise it calls
 * the synthetic defaults constructor by reflection, caches it in constructorRef, and lets the
 * Kotlin default apply.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AddCarRentalMemoResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddCarRentalMemoResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("memo")

    private val nullableCarRentalMemoAdapter: JsonAdapter<CarRentalMemo?> =
        moshi.adapter(CarRentalMemo::class.java, emptySet(), "memo")

    /**
     * Volatile so that a constructor looked up on one thread is visible to others; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddCarRentalMemoResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddCarRentalMemoResult)"

    override fun fromJson(reader: JsonReader): AddCarRentalMemoResult {
        var memo: CarRentalMemo? = null
        // All bits set means no parameter has been supplied yet; clearing bit 0 marks memo as
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    memo = nullableCarRentalMemoAdapter.fromJson(reader)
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
        // 0xfffffffe is -1 with bit 0 cleared, meaning memo was read, even as JSON null, so no
        // default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return AddCarRentalMemoResult(
                memo = memo
            )
        } else {
            val localConstructor: Constructor<AddCarRentalMemoResult> =
                this.constructorRef ?:
                AddCarRentalMemoResult::class.java.getDeclaredConstructor(CarRentalMemo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                memo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AddCarRentalMemoResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memo")
        nullableCarRentalMemoAdapter.toJson(writer, value.memo)
        writer.endObject()
    }
}
