package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps GetCouponBooksResult to and from a JSON object whose only key is couponBooks, and passes
 * the list to a List<CouponBook> adapter built by Moshi. It reads the object the same way as the
 * other result adapters: a bitmask records whether the key was read. A present key goes to the
 * primary constructor, and an absent key goes to the cached reflective defaults constructor.
 * toJson always writes the key.
 */
class GetCouponBooksResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCouponBooksResult>() {
    @Volatile
    private var constructorRef: Constructor<GetCouponBooksResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("couponBooks")
    private val listOfCouponBookAdapter: JsonAdapter<List<CouponBook>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CouponBook::class.java), emptySet(), "couponBooks")

    /**
     * The capacity of 42 is 21 for "GeneratedJsonAdapter(", 20 for "GetCouponBooksResult" and 1
     * for ')'.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetCouponBooksResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCouponBooksResult {
        var couponBooks: List<CouponBook>? = null
        // Bit 0 is cleared once couponBooks has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws instead of taking the empty-list default. A repeated
                    // key keeps its last value.
                    couponBooks = listOfCouponBookAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponBooks", "couponBooks", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so it means couponBooks was read and holds a non-null list.
        return if (mask0 == -2) {
            GetCouponBooksResult(couponBooks = couponBooks as List<CouponBook>)
        } else {
            // Missing fields take their defaults through the synthetic defaults constructor
            val localConstructor: Constructor<GetCouponBooksResult> = constructorRef
                ?: GetCouponBooksResult::class.java
                    .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // A mask of -1 still has bit 0 set, which tells the constructor to substitute
            // emptyList(). The trailing null fills the marker parameter.
            localConstructor.newInstance(couponBooks, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCouponBooksResult?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("couponBooks")
        listOfCouponBookAdapter.toJson(writer, value_.couponBooks)
        writer.endObject()
    }
}
