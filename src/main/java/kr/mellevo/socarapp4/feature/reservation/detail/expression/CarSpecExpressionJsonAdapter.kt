/*
 * Converts CarSpecExpression to and from JSON with Moshi, matching keys through a fixed option
 * table whose indexes select the when branches in fromJson. While reading, a bitmask records which
 * properties appeared. A complete object is built directly, while a partial one goes through the
 * Kotlin default-argument constructor, found once by reflection and cached, so missing keys take
 * the defaults declared on the data class. Writing always emits all six keys in declaration order.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CarSpecExpressionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarSpecExpression>() {

    /**
     * The order here sets the indexes that selectName returns, so it must match branches 0 to 5 in
     * fromJson and the bit given to each property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carId",
        "carName",
        "carSource",
        "showDelivery",
        "imageUrl",
        "isMellevoSave"
    )

    /**
     * Shared by carId, carName and carSource, all of which are non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "carId"
    )

    /**
     * Shared by showDelivery and isMellevoSave.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "showDelivery"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl"
    )

    /**
     * Caches the reflective constructor lookup. It is volatile so a value stored by one thread is
     * seen by others, and two threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CarSpecExpression>? = null

    override fun fromJson(reader: JsonReader): CarSpecExpression? {
        reader.beginObject()
        var carId: String? = null
        var carName: String? = null
        var carSource: String? = null
        var showDelivery: Boolean? = false
        var imageUrl: String? = null
        var isMellevoSave: Boolean? = false
        // Each bit stands for one property still unread; bit 0 is carId up to bit 5 for
        // isMellevoSave, and reading a field clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a non-null property throws here instead of falling
                    // back to the default. Only an absent key gets the default.
                    carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carId",
                        "carId",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    carName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carName",
                        "carName",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    carSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carSource",
                        "carSource",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    showDelivery = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showDelivery",
                        "showDelivery",
                        reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    // A null imageUrl is accepted and still clears its bit.
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    isMellevoSave = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isMellevoSave", "isMellevoSave",
                        reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was read. Each branch
        // above stores only non-null values for the non-null properties, so the casts and !! below
        // cannot fail.
        return if (mask0 == 0xffffffc0.toInt()) {
            CarSpecExpression(
                carId = carId as String,
                carName = carName as String,
                carSource = carSource as String,
                showDelivery = showDelivery!!,
                imageUrl = imageUrl,
                isMellevoSave = isMellevoSave!!
            )
        } else {
            // For example, if only carId and carName arrive, mask0 is 0xfffffffc. Passing that
            // mask makes the constructor use the declared defaults for the four properties whose
            // bits are still set, and it ignores placeholder locals such as carSource = null. The
            // trailing null fills the marker parameter.
            val localConstructor: Constructor<CarSpecExpression> =
                this.constructorRef ?: CarSpecExpression::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                carId,
                carName,
                carSource,
                showDelivery,
                imageUrl,
                isMellevoSave,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarSpecExpression?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whatever its value. imageUrl goes through the nullable adapter, so
        // a null is handed to the writer as null.
        writer.beginObject()
        writer.name("carId")
        stringAdapter.toJson(writer, value_.carId)
        writer.name("carName")
        stringAdapter.toJson(writer, value_.carName)
        writer.name("carSource")
        stringAdapter.toJson(writer, value_.carSource)
        writer.name("showDelivery")
        booleanAdapter.toJson(writer, value_.showDelivery)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isMellevoSave")
        booleanAdapter.toJson(writer, value_.isMellevoSave)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length of the result: 21 characters for the prefix, 17 for the class
        // name and 1 for the closing parenthesis.
        return buildString(39) {
            this.append("GeneratedJsonAdapter(").append("CarSpecExpression")
            this.append(')')
        }
    }
}
