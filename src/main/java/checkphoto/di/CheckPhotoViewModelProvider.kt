/*
 * Creates and retrieves the CheckPhotoViewModel through an AndroidX ViewModelProvider. The factory
 * from provideViewModelFactory constructs the view model, runs initFunction on it, and then, when
 * a saved Bundle exists, lets each instance-state property restore itself from that bundle through
 * the StateBundler. provideCheckPhotoViewModel hands that factory to a ViewModelProvider bound to
 * the store owner.
 */
package checkphoto.di

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import app.device2.StateBundler

import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler

import app.state.instanceStateProperties

import kr.mellevo.photo.check.CheckPhotoViewModel

/**
 * ViewModel dependencies instance provider.
 */
class CheckPhotoViewModelProvider constructor(

    protected val viewModelStoreOwner: ViewModelStoreOwner,
    protected val savedState: Bundle?,
    protected val initFunction: (ViewModel) -> Unit = {}
) {

    // The store owner keeps the instance, so the factory runs only when no CheckPhotoViewModel is
    // stored yet; a kept instance skips initFunction and state restore.
    fun provideCheckPhotoViewModel(
        viewModelFactory: ViewModelProvider.Factory
    ): CheckPhotoViewModel {
        return ViewModelProvider(
            viewModelStoreOwner,
            viewModelFactory
        ).get(CheckPhotoViewModel::class.java)
    }

    fun provideViewModelFactory(
        applicationContext: Context,
        logErrorFunctions: DebugErrorHandler,
        dialogErrorFunctions: ReleaseErrorHandler,
        intentExtractor: StateBundler
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS")
                when (modelClass) {
                    CheckPhotoViewModel::class.java -> {
                        return CheckPhotoViewModel(
                            applicationContext,
                            logErrorFunctions,
                            dialogErrorFunctions
                        ).also {
                            initFunction(it)
                            // Restore runs after initFunction, so bundle values can overwrite
                            // properties that initFunction set; with a null bundle nothing is
                            // restored.
                            savedState?.also { bundle ->
                                it.instanceStateProperties().forEach { property ->
                                    property.applyFromInstanceState(
                                        intentExtractor,
                                        bundle
                                    )
                                }
                            }
                        } as T
                    }
                    else -> throw IllegalArgumentException("Unsupported class.")
                }
            }
        }
    }
}
