package app.maps

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import app.uri.checkDebug
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import io.reactivex.Single
import util.ThreadChecker

/**
 * [GoogleMap] 인스턴스 생성기.
 */
object MapCreator
{
    /**
     * 구글 맵 인스턴스를 비동기전 으로 얻는다.
     *
     * @param supportMapFragment
     */
    fun create(supportMapFragment: SupportMapFragment) : Single<GoogleMap> {
        return Single.create<GoogleMap>{
            // getMapAsync must be called on the main thread. Single.create runs on the subscribing
            // thread, so subscribe from the main thread.
            supportMapFragment.getMapAsync(MapReadyCallback(it))
        }
    }

    /**
     * 구글 맵 인스턴스를 비동기전 으로 얻는다.
     *
     * @param fragmentManager 맵 객체가 추가 된 프래그먼트를 관리하는 매니저
     * @param supportMapFragmentTag 맵 객체가 추가 된 프래그먼트를 식별하는데 사용 할 태그
     */
    fun create(fragmentManager: FragmentManager, supportMapFragmentTag: String) : Single<GoogleMap> {
        return Single.fromCallable {
            // The fragment lookup also runs on the subscribing thread, which must be the main
            // thread.
            checkDebug(ThreadChecker.isMain())
            // If no fragment has this tag, or it is not a SupportMapFragment, the cast throws and
            // the Single fails with that error.
            fragmentManager.findFragmentByTag(supportMapFragmentTag) as SupportMapFragment
        }.flatMap{
            create(it)
        }
    }

    /**
     * 구글 맵 인스턴스를 비동기전 으로 얻는다.
     *
     * @param fragmentManager 맵 객체가 추가 된 프래그먼트를 관리하는 매니저
     * @param supportMapFragmentId 맵 객체가 추가 된 프래그먼트를 식별하는데 사용 할 아이디
     */
    fun create(fragmentManager: FragmentManager, @IdRes supportMapFragmentId: Int) : Single<GoogleMap> {
        return Single.fromCallable {
            checkDebug(ThreadChecker.isMain())
            // If no fragment has this id, or it is not a SupportMapFragment, the cast throws and
            // the Single fails with that error.
            fragmentManager.findFragmentById(supportMapFragmentId) as SupportMapFragment
        }.flatMap{
            create(it)
        }
    }
}
