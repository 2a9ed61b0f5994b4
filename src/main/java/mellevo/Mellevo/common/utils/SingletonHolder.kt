/*
 * Lazily creates one shared instance from a creator function, using a volatile fast-path read and
 * a synchronized double check.
 */
package mellevo.Mellevo.common.utils

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Releases the creator lambda; it is never needed again once the instance is set.
                creator = null
                created
            }
        }
    }
}
