/*
 * Converts GetSplashResult to and from a JSON object with the keys "imageSplash" and
 * "lottieSplash", passing each list to a Moshi list adapter built once at construction. While
 * reading, a bitmask records which keys appeared. If both appeared, the two-argument constructor
 * is called; otherwise a constructor that takes the mask is looked up by reflection, so the absent
 * lists use that constructor's defaults. Writing always emits both keys.
 */
package kr.mellevo.protocol.config.app.splash

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSplashResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetSplashResult>() {

    /**
     * Each name's position here is the index selectName returns in fromJson, so the order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageSplash", "lottieSplash")

    private val listOfImageSplashAdapter: JsonAdapter<List<ImageSplash>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageSplash::class.java), emptySet(), "imageSplash")

    private val listOfLottieSplashAdapter: JsonAdapter<List<LottieSplash>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LottieSplash::class.java), emptySet(), "lottieSplash")

    @Volatile
    private var constructorRef: Constructor<GetSplashResult>? = null

    /**
     * Capacity 37 is the exact length of "GeneratedJsonAdapter(GetSplashResult)": 20 + 1 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter")
            .append('(')
            .append(("GetSplashResult"))
            .append(')')
    }

    override fun fromJson(reader: JsonReader): GetSplashResult = reader.run {
        var imageSplash: List<ImageSplash>? = null
        var lottieSplash: List<LottieSplash>? = null
        // All bits start set; reading imageSplash clears bit 0 and reading lottieSplash clears bit
        // 1, so reading both gives binary ...11111100, which is -4.
        var mask: Int = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // read.
                    skipName()
                    skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here rather than counting as an absent key.
                    imageSplash = listOfImageSplashAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("imageSplash", "imageSplash", this)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    lottieSplash = listOfLottieSplashAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("lottieSplash", "lottieSplash", this)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        endObject()
        // Both properties were read, so the primary constructor can be used directly
        if (mask == -4) {
            return@run GetSplashResult(
                imageSplash as List<ImageSplash>,
                lottieSplash as List<LottieSplash>
            )
        }
        // Reached when a key was missing: if only imageSplash was read, mask is -2, so
        // lottieSplash is passed as null and set bit 1 tells the constructor to use its default.
        val localConstructorRef: Constructor<GetSplashResult> = this@GetSplashResultJsonAdapter.constructorRef
            ?: GetSplashResult::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@GetSplashResultJsonAdapter.constructorRef = it }
        return@run localConstructorRef.newInstance(
            imageSplash,
            lottieSplash,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GetSplashResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageSplash")
        listOfImageSplashAdapter.toJson(writer, value.imageSplash)
        writer.name("lottieSplash")
        listOfLottieSplashAdapter.toJson(writer, value.lottieSplash)
        writer.endObject()
    }
}
