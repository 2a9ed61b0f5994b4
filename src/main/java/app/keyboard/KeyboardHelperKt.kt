/*
 * Exposes each KeyboardHelper function as an extension on View, EditText, TextView, dialog or
 * Context, passing the receiver straight through. showKeyboardInScroll chains a keyboard request
 * with a delayed scroll to the view.
 */
package app.keyboard

import android.content.Context
import android.widget.EditText
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.recyclerview.animation.scrollToView

/**
 * 软键盘
 */
fun View.hideKeyboard(onResult: (Int) -> Unit = {}) = KeyboardHelper.hideKeyboard(this, onResult)

/**
 * 显示软键盘
 */
fun View.showKeyboard(onResult: (Int) -> Unit = {}) = KeyboardHelper.showKeyboard(this, onResult)

/**
 * 弹窗页面打开键盘
 */
fun AppCompatDialog.openKeyboardWhenShow() = KeyboardHelper.openKeyboardWhenShow(this)

/**
 * 光标移动到最后
 */
fun EditText.moveCursorToEnd() = KeyboardHelper.moveCursorToEnd(this)

/**
 * 通过反射设置光标颜色
 */
fun TextView.setCursorColor(color: Int) = KeyboardHelper.setCursorColor(this, color)

/**
 * 手动触发光标闪烁
 */
fun EditText.blinkCursor() = KeyboardHelper.blinkCursor(this)

/**
 * 是否使用硬件键盘
 */
fun Context.isHardwareKeyboard(): Boolean = KeyboardHelper.isHardwareKeyboard(this)

/**
 * 输入框弹出键盘，焦点自动滚动定位到输入框
 */
fun View.showKeyboardInScroll(scrollView: ScrollView, offset: Int = 0) {
    // The scroll is scheduled only from the show result callback, so it never runs when no input
    // method service exists; it then waits another 100 ms and passes the view and offset to
    // scrollToView.
    showKeyboard {
        scrollView.postDelayed({ scrollView.scrollToView(this@showKeyboardInScroll, offset) }, 100)
    }
}
