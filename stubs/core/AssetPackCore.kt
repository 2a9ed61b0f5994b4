// Stand-in for the internal classes of Play asset delivery (com.google.android.play:asset-delivery, not served on
// Maven Central) that app/split/install, a copy of its implementation, names: the members it calls.
package core

import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import app.split.install.SessionCallback
import com.google.android.gms.tasks.TaskCompletionSource

class Logger(private val tag: String) {
    fun error(format: String, vararg args: Any?) { Log.e(tag, format.format(*args)) }
    fun errorWithException(error: Throwable, format: String, vararg args: Any?) { Log.e(tag, format.format(*args), error) }
    fun warn(format: String, vararg args: Any?) { Log.w(tag, format.format(*args)) }
}

/** The store's asset-pack service; each call answers through its callback. */
interface SplitService {
    @Throws(RemoteException::class) fun startDownload(packageName: String, packs: List<Bundle>, versions: Bundle, callback: SessionCallback)
    @Throws(RemoteException::class) fun getPackStates(packageName: String, packs: List<Bundle>, versions: Bundle, callback: SessionCallback)
    @Throws(RemoteException::class) fun syncPacks(packageName: String, versions: Bundle, callback: SessionCallback)
    @Throws(RemoteException::class) fun cancelDownloads(packageName: String, packs: List<Bundle>, options: Bundle, callback: SessionCallback)
    @Throws(RemoteException::class) fun removePack(packageName: String, pack: Bundle, options: Bundle, callback: SessionCallback)
    @Throws(RemoteException::class) fun notifyChunkTransferred(packageName: String, chunk: Bundle, options: Bundle, callback: SessionCallback)
    @Throws(RemoteException::class) fun getChunkFileDescriptor(packageName: String, chunk: Bundle, options: Bundle, callback: SessionCallback)
}

/** A call to the service; a failure that escapes it fails the caller's task. */
abstract class Task2(private val completion: TaskCompletionSource<*>?) : Runnable {
    abstract fun execute()

    override fun run() {
        try {
            execute()
        } catch (e: Exception) {
            completion?.trySetException(e)
        }
    }
}
