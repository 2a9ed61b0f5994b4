/*
 * Application subclass that stores itself in a static field during onCreate. Code can then reach
 * it without passing a Context around.
 */
package app.state

import android.app.Application

@Suppress("LeakingThis")
open class PermissionApplication: Application() {
    val application: Application get() = this

    val context: PermissionApplication get() = this
    
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @Volatile private var instance: PermissionApplication? = null
        
        /**
         * Throws NullPointerException if read before onCreate has stored the instance.
         */
        val context: PermissionApplication @JvmName("contextValue") get() = instance!!

        fun getContext(): PermissionApplication = context
    }
}
