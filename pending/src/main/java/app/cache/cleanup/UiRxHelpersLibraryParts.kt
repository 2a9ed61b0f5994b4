/*
 * Groups standalone helpers that build CameraX surface combinations, fail a future's completer
 * with a cancellation, and return one-element service iterators for a coroutine exception handler
 * and a main dispatcher factory. The methods share no state. Each one works only on its arguments
 * or on objects it creates, so they can be called in any order.
 */
package app.cache.cleanup

import androidx.camera.core.CameraControl
import h0.SurfaceCombination
import h0.SurfaceConfig
import r1.CallbackToFutureAdapter
import kotlinx.coroutines.CoroutineExceptionHandler
import app.handler.AndroidDispatcherFactory
import app.handler.AndroidExceptionPreHandler
import xp.noImpl
import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.Arrays
import java.util.ServiceConfigurationError

/**
 * The members of UiRxHelpers that reach into CameraX and kotlinx.coroutines internals (R8 merged
 * them into the helper object). Nothing in the app calls them; they stay out of the build.
 */
object UiRxHelpersLibraryParts {
    /**
     * Adds one surface config of the given type and size to combination. It then adds
     * nextCombination to combinations; combination itself is not added. Finally it returns a new,
     * empty SurfaceCombination for the caller to fill next.
     */
    fun addSurfaceAndCollect(
        configType: SurfaceConfig.ConfigType,
        configSize: SurfaceConfig.ConfigSize,
        combination: SurfaceCombination,
        combinations: ArrayList<SurfaceCombination>,
        nextCombination: SurfaceCombination
    ): SurfaceCombination {
        combination.addSurfaceConfig(
                SurfaceConfig.create(
                        configType,
                        configSize
                )
        )
        combinations.add(nextCombination)
        return SurfaceCombination()
    }

    /**
     * Returns an iterator over a one-element list that holds a new AndroidExceptionPreHandler. Any
     * Throwable raised while building it is rethrown as ServiceConfigurationError with the same
     * message and cause, which is the error type ServiceLoader uses for provider failures.
     */
    fun loadFirstServices(): Iterator<CoroutineExceptionHandler> {
        return try {
            Arrays.asList<CoroutineExceptionHandler>(
                    AndroidExceptionPreHandler()
            ).iterator()
        } catch (t: Throwable) {
            throw ServiceConfigurationError(t.message, t)
        }
    }

    fun throwNotImplemented(): Nothing = noImpl()

    /**
     * Adds exactly two configs to drc, the main type and size first and then the quad pair.
     * Repeated calls append further pairs and never replace earlier ones.
     */
    fun addSurfaceConfigPair(
        mainType: SurfaceConfig.ConfigType,
        mainSize: SurfaceConfig.ConfigSize,
        drc: SurfaceCombination,
        quadType: SurfaceConfig.ConfigType,
        quadSize: SurfaceConfig.ConfigSize
    ) {
        drc.addSurfaceConfig(SurfaceConfig.create(mainType, mainSize))
        drc.addSurfaceConfig(SurfaceConfig.create(quadType, quadSize))
    }

    /**
     * Completes the completer's future exceptionally with an OperationCanceledException whose
     * message is uniqueString. Listeners on that future therefore see a cancellation error rather
     * than a normal result.
     */
    fun setCancelled(uniqueString: String, completer: CallbackToFutureAdapter.Completer<*>) {
        completer.setException(
            CameraControl.OperationCanceledException(
                uniqueString
            )
        )
    }

    /**
     * Works like loadFirstServices, but yields a single AndroidDispatcherFactory. Construction
     * failures are wrapped in ServiceConfigurationError in the same way.
     */
    fun loadSecondServices(): Iterator<MainDispatcherFactory> {
        return try {
            Arrays.asList<MainDispatcherFactory>(
                AndroidDispatcherFactory()
            ).iterator()
        } catch (t: Throwable) {
            throw ServiceConfigurationError(t.message, t)
        }
    }
}
