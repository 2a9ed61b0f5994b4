/*
 * Lists the two supported map engines and converts each one to the map fragment to show and to the
 * server's MapServiceProvider value. Both conversions use exhaustive when blocks, so a new
 * constant must be handled in each of them.
 */
package app.map

import androidx.fragment.app.Fragment
import app.annotate.DefaultEnumValue
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMapOptions
import kr.mellevo.protocol.server.MapServiceProvider
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MapProvider {

  @DefaultEnumValue GOOGLE,
  NAVER;

  /**
   * useTextureView only reaches the Naver options; the Google branch ignores it.
   */
  fun newFragment(interactive: Boolean, useTextureView: Boolean = false): Fragment {
    return when (this) {
      NAVER -> MapFragment.newInstance(NaverMapOptions().setDefault(interactive).useTextureView(useTextureView))
      GOOGLE -> SupportMapFragment.newInstance(GoogleMapOptions().setDefault(interactive))
    }
  }

  fun toMapServiceProvider(): MapServiceProvider {
    return when (this) {
      NAVER -> MapServiceProvider.NAVER_MAPS
      GOOGLE -> MapServiceProvider.GOOGLE_MAPS
    }
  }

  companion object {

    /**
     * Any provider other than NAVER_MAPS maps to GOOGLE. As a result, a round trip through
     * toMapServiceProvider gives back the same constant for both entries.
     */
    fun fromMapServiceProvider(provider: MapServiceProvider): MapProvider {
      return when (provider) {
        MapServiceProvider.NAVER_MAPS -> NAVER
        else -> GOOGLE
      }
    }
  }
}
