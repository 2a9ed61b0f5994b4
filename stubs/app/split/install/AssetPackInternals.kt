// Stand-in for the internal classes of Play asset delivery (com.google.android.play:asset-delivery, not served on
// Maven Central) that app/split/install, a copy of its implementation, names: the members it calls.
package app.split.install

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.common.LocalTestingException
import core.Logger
import core.SplitService
import dagger.Lazy
import listeners.ListenerRegistry
import ra.BundleKeys
import java.io.File
import java.io.IOException

/** The connection to the store's asset-pack service and the bundles its calls take. */
class ExtractionService(
    @JvmField val packageName: String,
    @JvmField val serviceConnection: Connection,
    @JvmField val stateTracker: Any?,
    @JvmField val fileStorage: PackStorage?,
    @JvmField val statusTranslator: StatusTranslator,
    @JvmField val packSource: Any?,
) {
    fun interface Connection { fun getService(): SplitService }

    companion object {
        @JvmField val logger = Logger("AssetPackServiceImpl")
        @JvmStatic fun defaultOptions() = Bundle()
        @JvmStatic fun listToBundles(packNames: List<String>) = packNames.mapTo(ArrayList()) { Bundle().apply { putString("module_name", it) } }
        @JvmStatic fun mapToBundle(versions: Map<String, Int>) = Bundle().apply { versions.forEach { (name, version) -> putInt(name, version) } }
    }
}

/** The service's answer to one call, completing the caller's task. */
open class SessionCallback(@JvmField val service: ExtractionService, @JvmField val resultSource: TaskCompletionSource<Any?>) {
    /**
     * Both callbacks have empty bodies in this stub, so no call here sets a result or an error on
     * resultSource, and a task that waits on it is never completed by them.
     */
    open fun onChunkDescriptor(chunk: Bundle, options: Bundle) {}
    open fun onSessionStatesReceived(sessionStates: List<Bundle>) {}
}

class TaskResultCallback(service: ExtractionService, resultSource: TaskCompletionSource<Any?>) : SessionCallback(service, resultSource)

class DownloadStartCallback(service: ExtractionService, resultSource: TaskCompletionSource<Any?>, stateTracker: Any?, fileStorage: PackStorage?, packNames: List<String>) :
    SessionCallback(service, resultSource)

class GetPackStatesCallback(service: ExtractionService, resultSource: TaskCompletionSource<Any?>, stateTracker: Any?, fileStorage: PackStorage?, callback: PackStatesCallback) :
    SessionCallback(service, resultSource)

interface PackStatesCallback

fun interface StatusTranslator { fun resolveStatus(status: Int, packName: String): Int }

/** The pack states that a session bundle reports, one per name in its `pack_names`. */
class BundleParser private constructor(private val states: Map<String, AssetPackState>) {
    fun packStates() = states

    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle, translator: StatusTranslator, packSource: Any?) =
            BundleParser(bundle.getStringArrayList("pack_names").orEmpty().associateWith { name ->
                val status = translator.resolveStatus(bundle.getInt(BundleKeys.key("status", name)), name)
                object : AssetPackState() {
                    override fun name() = name
                    override fun status() = status
                }
            })
    }
}

/** Status codes: 1 pending, 2 downloading, 3 transferring, 4 completed, 5 failed, 6 canceled, 7 waiting for Wi-Fi. */
object PackStatus {
    @JvmStatic fun isTerminal(status: Int) = status == 4 || status == 5 || status == 6
    @JvmStatic fun isActive(status: Int) = status == 1 || status == 2 || status == 3 || status == 7
    @JvmStatic fun isTransitionAllowed(from: Int, to: Int) = !isTerminal(from) && to != from
}

class PackSession(@JvmField val packName: String, @JvmField val state: State) {
    class State(@JvmField var status: Int)
}

fun interface SessionOperation { fun call(): Any? }

/** The extraction sessions by id; operations on them run one at a time. */
open class SessionContext(@JvmField val packStorage: PackStorage) {
    @JvmField val sessions = HashMap<Int, PackSession>()

    @Synchronized fun run(operation: SessionOperation): Any? = operation.call()

    fun getSession(sessionId: Int) = sessions[sessionId] ?: throw PackException("Unknown session $sessionId", sessionId)

    companion object { @JvmField val logger = Logger("ExtractorSessionStoreView") }
}

class PackManager(packStorage: PackStorage) : SessionContext(packStorage) {
    fun submit(operation: SessionOperation) = run(operation)
}

/** The sessions of the given packs, by pack name. */
class ArgMapper(private val context: SessionContext, private val packNames: List<String>) : SessionOperation {
    override fun call() = context.sessions.values.filter { it.packName in packNames }.associateBy { it.packName }
}

/** Forgets a failed session. */
class SmartKeyRequest(private val context: SessionContext, private val sessionId: Int) : SessionOperation {
    override fun call() = context.sessions.remove(sessionId)
}

/** Pack files under `files/assetpacks/<pack>/<version>/<slot>`. */
class PackStorage(context: Context, packData: PackData?) {
    private val root = File(context.filesDir, "assetpacks")

    fun getPackDir(slot: Int, version: Long, packName: String) = File(root, "$packName/$version/$slot")
    fun getPackPath(slot: Int, version: Long, packName: String) = File(getPackDir(slot, version, packName), "_slices")

    /**
     * The slot argument is not used in this stub. Every version folder of the pack except the
     * given version is deleted, with all of its slots.
     */
    fun removeOldVersions(slot: Int, version: Long, packName: String) {
        File(root, packName).listFiles()?.filter { it.name != version.toString() }?.forEach { it.deleteRecursively() }
    }

    @Throws(IOException::class)
    fun lookup(packName: String): File? = File(root, packName).takeIf { it.isDirectory }

    companion object { @JvmStatic fun delete(file: File) = file.deleteRecursively() }
}

class PackLogger(@JvmField val storage: PackStorage) {
    @JvmField val notifier = Notifier()

    class Notifier { @JvmField var listener: Any? = null }

    companion object { @JvmField val logger = Logger("AssetPackManager") }
}

/** The local-testing service: status updates go out as intents. */
class ModuleManager(@JvmField val intentSender: IntentSender) {
    fun interface IntentSender { fun send(intent: Intent) }

    @Throws(LocalTestingException::class)
    fun updateStatus(sessionId: Int, status: Int, moduleName: String) {
        intentSender.send(Intent().putExtra("session_id", sessionId).putExtra("status", status).putExtra("module_name", moduleName))
    }

    companion object { @JvmField val logger = Logger("FakeAssetPackService") }
}

class PendingPack(@JvmField val packName: String, @JvmField val packVersion: Long, @JvmField val fromVersion: Int, @JvmField val toVersion: Int, @JvmField val sessionId: Int)

fun interface PackService { fun notifyModuleCompleted(sessionId: Int, packName: String) }

fun interface ChunkFileService { fun getChunkFileDescriptor(sessionId: Int, packName: String, sliceId: String, chunkNumber: Int): Task<ParcelFileDescriptor> }

fun interface GeofencesReceivedEvent { fun onPackPromoted(packName: String) }

class ContextHolder private constructor(@JvmField val context: Context) {
    companion object { @JvmStatic fun create(context: Context) = ContextHolder(context) }
}

open class ExtractionException(@JvmField val chunk: Int, @JvmField val file: String?) : RuntimeException("Extraction of chunk $chunk of $file failed")

abstract class CheckpointBase {
    abstract fun getFileExtractionStatus(): Int
    abstract fun getPreviousChunk(): Int
    abstract fun getFileOffset(): Long
    abstract fun getRemainingBytes(): Long
    abstract fun getFilePath(): String?
}

abstract class ZipEntryBase {
    abstract fun getCompressionMethod(): Int
    abstract fun getSize(): Long
    abstract fun getName(): String?
    abstract fun isEndOfArchive(): Boolean
    abstract fun isPartial(): Boolean
    abstract fun getHeaderBytes(): ByteArray?
}

/** A file's data within an APK: its path, offset and size. */
class BikeUserController(@JvmField val apkPath: String, @JvmField val offset: Long, @JvmField val size: Long)

class PackCoordinator(storage: PackStorage, first: Lazy<*>, manager: PackManager, second: Lazy<*>, listener: GeofencesReceivedEvent, registry: ListenerRegistry, lock: ServiceLock)

class ContentCardsStorageProvider(context: Context, storage: PackStorage, logger: PackLogger, settings: PackSettings)

class ChunkExtractor(storage: PackStorage)

class PackStatesExtractor(storage: PackStorage)

class PackData

class PackSettings

class PackRegistry

class ModuleRegistry

class FileStore

class ErrorHandler

class ServiceLock

class StateAnalyticsSource

class SharedComponent
