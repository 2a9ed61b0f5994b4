/*
 * Obtains CameraPreviewViewModel through a ViewModelProvider bound to the given store owner, using
 * a factory that builds only that class. The factory constructs the ViewModel and passes it to
 * initFunction. If a saved Bundle was given, the factory then restores each of the ViewModel's
 * instanceStateProperties from that Bundle through the StateBundler. ViewModelProvider reuses an
 * instance already held in the store, so the factory, and with it the init and restore steps, runs
 * only when no CameraPreviewViewModel is stored yet.
 */
package camera.preview

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.device2.StateBundler
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.instanceStateProperties
import kr.mellevo.photo.camera.CameraPreviewViewModel

/**
 * ViewModel Provider registration for [CameraPreviewActivity].
 */
class CameraPreviewViewModelProvider(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = NoOpInitializer,
) {
    /**
     * Default initializer; it leaves the new ViewModel unchanged.
     */
    object NoOpInitializer : (ViewModel) -> Unit {
        override fun invoke(it: ViewModel) = Unit
    }

    fun provideCameraPreviewViewModel(
        factory: ViewModelProvider.Factory,
    ): CameraPreviewViewModel {
        return ViewModelProvider(viewModelStoreOwner, factory).get(CameraPreviewViewModel::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    fun provideViewModelFactory(
        applicationContext: Context,
        logErrorFunctions: DebugErrorHandler,
        dialogErrorFunctions: ReleaseErrorHandler,
        intentExtractor: StateBundler,
    ) = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
            modelClass == CameraPreviewViewModel::class.java -> {
                CameraPreviewViewModel(
                    applicationContext,
                    logErrorFunctions,
                    dialogErrorFunctions,
                ).also(initFunction).apply {
                    // A null Bundle means there is no saved state, so the restore step is skipped
                    // and the properties keep their constructed values.
                    savedState?.let { bundle ->
                        instanceStateProperties().forEach {
                            it.applyFromInstanceState(intentExtractor, bundle)
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("Unsupported class.")
        } as T
    }
}
