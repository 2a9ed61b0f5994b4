/*
 * Extension functions that get a GoogleMap through MapCreator, from a map fragment, a container id
 * or a fragment tag. Each one filters the result, so a map that arrives after its owner is
 * removed, finishing or destroyed gives an empty Maybe instead.
 */
package app.maps

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import io.reactivex.Maybe

fun SupportMapFragment.getGoogleMap(): Maybe<GoogleMap> =
    MapCreator.create(this).filter { this.isAdded && !this.isRemoving }

/**
 * The check runs when the map is emitted, not at subscription, so it reflects the activity's state
 * at that moment.
 */
fun FragmentActivity.getGoogleMap(@IdRes containerId: Int): Maybe<GoogleMap> =
    MapCreator.create(supportFragmentManager, containerId).filter { !this.isDestroyed && !this.isFinishing }

fun Fragment.getGoogleMap(@IdRes containerId: Int): Maybe<GoogleMap> =
    MapCreator.create(childFragmentManager, containerId).filter { this.isAdded && !this.isRemoving }

fun FragmentManager.getGoogleMap(@IdRes containerId: Int): Maybe<GoogleMap> =
    MapCreator.create(this, containerId).filter { !this.isDestroyed }

fun FragmentManager.getGoogleMap(supportMapFragmentTag: String): Maybe<GoogleMap> =
    MapCreator.create(this, supportMapFragmentTag).filter { !this.isDestroyed }
