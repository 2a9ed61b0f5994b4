/*
 * Reads and writes CarWashPhotoRequest as a JSON object with fileKey and photoType fields through
 * Moshi. fromJson notes in a bitmask whether the defaulted photoType was read. If it was, it calls
 * the constructor directly. If not, it calls the synthetic defaults constructor through reflection
 * and caches it for later calls. toJson always writes both fields.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
class CarWashPhotoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CarWashPhotoRequest>() {

    /**
     * Index 0 selects fileKey and index 1 selects photoType, and the when branches in fromJson
     * rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fileKey", "photoType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fileKey")

    private val carWashPhotoTypeAdapter: JsonAdapter<CarWashPhotoType> = moshi.adapter(CarWashPhotoType::class.java, emptySet(), "photoType")
    /**
     * Volatile so a constructor cached by one thread is seen by others; racing threads may both
     * look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CarWashPhotoRequest>? = null

    override fun toString(): String {
        val capacity = 41
        val builderAction: StringBuilder.() -> Unit = {
            append("GeneratedJsonAdapter(").append("CarWashPhotoRequest").append(')')
        }
        return StringBuilder(capacity).apply(builderAction).toString()
    }

    override fun fromJson(reader: JsonReader): CarWashPhotoRequest {
        // Bit 1 (0x2) stands for photoType; all bits start set, meaning every defaulted parameter
        // takes its default until it is read.
        var result = -1
        reader.beginObject()
        var fileKey: String? = null
        var photoType: CarWashPhotoType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fileKey = stringAdapter.fromJson(reader)
                    if (fileKey == null) {
                        throw Util.unexpectedNull("fileKey", "fileKey", reader)
                    }
                }
                1 -> {
                    photoType = carWashPhotoTypeAdapter.fromJson(reader)
                    if (photoType == null) {
                        throw Util.unexpectedNull("photoType", "photoType", reader)
                    }

                    // Mask out this property's mask bit for the invocation without this property
                    result = result and 0x2.inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffffd is -1 with bit 1 cleared, so this holds only when photoType was read; JSON
        // with only fileKey leaves result at -1 and goes to the reflective path, where the set bit
        // gives UNKNOWN_CAR_WASH_PHOTO_TYPE.
        return if (result == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (fileKey == null) {
                throw Util.missingProperty("fileKey", "fileKey", reader)
            }
            @Suppress("UNCHECKED_CAST")
            CarWashPhotoRequest(fileKey, photoType as CarWashPhotoType)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                CarWashPhotoRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    CarWashPhotoType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // fileKey has no default, so its absence fails here on the reflective path too.
            if (fileKey == null) {
                throw Util.missingProperty("fileKey", "fileKey",reader)
            }
            // photoType may still be null here; its set mask bit makes the defaults constructor
            // ignore the value.
            localConstructor.newInstance(
                /* fileKey = */ fileKey,
                /* photoType = */ photoType,
                /* mask0 = */ result,
                /* DefaultConstructorMarker = */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarWashPhotoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileKey")
        stringAdapter.toJson(writer, value_.fileKey)
        writer.name("photoType")
        carWashPhotoTypeAdapter.toJson(writer, value_.photoType)
        writer.endObject()
    }
}
