/*
 * Wraps a drawer submenu row whose root view is itself a MenuItem, so getRoot() and the menuItem
 * field return the same object. Callers get a binding either by inflating the layout through an
 * inflate overload or by passing an existing view to bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kr.mellevo.socarapp4.common.view.widget.MenuItem;

import mellevo.Mellevo.R;

public final class ItemDrawerSubmenuBinding implements ViewBinding {
    private final MenuItem rootView;
    public final MenuItem menuItem;

    private ItemDrawerSubmenuBinding(MenuItem rootView, MenuItem menuItem) {
        this.rootView = rootView;
        this.menuItem = menuItem;
    }

    @Override
    public MenuItem getRoot() {
        return this.rootView;
    }

    public static ItemDrawerSubmenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDrawerSubmenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The row is inflated detached because inflating with attachToRoot true would make
        // LayoutInflater return the parent instead of the row. addView then attaches it only on
        // request, and that call needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_drawer_submenu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemDrawerSubmenuBinding bind(View view) {
        if (view != null) {
            MenuItem menuItem = (MenuItem) view;
            return new ItemDrawerSubmenuBinding(menuItem, menuItem);
        }
        throw new NullPointerException("rootView");
    }
}
