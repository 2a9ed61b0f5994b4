/*
 * Progress colours, mapped one-to-one onto design system loading colours by
 * FullscreenLoadingDialog.
 */
package kr.mellevo.common.view.widget

enum class LoadingBasicColor {
    WHITE,
    GREY,
}
