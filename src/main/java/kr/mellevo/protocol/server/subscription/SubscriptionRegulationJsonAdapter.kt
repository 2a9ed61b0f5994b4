/*
 * Reads and writes SubscriptionRegulation as a JSON object whose single key, terms, holds a list
 * handled by a Moshi list adapter. While reading, a one-bit mask records whether terms appeared.
 * If it did, the ordinary constructor is used; otherwise a reflectively found constructor applies
 * the property's default. That constructor is cached after its first lookup.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

/**
 * [kr.mellevo.protocol.server.subscription.SubscriptionRegulation]에 대한 JSON 어댑터
 *
 * 주요 기능:
 * - 구독 서비스 규제 정보의 직렬화/역직렬화
 * - 규제 조항 목록 처리
 *
 * JSON 구조:
 * {
 *   "terms": [
 *     {
 *       // SubscriptionRegulationTerm 구조 참조
 *     }
 *   ]
 * }
 *
 * @param moshi JSON 변환을 위한 Moshi 인스턴스
 */
public class SubscriptionRegulationJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SubscriptionRegulation>() {
    /**
     * Index 0 from selectName means terms; any other name yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("terms")

    private val listOfSubscriptionRegulationTermAdapter:
        JsonAdapter<List<SubscriptionRegulationTerm>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        SubscriptionRegulationTerm::class.java), emptySet(), "terms")

    // Cached synthetic constructor that fills in the default value when "terms" is absent.
    @Volatile
    private var constructorRef: Constructor<SubscriptionRegulation>? = null

    /**
     * The capacity of 44 is the exact length of the result: 21 for the prefix, 22 for the class
     * name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SubscriptionRegulation").append(')')
    }

    public override fun fromJson(reader: JsonReader): SubscriptionRegulation {
        var terms: List<SubscriptionRegulationTerm>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for terms throws instead of falling back to the
                    // default; only a missing key gets the default.
                    terms = listOfSubscriptionRegulationTermAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("terms", "terms", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffe means bit 0 was cleared, so terms was read and is non-null. For
        // input {} the mask stays -1 and the default path runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return SubscriptionRegulation(
                terms = terms as List<SubscriptionRegulationTerm>,
            )
        } else {
            val localConstructor: Constructor<SubscriptionRegulation> = this.constructorRef
                ?: SubscriptionRegulation::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // A mask of -1 keeps bit 0 set, so the constructor ignores the null terms and uses its
            // default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                terms,
                mask0,
                null,
            )
        }
    }

    /**
     * Null values are rejected, and terms is written even when the list is empty.
     */
    public override fun toJson(writer: JsonWriter, value_: SubscriptionRegulation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terms")
        listOfSubscriptionRegulationTermAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }
}
