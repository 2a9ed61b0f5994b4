/*
 * Binds the item_favorites_location_shortcut_entry layout, a DesignLinearLayout root holding an
 * icon and a name view. inflate builds the tree and passes its root to bind, which finds the icon
 * first and then the name. It stops at the first absent one with a NullPointerException naming its
 * resource; on success the private constructor stores the root and both children.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemFavoritesLocationShortcutEntryBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignImageView iconFavoritesLocation;

  @NonNull
  public final DesignTextView nameFavoritesLocation;

  private ItemFavoritesLocationShortcutEntryBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignImageView iconFavoritesLocation,
      @NonNull DesignTextView nameFavoritesLocation) {
    this.rootView = rootView;
    this.iconFavoritesLocation = iconFavoritesLocation;
    this.nameFavoritesLocation = nameFavoritesLocation;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesLocationShortcutEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor given a container for its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesLocationShortcutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorites_location_shortcut_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesLocationShortcutEntryBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first miss breaks out with its id.
    int id;
    missingId: {
      id = R.id.icon_favorites_location;
      // The search covers the root's descendants, so the id may sit at any depth under the root,
      // not only among its direct children.
      DesignImageView iconFavoritesLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconFavoritesLocation == null) {
        break missingId;
      }

      id = R.id.name_favorites_location;
      DesignTextView nameFavoritesLocation = ViewBindings.findChildViewById(rootView, id);
      if (nameFavoritesLocation == null) {
        break missingId;
      }

      return new ItemFavoritesLocationShortcutEntryBinding((DesignLinearLayout) rootView,
          iconFavoritesLocation, nameFavoritesLocation);
    }
    // Reached only through a break, so id is the icon id when both views are absent, because the
    // icon is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
