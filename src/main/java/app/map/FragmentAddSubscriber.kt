/*
 * Adds the provider's map fragment to the holder under MapIntegrator.fragmentTag and emits that
 * fragment once a layout pass shows it as the holder's only child.
 */
package app.map

import app.map.MapProvider

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.recyclerview.animation.LayoutListener
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FragmentAddSubscriber(
    private val mapHolder: () -> ViewGroup,
    private val fragmentManager: FragmentManager,
    private val fragmentProvider: MapProvider,
    private val reloadIfConflict: Boolean,
    private val useDraggableMarker: Boolean
) : SingleOnSubscribe<Fragment> {

    override fun subscribe(emitter: SingleEmitter<Fragment>) {
        // The listener is registered before the transaction, so the layout pass that follows the
        // add cannot run before anyone is listening for it.
        mapHolder().viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(MapIntegrator.FragmentAwaiter.SingleChildFragmentWaiter(mapHolder, fragmentManager, emitter)))
        // The add targets the container by its id, so a holder without an id cannot host the
        // fragment.
        require(mapHolder().id != View.NO_ID)
        fragmentManager.beginTransaction()
            .add(mapHolder().id, fragmentProvider.newFragment(reloadIfConflict, useDraggableMarker), MapIntegrator.fragmentTag)
            .commitAllowingStateLoss()
    }
}
