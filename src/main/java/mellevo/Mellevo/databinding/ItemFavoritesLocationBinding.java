/*
 * Binds the item_favorites_location layout, exposing its two text views and two image views
 * alongside the DesignConstraintLayout root. inflate creates the tree and delegates to bind, which
 * resolves the four children by id in a fixed order. The binding is built only once all four are
 * present; otherwise bind throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemFavoritesLocationBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView favoritesLocationAddress;

  @NonNull
  public final DesignTextView favoritesLocationName;

  @NonNull
  public final DesignImageView iconFavoritesLocation;

  @NonNull
  public final DesignImageView iconNext;

  /**
   * Receives views that bind has already checked, so each public field is non-null for the life of
   * the binding.
   */
  private ItemFavoritesLocationBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView favoritesLocationAddress,
      @NonNull DesignTextView favoritesLocationName,
      @NonNull DesignImageView iconFavoritesLocation, @NonNull DesignImageView iconNext) {
    this.rootView = rootView;
    this.favoritesLocationAddress = favoritesLocationAddress;
    this.favoritesLocationName = favoritesLocationName;
    this.iconFavoritesLocation = iconFavoritesLocation;
    this.iconNext = iconNext;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorites_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesLocationBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first miss breaks out with its id.
    int id;
    missingId: {
      id = R.id.favorites_location_address;
      // findChildViewById is generic, so if the view under this id is not a DesignTextView, the
      // implicit cast on assignment throws ClassCastException rather than reaching the missing-id
      // path.
      DesignTextView favoritesLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLocationAddress == null) {
        break missingId;
      }

      id = R.id.favorites_location_name;
      DesignTextView favoritesLocationName = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLocationName == null) {
        break missingId;
      }

      id = R.id.icon_favorites_location;
      DesignImageView iconFavoritesLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconFavoritesLocation == null) {
        break missingId;
      }

      id = R.id.icon_next;
      DesignImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces only after all four children were
      // found.
      return new ItemFavoritesLocationBinding((DesignConstraintLayout) rootView,
          favoritesLocationAddress, favoritesLocationName, iconFavoritesLocation, iconNext);
    }
    // getResourceName turns the stored int back into a package:type/entry string, so the message
    // is readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
