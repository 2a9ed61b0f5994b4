/*
 * Keeps one PhotoComponent for the whole process, built lazily from the first Context supplied.
 */
package app.di.core

import android.content.Context

object ComponentHolder {

    private lateinit var takePictureComponent: PhotoComponentInterface

    @Synchronized
    fun provideComponent(context: Context): PhotoComponentInterface {
        // Once built, later contexts are ignored; the lock stops two threads from both building
        // it.
        if (!this::takePictureComponent.isInitialized) {
            takePictureComponent = PhotoComponent.builder()
                .contextModule(ContextModule(context))
                .build()
        }
        return takePictureComponent
    }
}
