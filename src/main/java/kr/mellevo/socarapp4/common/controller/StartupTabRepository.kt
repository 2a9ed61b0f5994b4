/*
 * Stores, reads and clears the startup tab in DevicePref. Reads run on the IO scheduler through
 * subscribeOnIo.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import dagger.Lazy
import app.pref.DevicePref
import app.uri.emptyString
import rx.single.subscribeOnIo
import io.reactivex.Single

class StartupTabRepository(
    private val devicePref: Lazy<DevicePref>,
) {
    fun clearStartupTab() {
        updateStartupTab(tab = emptyString())
    }

    fun getStartupTab(): Single<Optional<String>> {
        return devicePref.get().startupTab
            .get()
            .subscribeOnIo()
    }

    fun updateStartupTab(tab: String) {
        // An empty tab clears the preference rather than being stored, and any other value
        // overwrites it.
        if (tab.isEmpty()) {
            devicePref.get().startupTab.clear()
        } else {
            devicePref.get().startupTab.set(tab)
        }
    }
}
