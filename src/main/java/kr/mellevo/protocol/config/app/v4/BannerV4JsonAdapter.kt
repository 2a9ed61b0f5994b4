/*
 * Converts BannerV4 objects to and from JSON objects with the keys componentName, bannerType and
 * actionUrl, using Moshi. fromJson matches each key against a fixed options table and hands its
 * value to a String or BannerType adapter. An explicit JSON null throws, and unknown keys are
 * skipped. The object is then built either through the plain constructor or, when bannerType was
 * absent, through a reflected Kotlin defaults constructor that is looked up once and cached.
 * toJson writes all three keys in a fixed order.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.BannerType

internal class BannerV4JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BannerV4>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentName", "bannerType", "actionUrl")
    /**
     * One String adapter serves both componentName and actionUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "componentName")
    private val bannerTypeAdapter: JsonAdapter<BannerType> =
        moshi.adapter(BannerType::class.java, emptySet(), "bannerType")

    /**
     * Volatile makes the cached constructor visible to other threads; threads that race here each
     * look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BannerV4>? = null

    override fun fromJson(reader: JsonReader): BannerV4 {
        var componentName: String? = null
        var bannerType: BannerType? = null
        var actionUrl: String? = null

        // Each bit cleared marks a property with a default value that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> componentName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("componentName", "componentName", reader)
                1 -> {
                    bannerType = bannerTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bannerType", "bannerType", reader)
                    // Bit 1 (value 2) matches bannerType's parameter position, so clearing it
                    // tells the defaults constructor not to substitute a default.
                    mask = mask and 2.inv()
                }
                2 -> actionUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actionUrl", "actionUrl", reader)
                -1 -> {
                    // An unrecognised key is dropped along with its value, so extra fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, meaning bannerType was read, so the plain constructor is
        // used. The cast cannot fail because the bit is only cleared after a non-null value is
        // assigned.
        if (mask == -3) {
            val componentName_ = componentName ?: throw Util.missingProperty("componentName", "componentName", reader)
            val bannerType_ = bannerType as BannerType
            val actionUrl_ = actionUrl ?: throw Util.missingProperty("actionUrl", "actionUrl", reader)
            return BannerV4(componentName_, bannerType_, actionUrl_)
        }
        var constructor: Constructor<BannerV4>? = this.constructorRef
        if (constructor == null) {
            // Kotlin's synthetic defaults constructor takes the declared parameters, then an int
            // bitmask, then a marker argument.
            constructor = BannerV4::class.java.getDeclaredConstructor(String::class.java, BannerType::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // bannerType may be null here, with its mask bit still set so the constructor fills in the
        // default. Missing componentName or actionUrl still throws.
        return constructor.newInstance(
            componentName ?: throw Util.missingProperty("componentName", "componentName", reader),
            bannerType,
            actionUrl ?: throw Util.missingProperty("actionUrl", "actionUrl", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerV4?) {
        if (value_ == null) {
            // Null values are rejected; callers must wrap the adapter in nullSafe() to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentName")
        stringAdapter.toJson(writer, value_.componentName)
        writer.name("bannerType")
        bannerTypeAdapter.toJson(writer, value_.bannerType)
        writer.name("actionUrl")
        stringAdapter.toJson(writer, value_.actionUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 30) {
        append("GeneratedJsonAdapter(").append("BannerV4").append(')')
    }
}
