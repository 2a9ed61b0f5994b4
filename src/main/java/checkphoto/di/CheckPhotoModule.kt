/*
 * Supplies the activity Context and builds a ReleaseErrorHandler whose ContextSupplier lambda
 * returns the Context passed to that method.
 */
package checkphoto.di

import android.content.Context

import app.device2.ContextSupplier

import app.resources.ReleaseErrorHandler

class CheckPhotoModule(private val context: Context) {

    fun provideActivityContext(): Context = context

    fun provideDialogErrorfunctions(context: Context): ReleaseErrorHandler {
        return ReleaseErrorHandler(ContextSupplier { context })
    }
}
