/*
 * Packs one of three deferred jobs into a Callable, so a caller can run it later, for example on
 * another thread. The jobs are a memory cache lookup, a preference store read and a notification
 * build. Both constructors place their arguments in four untyped slots, and call casts them back
 * according to what. The slot order in each constructor must therefore match the casts in call.
 * Every branch returns its result wrapped in Optional.
 */
package app.fileops

import android.os.Bundle
import app.prefs.BaseCache
import app.prefs.MemoryCache
import app.prefs.MemoryCache.IdentityFunction
import app.prefs.PrefCache
import app.recyclerview.animation.toastDebug
import kr.mellevo.lib.notification.model.NotificationChannelSetting
import kr.mellevo.lib.notification.model.NotificationDto
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.notNull
import kr.mellevo.socarapp4.common.controller.NotificationController
import kr.mellevo.socarapp4.common.notification.unit.BigPictureNotification
import notification.builders.ExpandedTextNotification
import notification.isValidNotification
import java.lang.reflect.Type
import java.util.concurrent.Callable

class ExportTask : Callable<Any?> {

    /**
     * For what 1 or 2 the slots hold the cache, domain name, name and key-or-type. For what 3 they
     * hold the dto, controller, setting and extras.
     */
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    private var fourth: Any? = null

    // 1: memory cache lookup, 2: preference lookup, 3: notification build
    private val what: Int

    /**
     * Only 1 or 2 suit these arguments, because any other value reaches the notification branch,
     * whose casts would fail.
     */
    constructor(cache: BaseCache, domainName: String, name: String, keyOrType: Any, what: Int) {
        this.what = what
        this.first = cache
        this.second = domainName
        this.third = name
        this.fourth = keyOrType
    }

    constructor(dto: NotificationDto, controller: NotificationController, setting: NotificationChannelSetting, extras: Bundle) {
        what = 3
        this.first = dto
        this.second = controller
        this.third = setting
        this.fourth = extras
    }

    override fun call(): Any? {
        return when (what) {
            // The key is built from the domain name, the name and fourth, which must be a String
            // on this path.
            1 -> ((first as MemoryCache).entries.get(
                MemoryCache.getMapKey(second as String, third as String, fourth as String)
            ) as Optional<Any>?).notNull().map(IdentityFunction)
            // Here fourth must be a reflective Type, which the named store uses to read the value
            // stored under the name.
            2 -> (first as PrefCache).store.obtain(second as String).get<Any?>(third as String, fourth as Type).asOptional()
            else -> { // 3
                val dto = first as NotificationDto
                val controller = second as NotificationController
                val setting = third as NotificationChannelSetting
                val extras = fourth as Bundle
                // An image URL always selects the big-picture style. Without one, a valid dto gets
                // expanded text.
                if (dto.imgUrl != null) {
                    BigPictureNotification(controller.context, setting, dto, extras).asOptional()
                } else {
                    if (dto.isValidNotification()) {
                        ExpandedTextNotification(controller.context, setting, dto, extras).asOptional()
                    } else {
                        // An invalid dto without an image is logged and shown as a debug toast,
                        // and no notification is returned.
                        IllegalStateException().let {
                            it.logError(it)
                            it
                        }.let {
                            it.toastDebug()
                            Optional.none<Any>()
                        }
                    }
                }
            }
        }
    }
}
