/*
 * Moshi adapter that converts a JSON object to CarCategory and back. fromJson matches keys against
 * the precomputed options table and decodes each value with the delegate adapter for that field.
 * It records in mask0 which defaulted constructor parameters were seen. When carClasses was seen
 * it calls the constructor directly; otherwise it calls the Kotlin defaults constructor by
 * reflection and caches it in constructorRef. toJson writes both fields in a fixed order and
 * rejects a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CarCategoryJsonAdapter(
            moshi: Moshi
    ) : JsonAdapter<CarCategory>() {
                /**
                 * The indices matter: selectName returns 0 for "name", 1 for "carClasses" and -1
                 * for any other key, matching the branches in fromJson.
                 */
                private val options: JsonReader.Options = JsonReader.Options.of("name",
            "carClasses")

                private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

                /**
                 * Built from the parameterized type List<CarClassCompact> so that each element is
                 * decoded with the CarClassCompact adapter Moshi supplies.
                 */
                private val listOfCarClassCompactAdapter: JsonAdapter<List<CarClassCompact>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CarClassCompact::class.java),
            emptySet(), "carClasses")

                @Volatile
                    private var constructorRef: Constructor<CarCategory>? = null

                            /**
                             * The capacity of 33 is the exact length of
                             * "GeneratedJsonAdapter(CarCategory)": 21 characters of prefix, 11 of
                             * name and 1 closing parenthesis.
                             */
                            override fun toString(): String = buildString(33) {
                append("GeneratedJsonAdapter(").append("CarCategory").append(')')
            }

                            override fun fromJson(reader: JsonReader): CarCategory {
                            var name: String? = null
                            var carClasses: List<CarClassCompact>? = null
                            // Bit i set means constructor parameter i still needs its default, and
                            // starting at -1 sets every bit. Only carClasses (bit 1) has a
                            // default, so reading name never touches the mask.
                            var mask0 = -1
                            reader.beginObject()
                            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                0 -> {
                                            // An explicit JSON null throws here. An absent key
                                            // instead leaves name null, and that is reported after
                                            // the loop as a missing property.
                                            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                                            }
            1 -> {
                                            carClasses = listOfCarClassCompactAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carClasses",
                            "carClasses", reader)
                            // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd, which marks
                            // carClasses as supplied.
                            mask0 = mask0 and 0xfffffffd.toInt()
                                            }
            -1 -> {
                                            // Unknown name, skip it.
                            reader.skipName()
                                            reader.skipValue()
                                            }
            }
                            }
                            reader.endObject()
                            // This equals 0xfffffffd only when carClasses was read, so the cast
                            // below never sees a null list.
                            return if (mask0 == 0xfffffffd.toInt()) {
                                            // All parameters with defaults are set, invoke the constructor directly
            CarCategory(
                                            name = name ?: throw Util.missingProperty("name", "name",
                            reader),
                                            carClasses = carClasses as List<CarClassCompact>
                                            )
                                            } else {
                // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: CarCategory::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

                            // The mask is passed through unchanged, so the constructor ignores the
                            // null carClasses and substitutes its default. name must still be
                            // present.
                            localConstructor.newInstance(
                                            name ?: throw Util.missingProperty("name", "name", reader),
                            carClasses,
                            mask0,
                            /* DefaultConstructorMarker */ null
                                            )
                                            }
                            }

                            /**
                             * Fields are written in declaration order. A null value throws rather
                             * than writing JSON null.
                             */
                            override fun toJson(writer: JsonWriter, value_: CarCategory?) {
                            if (value_ == null) {
                                            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                                            }

                writer.beginObject()
                            writer.name("name")
                            stringAdapter.toJson(writer, value_.name)

                writer.name("carClasses")
                            listOfCarClassCompactAdapter.toJson(writer, value_.carClasses)

                writer.endObject()
                            }
            }
