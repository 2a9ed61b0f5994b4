/*
 * Dagger module exposing the application Context of whatever Context it is constructed with.
 */
package app.di.core

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ContextModule(private val context: Context) {

    @Provides
    fun provideApplicationContext(): Context {
        return context.applicationContext
    }
}
