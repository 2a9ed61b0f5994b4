/*
 * Converts ListCorpGroupsAdminViewParams to and from JSON objects with Moshi, giving each property
 * to a per-type adapter obtained from the supplied Moshi instance. fromJson matches names against
 * a fixed options list and records in a bitmask which properties appeared. It then builds the
 * object through the primary constructor when all four appeared, or otherwise through a reflective
 * defaults-aware constructor cached in constructorRef. toJson writes all four names in declaration
 * order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType

class ListCorpGroupsAdminViewParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListCorpGroupsAdminViewParams>() {

    @Volatile
    private var constructorRef: Constructor<ListCorpGroupsAdminViewParams>? = null

    /**
     * The order of names here fixes the selectName results 0 to 3 matched below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "searchGroupName",
        "searchCardType",
        "page",
        "pageSize",
    )

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "searchGroupName")
    private val cardTypeAdapter: JsonAdapter<CardType> =
        moshi.adapter(CardType::class.java, emptySet(), "searchCardType")
    /**
     * Shared by page and pageSize, since both are Int32Value?.
     */
    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
        moshi.adapter(Int32Value::class.java, emptySet(), "page")

    override fun fromJson(
        reader: JsonReader
    ): ListCorpGroupsAdminViewParams {
        reader.beginObject()
        var searchGroupName: StringValue? = null
        var searchCardType: CardType? = null
        var page: Int32Value? = null
        var pageSize: Int32Value? = null
        // Each property read clears its bit; any bit still set marks a property that takes its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    searchGroupName = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // A JSON null for searchCardType throws through Util.unexpectedNull instead of
                // falling back to the default, because the property is non-nullable.
                1 -> {
                    searchCardType = cardTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "searchCardType",
                            "searchCardType",
                            reader,
                        )
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    page = nullableInt32ValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    pageSize = nullableInt32ValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown names return -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so all four names were read. For example, reading
        // only page leaves mask0 = -5 with bits 0, 1 and 3 still set, which sends the call down
        // the defaults path.
        if (mask0 == -16) {
            return ListCorpGroupsAdminViewParams(
                searchGroupName = searchGroupName,
                searchCardType = searchCardType as CardType,
                page = page,
                pageSize = pageSize
            )
        }
        // This constructor takes the four values plus the mask and a marker argument, and uses the
        // declared default for each property whose bit is still set.
        val localConstructor: Constructor<ListCorpGroupsAdminViewParams> = this.constructorRef
            ?: ListCorpGroupsAdminViewParams::class.java.getDeclaredConstructor(
                StringValue::class.java,
                CardType::class.java,
                Int32Value::class.java,
                Int32Value::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            searchGroupName,
            searchCardType,
            page,
            pageSize,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ListCorpGroupsAdminViewParams?
    ) {
        // A null value is rejected, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written, even when its value is null.
        writer.name("searchGroupName")
        nullableStringValueAdapter.toJson(writer, value.searchGroupName)
        writer.name("searchCardType")
        cardTypeAdapter.toJson(writer, value.searchCardType)
        writer.name("page")
        nullableInt32ValueAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        nullableInt32ValueAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ListCorpGroupsAdminViewParams"})"
}
