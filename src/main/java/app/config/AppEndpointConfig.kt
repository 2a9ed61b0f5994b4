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

    /**
     * The first read often comes on an io thread that runs a stream on after the stream's source was
     * disposed; RxJava's subscribeOn can then interrupt that thread late, from the thread that
     * scheduled it, and the interrupt ends this wait, not the read, so the read is asked once more.
     */
    val ENDPOINT: EndpointAddress by lazy {
        val stored = Holder().developerPreferences.overwriteEndpoint.get()
        try {
            stored.blockingGet()
        } catch (e: RuntimeException) {
            if (e.cause !is InterruptedException) throw e
            stored.blockingGet()
        }
    }

    /** In seconds. */
    object TIMEOUT {
        const val connect: Long = 15L
        const val write: Long = 30L
        const val read: Long = 30L
    }
}
