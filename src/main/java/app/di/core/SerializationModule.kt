/*
 * Dagger module wiring serialization: a Moshi instance with UriJsonAdapter feeds MoshiSerializer,
 * exposed as Serializer, which StateBundler then wraps. Dagger resolves this chain by type, so
 * provider order in the class does not matter.
 */
package app.di.core

import app.device2.StateBundler
import app.util.Serializer
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import kr.mellevo.photo.UriJsonAdapter
import moshi.adapter.MoshiSerializer

@Module
class SerializationModule {

    /**
     * Unscoped, so each injection builds a new Moshi instance.
     */
    @Provides
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(UriJsonAdapter())
            .build()
    }

    @Provides
    fun provideIntentExtractor(
        biSerializer: Serializer,
    ): StateBundler {
        return StateBundler(biSerializer)
    }

    @Provides
    fun provideBiSerializer(moshi: Moshi): Serializer {
        return MoshiSerializer(moshi)
    }
}
