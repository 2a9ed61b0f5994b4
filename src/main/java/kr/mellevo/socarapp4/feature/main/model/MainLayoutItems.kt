/*
 * Pairs a list of main-screen components with a uuid string.
 */
package kr.mellevo.socarapp4.feature.main.model

import main.binder.items.MainComponent

data class MainLayoutItems(
    val items: List<MainComponent>,
    val uuid: String
)
