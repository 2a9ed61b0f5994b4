package app.config

import app.pref.DeveloperPreferences
import javax.inject.Inject
import kr.mellevo.socarapp4.network.EndpointAddress
import mellevo.Mellevo.MellevoApplication

/**
 * The server addresses and network timeouts. The addresses are the endpoint setting that the
 * developer endpoint screen stores (DeveloperPreferences.overwriteEndpoint, applied on restart),
 * or EndpointAddress's defaults when none is stored.
 */
object AppEndpointConfig {

    class Holder {
        @Inject
        lateinit var developerPref: dagger.Lazy<DeveloperPreferences>
        val developerPreferences: DeveloperPreferences get() = developerPref.get()

        init {
            MellevoApplication.context.appComponent.inject(this)
        }
    }

    val ENDPOINT: EndpointAddress by lazy { Holder().developerPreferences.overwriteEndpoint.get().blockingGet() }

    /** In seconds. */
    object TIMEOUT {
        const val connect: Long = 15L
        const val write: Long = 30L
        const val read: Long = 30L
    }
}
