/*
 * Adapts a Kotlin lambda to Runnable so it can be passed to executors and handlers.
 */
package com.kakao.ad.core

internal class BlockRunnable(private val block: () -> Unit) : Runnable {

    override fun run() {
        block()
    }
}
