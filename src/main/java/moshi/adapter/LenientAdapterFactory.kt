package moshi.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Wraps whatever KotlinJsonAdapterFactory produces so that the resulting adapter parses leniently.
 */
class LenientAdapterFactory : JsonAdapter.Factory {

    private val delegate = KotlinJsonAdapterFactory()

    /**
     * Returning null here leaves the type to the next factory in the chain.
     */
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi) =
            delegate.create(type, annotations, moshi)?.lenient()
}
