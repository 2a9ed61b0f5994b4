/*
 * Moshi adapter that converts CorpGroupCarCug to and from a JSON object keyed corpGroupId,
 * carCugId and car. fromJson maps each name to an index through options, collects the values and
 * then builds the object. When car was read it uses the primary constructor. Otherwise it uses a
 * synthetic default-argument constructor, found once by reflection and cached. toJson writes the
 * three names in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.CarCompact

class CorpGroupCarCugJsonAdapter(moshi: Moshi) : JsonAdapter<CorpGroupCarCug>() {

    /**
     * The indices 0, 1 and 2 here match the when branches in fromJson, so reordering names means
     * reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "corpGroupId",
        "carCugId",
        "car",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "corpGroupId")

    private val nullableCarCompactAdapter: JsonAdapter<CarCompact?> = moshi.adapter(CarCompact::class.java, emptySet(), "car")

    /**
     * Volatile makes a constructor looked up on one thread visible to other threads. A race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CorpGroupCarCug>? = null

    override fun toString(): String = StringBuilder(37)
        .append("GeneratedJsonAdapter(").append("CorpGroupCarCug").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): CorpGroupCarCug {
        // Every bit starts set, and a set bit makes the default constructor use the default for
        // that parameter. car is parameter 2, so its bit is 0x4.
        var mask0 = -1
        reader.beginObject()

        var corpGroupId: String? = null
        var carCugId: String? = null
        var car: CarCompact? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required string throws unexpectedNull instead of being
                    // stored.
                    corpGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "corpGroupId",
                        "corpGroupId",
                        reader,
                    )
                }
                1 -> {
                    carCugId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carCugId",
                        "carCugId",
                        reader,
                    )
                }
                2 -> {
                    car = nullableCarCompactAdapter.fromJson(reader)
                    // 기본값이 있는 car 가 읽혔음을 마스크 비트로 표시
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: JSON containing car clears bit 0x4, so the mask is -5 and the direct
        // constructor is used. JSON without car leaves the mask at -1.
        if (mask0 == 0xfffffffb.toInt()) {
            return CorpGroupCarCug(
                corpGroupId = corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId", reader),
                carCugId = carCugId ?: throw Util.missingProperty("carCugId", "carCugId", reader),
                car = car,
            )
        } else {
            // 기본값을 쓰는 필드가 있으면 기본값 생성자로 생성
            val localConstructor: Constructor<CorpGroupCarCug> = this.constructorRef
                ?: CorpGroupCarCug::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    CarCompact::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Missing required strings throw before construction. The trailing null fills the
            // DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(
                corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId", reader),
                carCugId ?: throw Util.missingProperty("carCugId", "carCugId", reader),
                car,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CorpGroupCarCug?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("corpGroupId")
        stringAdapter.toJson(writer, value_.corpGroupId)

        writer.name("carCugId")
        stringAdapter.toJson(writer, value_.carCugId)

        writer.name("car")
        nullableCarCompactAdapter.toJson(writer, value_.car)

        writer.endObject()
    }
}
