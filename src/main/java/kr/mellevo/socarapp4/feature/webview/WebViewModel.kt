/*
 * Holds the state of a web view screen in relays: the URL, the loading status, the camera image
 * path, the callback URI and the reservation params. The debug stream pairs the latest settled URL
 * with the member's web view headers and logs its errors. For camera capture, issueFileUri creates
 * a cache file, stores its absolute path and returns a FileProvider URI. imageFileUriForCamera
 * later rebuilds a URI from that stored path, so it yields none until issueFileUri has run.
 */
package kr.mellevo.socarapp4.feature.webview

import android.net.Uri
import androidx.core.content.FileProvider
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.web.WebViewModule2
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.fileops.CacheFiles
import app.fileops.logDebug
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import java.io.File
import javax.inject.Inject
import dagger.Lazy
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.mobile.webbridge.feature.conceal.PageType
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.ReserveMellevoParams
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.pref.di.Prefs
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.throttleWithTimeoutMillis
import rx.single.throwIf
import rx.single.whenEnd
import app.uri.emptyString
import app.format.elapsedNanos

class WebViewModel : BaseViewModel() {

    @Inject lateinit var prefs: Lazy<Prefs>
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var userController: MemberAuthController

    val url: StateRelay<String> = StateRelay.create(emptyString())
    val imageFilePathForCamera: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    val loading: StateRelay<WebViewClient.LoadingStatus> = StateRelay.create(WebViewClient.LoadingStatus(false))
    val callbackUri: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    val reserveMellevoParams: StateRelay<Optional<ReserveMellevoParams>> = StateRelay.create(Optional.none())
    /**
     * Built anew on each access: a URL is emitted only after 500 ms pass with no newer one, and is
     * combined with headers fetched per subscription. Errors go to logErrorFunctions, repeatWhen
     * may resubscribe after completion, and under backpressure only the newest pair is kept.
     */
    val debugWebViewLoadArgs: Flowable<Pair<String, Map<String, String>>>
        get() = Flowables.combineLatest(
            url.flowable().throttleWithTimeoutMillis(500),
            webViewHttpHeaders.toFlowable()
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
    // Fails when no URL has been set yet.
    val validUrl: Single<String>
        get() = url.first()
            .throwIf { it.isEmpty() }
    /**
     * Reads only the path stored at subscription time: none stays none, and a path becomes a
     * content URI under the same authority as issueFileUri.
     */
    val imageFileUriForCamera: Single<Optional<Uri>>
        get() = imageFilePathForCamera.first().map { urlOptional ->
            urlOptional.map { url: String ->
                val file = File(url)
                convertFileUri(file)
            }
        }
    /**
     * Each access asks userController again, so two subscribers may see different header maps.
     */
    val webViewHttpHeaders: Single<Map<String, String>>
        get() = userController.getWebViewHttpHeaders()

    /**
     * getUriForFile throws IllegalArgumentException when the file lies outside the paths
     * configured for this authority.
     */
    private fun convertFileUri(file: File): Uri =
        FileProvider.getUriForFile(appContext, FILE_PROVIDER_AUTHORITY, file)

    fun issueFileUri(): Uri {
        val file = CacheFiles.getFile(appContext, "captured_image", Long.elapsedNanos().toString())
        logDebug("file=" + file.absolutePath, this)
        val photoUri = convertFileUri(file)
        logDebug("photoUri=$photoUri", this)
        val optional = file.absolutePath.asOptional()
        // The path is published only after the URI is built, so if the conversion throws, the
        // previous path stays in place.
        imageFilePathForCamera.onNext(optional)
        return photoUri
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Must run before prefs, the error handlers or userController are read; a lateinit field
        // read earlier throws UninitializedPropertyAccessException.
        appComponent.plus(WebViewModule2(contextSupplier)).inject(this)
    }

    fun setConcealPage(type: PageType, interval: Interval?) {
        // Stored under the enum constant's name, so each page type holds one interval and a later
        // call replaces it.
        prefs.get().account.concealPageInterval.put(type.name, interval)
    }

    companion object {
        private const val FILE_PROVIDER_AUTHORITY = "mellevo.Mellevo.fileprovider"
    }
}
