/*
 * Builds an ordered intent list by walking a chain of parent composers: each one takes its
 * parent's list, then appends its own intent through appendIfNew. createIntents chooses between
 * two chains. The primary chain is built from each level's createIntent, and the fallback chain
 * from welcome-screen intents. Typed arguments go onto intents through the shared StateBundler
 * under keys derived from class names.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import app.state.PermissionApplication
import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity

abstract class ChainedIntentComposer(
    protected val intentExtractor: StateBundler,
    protected val uri: Uri,
    private val parent: ChainedIntentComposer? = null
) : BaseIntentComposer() {

    open fun createIntentChain(context: Context, primary: Boolean): List<Intent> {
        return if (primary) {
            collectPrimaryIntents(context)
        } else {
            collectFallbackIntents(context)
        }
    }

    open fun collectPrimaryIntents(context: Context): List<Intent> {
        // The recursion runs root-first, so the topmost parent's intent lands at index 0 and this
        // composer's intent comes last. A null parent starts from an empty list.
        val previous = parent?.collectPrimaryIntents(context) ?: emptyList()
        // A null result here leaves the parent's list unchanged.
        val current = createIntent(context)
        return previous.appendIfNew(current)
    }

    open fun createWelcomeIntent(context: Context): Intent {
        return Intent(context, WelcomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Without a tab query parameter, the welcome intent carries no scheme args.
            val tab = uri.getQueryParameter("tab")
            if (tab != null) {
                val args = WelcomeActivity.SchemeArgs(tab)
                val keyName = "${WelcomeActivity.SchemeArgs::class.qualifiedName ?: WelcomeActivity.SchemeArgs::class.jvmName}<scheme-intent-args>"
                intentExtractor.putToStartIntent(this, keyName, args, WelcomeActivity.SchemeArgs::class)
            }
        }
    }

    fun collectFallbackIntents(context: Context): List<Intent> {
        val previous = parent?.collectFallbackIntents(context) ?: emptyList()
        // Every level offers a welcome intent, but after the root's is added the last entry is
        // WelcomeActivity, so appendIfNew drops the rest and the fallback list holds exactly one
        // intent.
        val current = createWelcomeIntent(context)
        return previous.appendIfNew(current)
    }

    override fun createIntents(context: Context, primary: Boolean): List<Intent> {
        return createIntentChain(context, primary)
    }

    override fun skipAppStateCheck(): Boolean = false

    // The args helpers the composers call: the same keys that they spell out where they call intentExtractor.putToStartIntent.
    protected fun getQueryParameter(key: String): String? = uri.getQueryParameter(key)

    protected inline fun <reified T : Any> Intent.putSchemeIntentArgs(args: T): Intent = apply {
        intentExtractor.putToStartIntent(this, "${T::class.qualifiedName ?: T::class.jvmName}<scheme-intent-args>", args, T::class)
    }

    protected inline fun <reified T : Any> Intent.putStartArgs(args: T): Intent = apply {
        intentExtractor.putToStartIntent(this, "${T::class.qualifiedName ?: T::class.jvmName}<start-intent-args>", args, T::class)
    }

    /**
     * Same as putStartArgs: the key uses the <start-intent-args> suffix, not the scheme one.
     */
    protected inline fun <reified T : Any> Intent.putToStartIntent(args: T): Intent = putStartArgs(args)

    /**
     * Passes a caller-chosen key straight through, for keys not built from a class name.
     */
    protected fun <T : Any> Intent.putToStartIntent(key: String, value: T?, type: KClass<T>): Intent = apply {
        intentExtractor.putToStartIntent(this, key, value, type)
    }

    /** This intent when an installed app can open it, else the one [next] gives. */
    protected fun Intent.or(next: () -> Intent): Intent =
        if (resolveActivity(PermissionApplication.context.packageManager) != null) this else next()

    companion object {

        // Appends the intent unless it repeats the last one or the last one is the welcome screen.
        private fun List<Intent>.appendIfNew(intent: Intent?): List<Intent> {
            val list = this
            if (intent == null) {
                return list
            }

            val last = list.lastOrNull()
            if (last == null) {
                return list + intent
            }

            // filterEquals compares action, data, type, component, categories and package but not
            // extras, so an intent that differs only in its args is still dropped.
            if (last.filterEquals(intent)) {
                return list
            }

            val lastClassName = last.component?.className
            // Example: [X, Welcome] plus Y stays [X, Welcome]. An intent with no component has a
            // null class name and passes this check.
            if (lastClassName == WelcomeActivity::class.java.name) {
                return list
            }

            return list + intent
        }
    }
}
