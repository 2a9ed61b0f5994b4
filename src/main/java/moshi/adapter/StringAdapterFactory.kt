/*
 * Serves a null-safe, lenient StringAdapter only when the requested type is exactly String;
 * annotations are not checked, and other types get null.
 */
package moshi.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class StringAdapterFactory : JsonAdapter.Factory {
    override fun create(requestedType: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
            requestedType.takeIf {
                String::class.java == it
            }?.run {
                StringAdapter().nullSafe().lenient()
            }
}
