/*
 * Hands out the stored Context and builds a ReleaseErrorHandler. The handler's supplier captures
 * the Context passed to that call, not the stored one.
 */
package camera.preview

import android.content.Context
import app.resources.ReleaseErrorHandler

class CameraContextModule(private val context: Context) {
    fun provideActivityContext(): Context {
        return context
    }

    fun provideDialogErrorfunctions(context: Context): ReleaseErrorHandler {
        return ReleaseErrorHandler(
            app.device2.ContextSupplier { context }
        )
    }

    class ContextSupplier(private val context: Context) : () -> Context {
        override fun invoke(): Context {
            return context
        }
    }
}
