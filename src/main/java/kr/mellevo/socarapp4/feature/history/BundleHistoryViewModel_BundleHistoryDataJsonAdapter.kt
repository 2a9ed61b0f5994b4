/*
 * Reads and writes BundleHistoryViewModel.BundleHistoryData as a JSON object whose purchases list
 * and nextToken string are both required, using Moshi adapters created once per adapter instance.
 * Keys may come in any order and unknown keys are skipped. A JSON null for either field throws
 * unexpectedNull at once, and an absent field throws missingProperty after the object ends.
 */
package kr.mellevo.socarapp4.feature.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import kr.mellevo.protobuf.apis.purchase.frontend.v1.Purchase

class BundleHistoryViewModel_BundleHistoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<BundleHistoryViewModel.BundleHistoryData>() {
    /**
     * The order here fixes what selectName returns: 0 for purchases, 1 for nextToken, -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchases", "nextToken")

    private val listOfPurchaseAdapter: JsonAdapter<List<Purchase>> = run {
        val type: Type = Types.newParameterizedType(List::class.java, Purchase::class.java)
        moshi.adapter(type, emptySet(), "purchases")
    }

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nextToken")

    /**
     * Capacity 62 is the exact output length: 21 characters of prefix, 40 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("BundleHistoryViewModel.BundleHistoryData").append(')')
    }

    override fun fromJson(reader: JsonReader): BundleHistoryViewModel.BundleHistoryData {
        reader.beginObject()
        var purchases: List<Purchase>? = null
        var nextToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> purchases = listOfPurchaseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchases", "purchases",
                  reader)
                // Unlike the bike adapter, a null nextToken is rejected here rather than kept, so
                // every successful read carries a token string.
                1 -> nextToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextToken", "nextToken",
                  reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BundleHistoryViewModel.BundleHistoryData(purchases ?: throw Util.missingProperty("purchases", "purchases",
          reader), nextToken ?: throw Util.missingProperty("nextToken", "nextToken", reader))
    }

    /**
     * A null value_ throws at once, so callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BundleHistoryViewModel.BundleHistoryData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchases")
        listOfPurchaseAdapter.toJson(writer, value_.purchases)
        writer.name("nextToken")
        stringAdapter.toJson(writer, value_.nextToken)
        writer.endObject()
    }
}
