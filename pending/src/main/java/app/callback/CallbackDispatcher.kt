/*
 * Implements many unrelated callback interfaces in one class, so a single instance can be
 * registered wherever any of them is expected. Each override casts target to the type it needs and
 * acts on it; a target of the wrong type fails with ClassCastException. Where one interface serves
 * several uses, kind chooses the branch, as in attachCompleter, onCancel and test; the other
 * overrides ignore kind. attachCompleter hands a future's completer to a camera object and returns
 * a label. apply posts a gzip-encoded request over HTTP and turns failures into status codes. and,
 * or and negate build combined predicates from this instance.
 */
package app.callback

import android.app.SharedElementCallback
import android.content.ClipData
import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.camera.extensions.ExtensionsManager

import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.google.firebase.encoders.EncodingException

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared callback implementation; [kind] selects the behaviour where a callback has several,
 * and [target] is the object the callback acts on.
 */
class CallbackDispatcher(val target: Any, val kind: Int) :
    androidx.concurrent.futures.CallbackToFutureAdapter.c_2<Any?>,
    u0.a_2.a_3,
    e0.o1_2.h_2,
    g1.d0_2,
    j1.o_2.b_2,
    androidx.core.app.b0_2.a_2,
    p2.f_2.b_2,
    t2.k_2<Any?>,
    z2.b_2.d_2,
    w5.e_2,
    ICardListener,
    FileDownloadTask.Callback,
    t8.a_2<Any?, Any?, Throwable>,
    x8.a_2.a_3<Any?> {

    /**
     * Hands the completer to the object that kind selects and returns a label for the resulting
     * future. Kinds 12 and 14, negative kinds and any kind above 15 all reach the else branch,
     * which casts target to androidx.camera.view.e_2.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.a_2<Any?>): Any? {
        return when (kind) {
            0 -> {
                val control = target as x.n_2
                // The task on control.b captures the completer. This method therefore returns the
                // label before the session config update runs.
                control.b.execute(i.q_2(2, control, completer))
                "updateSessionConfigAsync"
            }
            1 -> {
                val pipeline = target as x.e0_2.a_2
                val focusMeteringControl = pipeline.a.getFocusMeteringControl()
                // When focusMeteringControl.d is false, the message and completer go to wu.a_2.n
                // and no capture request is built. The onAePrecaptureStarted call at the end of
                // this branch still runs in both cases.
                if (!focusMeteringControl.d) {
                    if (completer != null) {
                        wu.a_2.n("Camera is not active.", completer)
                    }
                } else {
                    val builder = androidx.camera.core.impl.g_2.a_2()
                    builder.setTemplateType(focusMeteringControl.n)
                    builder.setUseRepeatingSurface(true)
                    val options = w.b_2.a_2()
                    // In camera2, a value of 1 for CONTROL_AE_PRECAPTURE_TRIGGER is
                    // CONTROL_AE_PRECAPTURE_TRIGGER_START. This request asks auto-exposure to
                    // begin its precapture sequence.
                    options.setCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1)
                    builder.addImplementationOptions(options.build())
                    // The completer goes into the capture callback, so the future is settled from
                    // the capture pipeline and not here.
                    builder.addCameraCaptureCallback(x.r1_2(completer))
                    val cameraControl = focusMeteringControl.a
                    val list = Collections.singletonList(builder.build())
                    cameraControl.e.onCameraControlCaptureRequests(list)
                }
                pipeline.b.onAePrecaptureStarted()
                "AePreCapture"
            }
            // Only stores the completer in field a. Code that reads that field later is what
            // resolves the future.
            2 -> {
                (target as x.e0_2.e_2).a = completer
                "waitFor3AResult"
            }
            3 -> {
                (target as x.e0_2.f_2).a.getTorchControl().a(completer, true)
                "TorchOn"
            }
            4 -> {
                val focusMeteringControl = target as x.s1_2
                focusMeteringControl.b.execute(i.q_2(9, focusMeteringControl, completer))
                "cancelFocusAndMetering"
            }
            5 -> {
                val waiter = target as b0.v_2
                waiter.d = completer
                "WaitForRepeatingRequestStart[" + waiter + "]"
            }
            6 -> {
                val cameraX = target as e0.w_2
                cameraX.a_5.deinit().addListener(i.q_2(11, cameraX, completer), cameraX.d)
                "CameraX shutdownInternal"
            }
            7 -> {
                val repository = target as h0.g0_2
                // The completer is stored while holding repository.a's lock. This keeps the store
                // from interleaving with other code that synchronizes on the same object.
                synchronized(repository.a) {
                    repository.e = completer
                    "CameraRepository-deinit"
                }
            }
            8 -> {
                val fetcher = target as h0.c1_2
                // Runs the fetch task on the main thread. The label embeds the current uptime in
                // milliseconds, for example "fetch@12345", so repeated fetches can be told apart.
                l0.b_2.mainThreadExecutor().execute(i.q_2(27, fetcher, completer))
                "$fetcher [fetch@${SystemClock.uptimeMillis()}]"
            }
            9 -> {
                val future = target as com.google.common.util.concurrent.ListenableFuture<*>
                // Links the completer to future, passing false as the first argument and using the
                // direct executor. The label names the wrapped future.
                m0.e_2.a(false, future, m0.e_2.a, completer, l0.b_2.directExecutor())
                "nonCancellationPropagating[" + future + "]"
            }
            10 -> {
                val settableFuture = target as s0.w_2.a_2
                settableFuture.o = completer
                "SettableFuture hashCode: " + settableFuture.hashCode()
            }
            11 -> {
                (target as s0.x_2).q = completer
                "SurfaceOutputImpl close future complete"
            }
            13 -> {
                val extensionsManager = target as ExtensionsManager
                ExtensionsManager.c
                extensionsManager.d(completer)
                // This branch returns null instead of a label.
                null
            }
            15 -> {
                val audioSource = target as androidx.camera.video.internal.audio.a_2
                audioSource.a.execute(s0.f_2(13, audioSource, completer))
                "AudioSource-release"
            }
            else -> {
                (target as androidx.camera.view.e_2).k.set(completer)
                "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * and, or and negate all delegate to t2.j_2 with this dispatcher as the first operand. Their
     * results therefore depend on this class's test implementation.
     */
    override fun and(predicate: t2.k_2<in Any?>): t2.k_2<Any?> {
        return t2.j_2.a(this, predicate)
    }

    /**
     * Sends the request body gzip-encoded and reads the response; redirects are returned with
     * their location instead of being followed.
     */
    override fun apply(obj: Any?): Any? {
        val backend = target as l8.b_2
        val request = obj as l8.b_2.a_2
        s8.a_2.i("CctTransportBackend", "Making request to: %s", request.a)
        val httpURLConnection = request.a.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 000 ms. The read timeout comes from backend.g.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(backend.g)
        httpURLConnection.setDoOutput(true)
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a non-null key.
        val apiKey = request.c
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            val outputStream = httpURLConnection.getOutputStream()
            try {
                val gZIPOutputStream = GZIPOutputStream(outputStream)
                try {
                    // The body is encoded through a BufferedWriter on top of the gzip stream.
                    // Closing gZIPOutputStream writes the gzip trailer. The nested try blocks
                    // close the gzip stream and then the raw stream, and any close failure is
                    // attached to the original error as a suppressed exception.
                    backend.a_5.encode(request.b, BufferedWriter(OutputStreamWriter(gZIPOutputStream)))
                } catch (error: Throwable) {
                    try {
                        gZIPOutputStream.close()
                    } catch (closeError: Throwable) {
                        error.addSuppressed(closeError)
                    }
                    throw error
                }
                gZIPOutputStream.close()
            } catch (error: Throwable) {
                try {
                    outputStream.close()
                } catch (closeError: Throwable) {
                    error.addSuppressed(closeError)
                }
                throw error
            }
            outputStream.close()
        } catch (e: ConnectException) {
            s8.a_2.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return l8.b_2.b_3(500, null, 0L)
        } catch (e: UnknownHostException) {
            s8.a_2.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return l8.b_2.b_3(500, null, 0L)
        } catch (e: EncodingException) {
            s8.a_2.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return l8.b_2.b_3(400, null, 0L)
        } catch (e: IOException) {
            s8.a_2.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return l8.b_2.b_3(400, null, 0L)
        }
        // getResponseCode blocks until the status line arrives. Only the status and two header
        // values are logged.
        val responseCode = httpURLConnection.getResponseCode()
        s8.a_2.i("CctTransportBackend", "Status Code: %d", responseCode)
        s8.a_2.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        s8.a_2.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
        // Only 301, 302 and 307 return the Location header as the redirect URL, with a wait of 0.
        // Other 3xx codes, such as 303, fall into the non-200 branch below.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return l8.b_2.b_3(responseCode, URL(httpURLConnection.getHeaderField("Location")), 0L)
        }
        // Every other non-200 code returns immediately without reading a body.
        if (responseCode != 200) {
            return l8.b_2.b_3(responseCode, null, 0L)
        }
        val inputStream = httpURLConnection.getInputStream()
        val response = try {
            val gZIPInputStream: InputStream =
                if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
            val result = try {
                // From the parsed JSON only the next-request wait time is kept. The result is code
                // 200, no URL and that wait in milliseconds.
                l8.b_2.b_3(
                    responseCode,
                    null,
                    m8.n_2.fromJson(BufferedReader(InputStreamReader(gZIPInputStream))).getNextRequestWaitMillis()
                )
            } catch (error: Throwable) {
                try {
                    gZIPInputStream.close()
                } catch (closeError: Throwable) {
                    error.addSuppressed(closeError)
                }
                throw error
            }
            gZIPInputStream.close()
            result
        } catch (error: Throwable) {
            try {
                inputStream.close()
            } catch (closeError: Throwable) {
                error.addSuppressed(closeError)
            }
            throw error
        }
        inputStream.close()
        return response
    }

    override fun execute(): Any? {
        return (target as w8.c_2).loadClientMetrics()
    }

    override fun getMediaFormat(): MediaFormat {
        val mediaFormat = target as MediaFormat
        g1.u_2.e_2.k
        return mediaFormat
    }

    /**
     * Builds a lottie_network_cache path under the context's cache directory. The File object is
     * only constructed here, and no directory is created on disk.
     */
    override fun getCacheDir(): File {
        return File((target as Context).getCacheDir(), "lottie_network_cache")
    }

    /**
     * If target's q is null, this returns an already-failed future instead of throwing. Callers
     * therefore always receive the error through the future.
     */
    override fun jpegSnapshot(quality: Int, rotationDegrees: Int): com.google.common.util.concurrent.ListenableFuture<Void> {
        val node = (target as u0.a_2).q
        return if (node != null) {
            node.getSurfaceProcessor().snapshot(quality, rotationDegrees)
        } else {
            m0.e_2.immediateFailedFuture(Exception("Failed to take picture: pipeline is not ready."))
        }
    }

    override fun negate(): t2.k_2<Any?> {
        return t2.j_2.b(this)
    }

    /**
     * kind 20 cancels an m2.i_2.f_2 target. Every other kind cancels a fragment-side
     * androidx.fragment.app.q0_2.c_2 target.
     */
    override fun onCancel() {
        when (kind) {
            20 -> (target as m2.i_2.f_2).cancel()
            else -> (target as androidx.fragment.app.q0_2.c_2).cancel()
        }
    }

    override fun onCardUpdate() {
        BaseFeedCardView.b(target as BaseFeedCardView)
    }

    /**
     * On API 25 or higher, when flags has bit 0x1 set, read permission is requested before
     * anything else. If that request throws, the content is refused and false is returned without
     * building any payload.
     */
    override fun onCommitContent(inputContentInfo: z2.c_2, flags: Int, bundle: Bundle?): Boolean {
        val view = target as View
        var extras = bundle
        var accepted = false
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return accepted
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable
            // Copies the caller's bundle instead of mutating it, and creates a new one when none
            // was given. The unwrapped content info is stored in the copy.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val data = ClipData(inputContentInfo.getDescription(), ClipData.Item(inputContentInfo.getContentUri()))
        // The content goes to the view as a ClipData with the link URI and extras attached. Only a
        // null return counts as accepted; any non-null return leaves the result false.
        if (u2.u0_2.performReceiveContent(
                view,
                u2.e_2.b_2(data, 2).setLinkUri(inputContentInfo.getLinkUri()).setExtras(extras).build()
            ) == null
        ) {
            accepted = true
        }
        return accepted
    }

    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.a(file, target as List<Any?>)
    }

    /**
     * Applies the same new rotation to the objects held in fields k, e and m.
     */
    override fun onRotationChanged(rotation: Int) {
        val controller = target as j1.d_2
        controller.k.setTargetRotation(rotation)
        controller.e.setTargetRotation(rotation)
        controller.m.setTargetRotation(rotation)
    }

    /**
     * Replaces the stored transformation info with the latest update. No other work happens here.
     */
    override fun onTransformationInfoUpdate(transformationInfo: e0.o1_2.g_2) {
        (target as z0.i0_2).r = transformationInfo
    }

    override fun onSharedElementsReady() {
        val listener = target as SharedElementCallback.OnSharedElementsReadyListener
        androidx.core.app.a_2.l_2.b
        androidx.core.app.a_2.d_2.a(listener)
    }

    override fun or(predicate: t2.k_2<in Any?>): t2.k_2<Any?> {
        return t2.j_2.c(this, predicate)
    }

    /**
     * kind 21 checks whether target equals obj. Every other kind returns the inverse of the
     * predicate stored in target.
     */
    override fun test(obj: Any?): Boolean {
        return when (kind) {
            21 -> target == obj
            else -> !(target as t2.k_2<Any?>).test(obj)
        }
    }
}
