/*
 * Runs the subclass's onInject hook with the shared AppComponent before the base onCreate, so
 * intentExtractor and appContext are set before any base startup work runs.
 */
package app.dialog

import android.content.Context
import app.base.ApplicationBase
import app.device2.StateBundler
import jz.AppComponent
import javax.inject.Inject
import mellevo.Mellevo.MellevoApplication

abstract class BaseApplication : ApplicationBase() {

    abstract fun onInject(appComponent: AppComponent)

    @Inject lateinit var intentExtractor: StateBundler
    @Inject lateinit var appContext: Context

    override fun onCreate() {
        onInject(app.appComponent)
        super.onCreate()
    }

    companion object {
        val app: MellevoApplication
            get() = MellevoApplication.context
    }
}
