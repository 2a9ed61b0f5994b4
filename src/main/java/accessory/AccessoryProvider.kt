package accessory

import android.content.res.ColorStateList

/** A text field's accessory icon and loading animation (resource ids; 0 for none). */
interface AccessoryProvider {
    var accessoryImage: Int
    var accessoryImageTint: ColorStateList?
    var accessoryLoading: Int
}
