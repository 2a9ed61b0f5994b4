/*
 * Moshi adapter between JSON and CarClassAttribute, which has the single field "name". fromJson
 * decodes that field through the CarClassAttributeName adapter and flags its presence in mask0.
 * When it is present the constructor is called directly. Otherwise the Kotlin defaults constructor
 * is found by reflection, cached in constructorRef, and fills in the default. toJson writes the
 * one field and rejects a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CarClassAttributeJsonAdapter(
            moshi: Moshi
    ) : JsonAdapter<CarClassAttribute>() {
                /**
                 * selectName gives 0 for "name" and -1 for any other key.
                 */
                private val options: JsonReader.Options = JsonReader.Options.of("name")

                private val carClassAttributeNameAdapter: JsonAdapter<CarClassAttributeName> =
            moshi.adapter(CarClassAttributeName::class.java, emptySet(), "name")

                @Volatile
                    private var constructorRef: Constructor<CarClassAttribute>? = null

                            /**
                             * The capacity of 39 is 21 characters of "GeneratedJsonAdapter(" plus
                             * 17 of "CarClassAttribute" plus the closing parenthesis.
                             */
                            override fun toString(): String = buildString(39) {
                append("GeneratedJsonAdapter(").append("CarClassAttribute").append(')')
            }

                            override fun fromJson(reader: JsonReader): CarClassAttribute {
                            var name: CarClassAttributeName? = null
                            // -1 sets every bit, meaning every defaulted parameter still needs its
                            // default. Bit 0 stands for name.
                            var mask0 = -1
                            reader.beginObject()
                            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                0 -> {
                                            // A JSON null throws here, while a missing key leaves
                                            // mask0 at -1.
                                            name = carClassAttributeNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                            // Assigns rather than masks because name is the only tracked
                            // parameter. The result is -1 with bit 0 cleared.
                            mask0 = 0xfffffffe.toInt()
                                            }
            -1 -> {
                                            // Unknown name, skip it.
                            reader.skipName()
                                            reader.skipValue()
                                            }
            }
                            }
                            reader.endObject()
                            // Only a decoded name makes this true, so the cast below never sees
                            // null.
                            return if (mask0 == 0xfffffffe.toInt()) {
                                            // All parameters with defaults are set, invoke the constructor directly
            CarClassAttribute(
                                            name = name as CarClassAttributeName
                                            )
                                            } else {
                // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: CarClassAttribute::class.java.getDeclaredConstructor(CarClassAttributeName::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

                            // With mask0 still -1, bit 0 tells the constructor to ignore the null
                            // name and use values()[0].
                            localConstructor.newInstance(
                                            name,
                            mask0,
                            /* DefaultConstructorMarker */ null
                                            )
                                            }
                            }

                            /**
                             * Writes the object with its one "name" key through the enum adapter.
                             * A null value throws.
                             */
                            override fun toJson(writer: JsonWriter, value_: CarClassAttribute?) {
                            if (value_ == null) {
                                            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                                            }

                writer.beginObject()
                            writer.name("name")
                            carClassAttributeNameAdapter.toJson(writer, value_.name)

                writer.endObject()
                            }
            }
