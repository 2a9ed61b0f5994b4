/*
 * Attaches a map fragment to a holder view and turns the map it hosts into a MapController, as one
 * RxJava chain. The chain first waits on ViewsClearedSubscription. It then adds a new fragment
 * from the MapProvider and waits until a layout pass shows that fragment as the holder's only
 * child. Finally it dispatches on the fragment's class to the Google or Naver integration. The
 * layout waiters find the fragment through fragmentTag and unregister themselves once they emit,
 * so the add and every lookup must use the same tag.
 */
package app.map

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import rx.single.Irrelevant
import app.maps.getGoogleMap
import app.map.ui.MapController
import app.marker.MapMarker
import app.marker.MarkerIconFactory
import maps.MapOptions
import app.naver.getNaverMap
import app.recyclerview.animation.LayoutListener
import io.reactivex.rxkotlin.Singles
import app.map.MapProvider
import app.state.ViewsClearedSubscription
import com.google.android.gms.maps.SupportMapFragment
import com.naver.maps.map.MapFragment
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import rx.single.irrelevant
import rx.single.onSuccessSafe
import rx.single.subscribeOnMain

object MapIntegrator {

    /**
     * The add and both layout waiters use this tag to find the map fragment; qualifiedName is null
     * for local or anonymous classes, so the Java class name is the fallback.
     */
    @JvmField
    val fragmentTag: String = MapIntegrator::class.let { it.qualifiedName ?: it.java.name } + "<fragment_tag>"

    // Waits for an empty holder, attaches the provider's map fragment, then integrates the map it hosts.
    fun <MarkerType : MapMarker> newMap(
        fragmentManager: FragmentManager,
        mapHolder: () -> ViewGroup,
        provider: MapProvider,
        reloadIfConflict: Boolean,
        mapOptions: MapOptions? = null,
        useDraggableMarker: Boolean = false,
        iconFactory: MarkerIconFactory
    ): Maybe<MapController<MarkerType>> {
        // The chain starts from a placeholder value, so no step runs until something subscribes.
        // An error in any step ends the returned Maybe with that error.
        return Singles.irrelevant()
            .subscribeOnMain()
            .flatMap(ViewsClearedAwaiter(mapHolder, fragmentManager))
            .flatMap(FragmentAwaiter(mapHolder, fragmentManager, provider, reloadIfConflict, useDraggableMarker))
            .flatMap(MapIntegrationStep<MarkerType>(mapHolder, iconFactory, mapOptions))
            .toMaybe()
    }

    class ViewsClearedAwaiter(
        private val mapHolder: () -> ViewGroup,
        private val fragmentManager: FragmentManager
    ) : (Irrelevant) -> SingleSource<out Irrelevant> {

        /**
         * Each call builds a new Single, so subscribing to the chain again waits for the holder to
         * clear again.
         */
        override fun invoke(it: Irrelevant): SingleSource<out Irrelevant> {
            return Single.create<Irrelevant>(ViewsClearedSubscription(mapHolder, fragmentManager))
                .subscribeOnMain()
        }

        // Emits once the holder has no children and no map fragment is registered.
        class EmptyLayoutWaiter(
            private val mapHolder: () -> ViewGroup,
            private val fragmentManager: FragmentManager,
            private val emitter: SingleEmitter<Irrelevant>
        ) : (LayoutListener) -> Unit {

            override fun invoke(layoutListener: LayoutListener) {
                // Zero children and no tagged fragment are both required; a fragment still being
                // removed can outlive its view. The holder must also be in the window: the pass that
                // takes a list's row out still runs this, and the add finds its container by id.
                val emptyMapContainer = mapHolder().childCount <= 0 && mapHolder().isAttachedToWindow
                val fragment = fragmentManager.findFragmentByTag(fragmentTag)
                if (emptyMapContainer && fragment == null) {
                    // The listener is handed in as itself, so it removes its own registration
                    // before emitting, and later layout passes stop running this check.
                    mapHolder().viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                    emitter.onSuccessSafe(Irrelevant)
                }
            }
        }
    }

    class FragmentAwaiter(
        private val mapHolder: () -> ViewGroup,
        private val fragmentManager: FragmentManager,
        private val fragmentProvider: MapProvider,
        private val reloadIfConflict: Boolean,
        private val useDraggableMarker: Boolean
    ) : (Irrelevant) -> SingleSource<out Fragment> {

        /**
         * FragmentAddSubscriber adds the fragment, and its SingleChildFragmentWaiter emits the
         * fragment once it is laid out.
         */
        override fun invoke(it: Irrelevant): SingleSource<out Fragment> {
            return Single.create<Fragment>(FragmentAddSubscriber(
                mapHolder,
                fragmentManager,
                fragmentProvider,
                reloadIfConflict,
                useDraggableMarker
            ))
                .subscribeOnMain()
        }

        // Emits the map fragment once it is the holder's only child.
        class SingleChildFragmentWaiter(
            private val mapHolder: () -> ViewGroup,
            private val fragmentManager: FragmentManager,
            private val emitter: SingleEmitter<Fragment>
        ) : (LayoutListener) -> Unit {

            override fun invoke(layoutListener: LayoutListener) {
                // Exactly one child means the fragment's view now sits in the holder. Right after
                // the add the count can still be zero, so the check keeps waiting for a later
                // pass.
                val singleChild = mapHolder().childCount == 1
                // Both checks are needed, because the tagged fragment can be registered before its
                // view is added.
                val fragment = fragmentManager.findFragmentByTag(fragmentTag)
                if (singleChild && fragment != null) {
                    mapHolder().viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                    emitter.onSuccessSafe(fragment)
                }
            }
        }
    }

    class MapIntegrationStep<MarkerType : MapMarker>(
        private val mapHolder: () -> ViewGroup,
        private val iconFactory: MarkerIconFactory,
        private val mapOptions: MapOptions?
    ) : (Fragment) -> SingleSource<out MapController<MarkerType>> {

        override fun invoke(fragment: Fragment): SingleSource<out MapController<MarkerType>> {
            // Chooses the integration by fragment class. The Google path gets the holder as its
            // parent layout but not mapOptions, while the Naver path gets mapOptions. Any other
            // fragment throws, and RxJava delivers that as the chain's error.
            val technology: Single<out MapController<MarkerType>> = when (fragment) {
                is SupportMapFragment -> fragment.getGoogleMap().toSingle().integrateMap<MarkerType>(
                    context = mapHolder().context,
                    parentLayout = mapHolder,
                    iconFactory = iconFactory
                )
                is MapFragment -> fragment.getNaverMap().integrateMap<MarkerType>(
                    context = mapHolder().context,
                    mapOptions = mapOptions,
                    iconFactory = iconFactory
                )
                else -> throw IllegalStateException()
            }
            return technology.subscribeOnMain()
        }
    }
}
