package app.naver

import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import io.reactivex.Single

/**
 * The fragment's map, delivered once it is ready (the Naver counterpart of app.maps.getGoogleMap,
 * written from MapIntegrator's call).
 */
fun MapFragment.getNaverMap(): Single<NaverMap> =
    Single.create { emitter -> getMapAsync { emitter.onSuccess(it) } }
