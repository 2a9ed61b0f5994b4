/*
 * Returns null for non-enum types so Moshi tries other factories; enums get a null-safe, lenient
 * EnumJsonAdapter.
 */
package moshi.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class EnumAdapterFactory : JsonAdapter.Factory {
	override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
			Types.getRawType(type).let {
				if (!it.isEnum) null
				else {
					EnumJsonAdapter(it as Class<Any>).nullSafe().lenient()
			}
	}
}
