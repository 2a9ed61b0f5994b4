package app.state

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.map.MapIntegrator
import app.recyclerview.animation.LayoutListener
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import rx.single.Irrelevant

/**
 * MapIntegrator's first stage: removes the map fragment left under the shared tag and emits once
 * the holder is empty (written from its call, like app.map.FragmentAddSubscriber).
 */
class ViewsClearedSubscription(
    private val mapHolder: () -> ViewGroup,
    private val fragmentManager: FragmentManager
) : SingleOnSubscribe<Irrelevant> {

    override fun subscribe(emitter: SingleEmitter<Irrelevant>) {
        mapHolder().viewTreeObserver.addOnGlobalLayoutListener(
            LayoutListener(MapIntegrator.ViewsClearedAwaiter.EmptyLayoutWaiter(mapHolder, fragmentManager, emitter))
        )
        fragmentManager.findFragmentByTag(MapIntegrator.fragmentTag)?.let {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        // A layout pass runs the waiter even when nothing was left to remove.
        mapHolder().requestLayout()
    }
}
