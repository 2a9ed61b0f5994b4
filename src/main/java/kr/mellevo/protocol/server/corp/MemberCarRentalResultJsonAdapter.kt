/*
 * Converts MemberCarRentalResult to and from a JSON object with the keys memberCarRentals,
 * currentPage and totalPage. Reading matches each key against the prepared options and hands the
 * list and the two ints to Moshi adapters, which are fetched once when this adapter is built.
 * Unknown keys are skipped. A bit mask records whether the list, the only field with a default,
 * was seen. If it was, the constructor is called directly; if not, a cached reflective constructor
 * fills in the empty-list default. Writing emits all three keys in the same order every time.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapts values of type [MemberCarRentalResult] to and from JSON using [moshi].
 */
public class MemberCarRentalResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberCarRentalResult>() {
    /**
     * The generated JSON adapter delegates most logic to existing JSON adapters.
     * This construct gets them when the GeneratedJsonAdapter is constructed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("memberCarRentals",
            "currentPage", "totalPage")

    private val listOfMemberCarRentalAdapter: JsonAdapter<List<MemberCarRental>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MemberCarRental::class.java), emptySet(), "memberCarRentals")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "currentPage")

    /**
     * Volatile so that a constructor looked up on one thread is seen by others; with no lock,
     * concurrent first reads may each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<MemberCarRentalResult>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("MemberCarRentalResult").append(')') }

    public override fun fromJson(reader: JsonReader): MemberCarRentalResult {
        var memberCarRentals: List<MemberCarRental>? = null
        var currentPage: Int? = null
        var totalPage: Int? = null
        // Bit 0 stays set while memberCarRentals is missing. Reading the list clears it, turning
        // -1 into 0xfffffffe (-2).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the list throws here instead of falling back to
                    // the empty default.
                    memberCarRentals = listOfMemberCarRentalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("memberCarRentals", "memberCarRentals",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // currentPage and totalPage have no defaults. A JSON null fails here, while a
                // missing key fails after the loop through missingProperty.
                1 -> currentPage = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currentPage", "currentPage", reader)
                2 -> totalPage = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalPage", "totalPage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if the list key appeared, mask0 is -2 and the list is non-null, so the cast
        // is valid.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MemberCarRentalResult(
                memberCarRentals = memberCarRentals as List<MemberCarRental>,
                currentPage = currentPage ?: throw Util.missingProperty("currentPage",
                        "currentPage", reader),
                totalPage = totalPage ?: throw Util.missingProperty("totalPage", "totalPage",
                        reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MemberCarRentalResult> =
                this.constructorRef ?:
                    MemberCarRentalResult::class.java.getDeclaredConstructor(
                        java.util.List::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace. With bit 0 still
            // set, the null list is swapped for emptyList().
            return localConstructor.newInstance(
                memberCarRentals,
                currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
                totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MemberCarRentalResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The list is written even when empty, so the output always contains all three keys.
        writer.beginObject()
        writer.name("memberCarRentals")
        listOfMemberCarRentalAdapter.toJson(writer, value_.memberCarRentals)
        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("totalPage")
        intAdapter.toJson(writer, value_.totalPage)
        writer.endObject()
    }
}
