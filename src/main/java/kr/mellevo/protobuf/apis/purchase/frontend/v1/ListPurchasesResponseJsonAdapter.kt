/*
 * Converts ListPurchasesResponse to and from JSON with Moshi, using list and string adapters
 * fetched from the Moshi instance at construction. fromJson records in mask0 whether purchases
 * appeared. It then uses the primary constructor when it did, or a reflected defaults-aware
 * constructor, cached after first lookup, when it did not. toJson writes both fields in a fixed
 * order and rejects a null value.
 */
package kr.mellevo.protobuf.apis.purchase.frontend.v1

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ListPurchasesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListPurchasesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("purchases",
            "nextPageToken")

    private val purchasesAdapter: JsonAdapter<List<Purchase>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Purchase::class.java),
            emptySet(), "purchases")

    private val nextPageTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "nextPageToken")

    @Volatile
    private var constructorRef: Constructor<ListPurchasesResponse>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ListPurchasesResponse").append(')') }

    override fun fromJson(reader: JsonReader): ListPurchasesResponse {
        var purchases: List<Purchase>? = null
        var nextPageToken: String? = null
        // All bits set means nothing seen yet; reading purchases clears bit 0, turning -1 into -2,
        // which the constructor check below tests for.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: 0 is purchases, 1 is nextPageToken, and -1
            // is any other key.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for purchases throws here rather than falling back to
                    // the empty-list default.
                    purchases = purchasesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchases",
                            "purchases", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    nextPageToken = nextPageTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPageToken",
                            "nextPageToken", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used.
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            return ListPurchasesResponse(
                    purchases = purchases as List<Purchase>,
                    nextPageToken = nextPageToken ?: throw Util.missingProperty("nextPageToken",
                            "nextPageToken", reader)
            )
        }
        // This is the signature of the synthetic constructor Kotlin emits for default arguments:
        // both properties, an int mask whose set bits mark parameters to default, and a marker.
        // Passing mask0 = -1 leaves bit 0 set, so purchases becomes emptyList().
        val parameterTypes = arrayOfNulls<Class<*>>(4)
        parameterTypes[0] = List::class.java
        parameterTypes[1] = String::class.java
        parameterTypes[2] = Int::class.javaPrimitiveType
        parameterTypes[3] = Util.DEFAULT_CONSTRUCTOR_MARKER

        val localConstructorRef = this.constructorRef
        // Concurrent first calls may each look up the constructor and store it; the lookups yield
        // equivalent results, so this only repeats work.
        val constructor: Constructor<ListPurchasesResponse> = localConstructorRef ?: ListPurchasesResponse::class.java.getDeclaredConstructor(*parameterTypes)
                .also { this.constructorRef = it }
        // nextPageToken has no default, so a missing key throws here as well; the trailing null
        // fills the marker slot.
        return constructor.newInstance(
            purchases,
            nextPageToken ?: throw Util.missingProperty("nextPageToken", "nextPageToken", reader),
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: ListPurchasesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchases")
        purchasesAdapter.toJson(writer, value_.purchases)
        writer.name("nextPageToken")
        nextPageTokenAdapter.toJson(writer, value_.nextPageToken)
        writer.endObject()
    }
}
