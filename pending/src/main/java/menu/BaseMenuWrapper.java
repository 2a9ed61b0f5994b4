/*
 * Turns support-library menu items and submenus into platform MenuItem and SubMenu objects and
 * keeps one wrapper per wrapped object, so asking again for the same object hands back the earlier
 * wrapper. Both methods share the context given to the constructor and each builds its own cache
 * map only on first use. Anything that is not a support type passes through untouched.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import collection.WrapperMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class BaseMenuWrapper {

    // Wrappers are created lazily and cached per wrapped support item.
    public WrapperMap<SupportMenuItem, MenuItem> menuItemWrappers;
    public WrapperMap<SupportSubMenu, SubMenu> subMenuWrappers;
    /**
     * Handed to every MenuItemWrapper and SubMenuWrapper built here.
     */
    public final Context context;

    public BaseMenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            final SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (menuItemWrappers == null) {
                menuItemWrappers = new WrapperMap<>();
            }
            MenuItem wrappedItem = menuItemWrappers.get(supportMenuItem);
            // A null lookup means no wrapper yet, so one is built and stored; a second call with
            // the same support item returns that first wrapper rather than a new one.
            if (wrappedItem == null) {
                wrappedItem = new MenuItemWrapper(context, supportMenuItem);
                menuItemWrappers.put(supportMenuItem, wrappedItem);
            }
            return wrappedItem;
        }
        // Plain platform items go back as given, so callers may pass either kind without checking.
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            final SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (subMenuWrappers == null) {
                subMenuWrappers = new WrapperMap<>();
            }
            SubMenu wrappedMenu = subMenuWrappers.get(supportSubMenu);
            if (wrappedMenu == null) {
                wrappedMenu = new SubMenuWrapper(context, supportSubMenu);
                subMenuWrappers.put(supportSubMenu, wrappedMenu);
            }
            return wrappedMenu;
        }
        // Same pass-through as for menu items: a non-support submenu is neither wrapped nor
        // cached.
        return subMenu;
    }
}
