/*
 * Converts RegisterCarRentalDriverAccountResult to and from a JSON object holding a single
 * optional carRental key. fromJson records in bit 0 of a mask whether the key appeared, then picks
 * the plain constructor or a cached reflective default-argument constructor. toJson always writes
 * the key.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class RegisterCarRentalDriverAccountResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterCarRentalDriverAccountResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carRental")
    private val nullableCarRentalAdapter: JsonAdapter<CarRental?> = moshi.adapter(CarRental::class.java,
        emptySet(), "carRental")
      /**
       * The constructor is cached after the first lookup and is volatile so other threads see it.
       * Concurrent first calls only repeat the same lookup.
       */
      @Volatile
    private var constructorRef: Constructor<RegisterCarRentalDriverAccountResult>? = null
    override fun toString() = buildString(58) {
        append("GeneratedJsonAdapter(").append("RegisterCarRentalDriverAccountResult").append(')') }

    override fun fromJson(reader: JsonReader): RegisterCarRentalDriverAccountResult {
        var carRental: CarRental? = null
        // Each bit cleared marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null still clears bit 0, so the result holds null rather than
                    // the default.
                    carRental = nullableCarRentalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"carRental":{...}} gives -1 and 0xfffffffe, which equals 0xfffffffe, so
        // the constructor is called directly. An empty {} leaves the mask at -1 and takes the
        // reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return RegisterCarRentalDriverAccountResult(carRental = carRental)
        } else {
            var localConstructor: Constructor<RegisterCarRentalDriverAccountResult>? = this.constructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes the property, then the Int mask and a marker
                // argument, which is passed as null.
                localConstructor = RegisterCarRentalDriverAccountResult::class.java.getDeclaredConstructor(CarRental::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(carRental, mask0, null)
        } } override fun toJson(writer: JsonWriter, value_: RegisterCarRentalDriverAccountResult?) {
        // Null input is rejected, so callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("carRental")
        nullableCarRentalAdapter.toJson(writer, value_.carRental)
        writer.endObject()
    }
}
