/*
 * Inflates or wraps a drawer menu item whose root view is a MenuItem, exposed both from getRoot
 * and as the menuItem field; bind validates and casts it without any child lookups.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.socarapp4.common.view.widget.MenuItem;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemDrawerMenuBinding implements ViewBinding {
  private final MenuItem rootView;

  /**
   * Always the same object as the root, since bind assigns both from one cast.
   */
  public final MenuItem menuItem;

  private ItemDrawerMenuBinding(MenuItem rootView, MenuItem menuItem) {
    this.rootView = rootView;
    this.menuItem = menuItem;
  }

  @Override
  public MenuItem getRoot() {
    return rootView;
  }

  public static ItemDrawerMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDrawerMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDrawerMenuBinding bind(View rootView) {
    // Needed since a null root would otherwise pass the cast and yield a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MenuItem menuItem = (MenuItem) rootView;

    return new ItemDrawerMenuBinding((MenuItem) rootView, menuItem);
  }
}
