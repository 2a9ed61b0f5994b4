/*
 * Converts AddCarRentalMemoParams to and from JSON with Moshi, passing the memo object to the
 * CarRentalMemo adapter taken from the Moshi instance. fromJson tracks whether the memo key
 * appeared and uses that to choose the plain constructor or the cached Kotlin default-argument
 * constructor. toJson always writes the memo key.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi adapter for [AddCarRentalMemoParams].
 */
class AddCarRentalMemoParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCarRentalMemoParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("memo")

    private val nullableCarRentalMemoAdapter: JsonAdapter<CarRentalMemo?> = moshi.adapter(
        CarRentalMemo::class.java,
        emptySet(),
        "memo"
    )

    /**
     * Filled on the first body that lacks memo and reused afterward.
     */
    @Volatile private var constructorRef: Constructor<AddCarRentalMemoParams>? = null

    override fun fromJson(reader: JsonReader): AddCarRentalMemoParams {
        var memo: CarRentalMemo? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the ids in the extend adapter, an explicit null here is kept, and the
                    // key still counts as present.
                    memo = nullableCarRentalMemoAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"memo":null} clears bit 0, giving 0xfffffffe, and calls the constructor with
        // null; {} leaves -1, so bit 0 tells the synthetic constructor to use memo's default,
        // which is also null.
        return if (mask == 0xfffffffe.toInt()) {
            AddCarRentalMemoParams(
                memo = memo
            )
        } else {
            val localConstructor = constructorRef
                ?: AddCarRentalMemoParams::class.java.getDeclaredConstructor(CarRentalMemo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                memo,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddCarRentalMemoParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memo")
        nullableCarRentalMemoAdapter.toJson(writer, value_.memo)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("AddCarRentalMemoParams")
        append(')')
    }
}
