/*
 * Three loading priority levels, declared in ascending order LOW, NORMAL, HIGH.
 */
package kr.mellevo.common.view.widget

enum class LoadingPriority {

    LOW,
    NORMAL,
    HIGH,
}
