/*
 * Binds the views of the activity_search_location layout to typed fields, so callers reach each
 * child without repeated lookups. A binding is made in one of two ways: inflate builds the layout
 * and hands its root to bind, or bind is called directly on a view tree that already exists. bind
 * casts the root, then looks up fourteen child views by id in a fixed order. The private
 * constructor runs only when every lookup has succeeded, so each public field of a returned
 * binding is non-null. A layout that lacks any of these children makes bind throw instead of
 * returning a partial binding.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.lib.view.widget.FocusEaterView;
import kr.mellevo.socarapp4.feature.reservation.location.favorites.shortcut.FavoritesLocationShortcutRecyclerView;

import mellevo.Mellevo.R;

public final class ActivitySearchLocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind stores this same object in background as
   * well.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself to this type, so background and getRoot()
   * refer to one object.
   */
  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignTextView buttonFavoritesLocationModify;

  @NonNull
  public final DesignConstraintLayout containerLocationSearchBar;

  @NonNull
  public final DesignConstraintLayout containerSearchLocation;

  @NonNull
  public final DesignView dividerFavoritesLocation;

  @NonNull
  public final FocusEaterView focusEater;

  @NonNull
  public final DesignEditText inputSearchLocation;

  @NonNull
  public final DesignImageView locationIcon;

  /**
   * Typed as FavoritesLocationShortcutRecyclerView rather than DesignRecyclerView. The layout must
   * declare that class under this id, or the typed assignment in bind fails.
   */
  @NonNull
  public final FavoritesLocationShortcutRecyclerView recyclerViewFavoritesLocation;

  @NonNull
  public final DesignRecyclerView recyclerViewSearchLocation;

  @NonNull
  public final DesignImageView searchLocationDeleteIcon;

  @NonNull
  public final DesignTextView searchLocationSubtitleText;

  @NonNull
  public final DesignTextView searchLocationTitle;

  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignView viewShadow;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what lets all the
   * fields be declared non-null.
   */
  private ActivitySearchLocationBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background,
      @NonNull DesignTextView buttonFavoritesLocationModify,
      @NonNull DesignConstraintLayout containerLocationSearchBar,
      @NonNull DesignConstraintLayout containerSearchLocation,
      @NonNull DesignView dividerFavoritesLocation, @NonNull FocusEaterView focusEater,
      @NonNull DesignEditText inputSearchLocation, @NonNull DesignImageView locationIcon,
      @NonNull FavoritesLocationShortcutRecyclerView recyclerViewFavoritesLocation,
      @NonNull DesignRecyclerView recyclerViewSearchLocation,
      @NonNull DesignImageView searchLocationDeleteIcon,
      @NonNull DesignTextView searchLocationSubtitleText, @NonNull DesignTextView searchLocationTitle,
      @NonNull MellevoToolbar toolbar, @NonNull DesignView viewShadow) {
    this.rootView = rootView;
    this.background = background;
    this.buttonFavoritesLocationModify = buttonFavoritesLocationModify;
    this.containerLocationSearchBar = containerLocationSearchBar;
    this.containerSearchLocation = containerSearchLocation;
    this.dividerFavoritesLocation = dividerFavoritesLocation;
    this.focusEater = focusEater;
    this.inputSearchLocation = inputSearchLocation;
    this.locationIcon = locationIcon;
    this.recyclerViewFavoritesLocation = recyclerViewFavoritesLocation;
    this.recyclerViewSearchLocation = recyclerViewSearchLocation;
    this.searchLocationDeleteIcon = searchLocationDeleteIcon;
    this.searchLocationSubtitleText = searchLocationSubtitleText;
    this.searchLocationTitle = searchLocationTitle;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the outermost view of the layout, the same view that inflate adds to the parent when
   * asked to.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout parameters are not built
   * for any container. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout parameters are generated for
   * it. Attachment is done by hand afterwards so that bind always receives this layout's root and
   * not the parent.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree created elsewhere, as long as its root is a DesignConstraintLayout and
   * each required id sits below it. A root of another type fails at the cast on the first line,
   * before any lookup runs.
   */
  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    DesignConstraintLayout background = (DesignConstraintLayout) rootView;
    // Declared outside the labeled block so the last value assigned to it survives the break and
    // reaches the error code after the block.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both focus_eater and toolbar were
      // absent, id would still hold focus_eater's constant when the block is left, and the message
      // would name only that one.
      id = R.id.button_favorites_location_modify;
      DesignTextView buttonFavoritesLocationModify = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavoritesLocationModify == null) {
        break missingId;
      }

      id = R.id.container_location_search_bar;
      DesignConstraintLayout containerLocationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (containerLocationSearchBar == null) {
        break missingId;
      }

      id = R.id.container_search_location;
      DesignConstraintLayout containerSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchLocation == null) {
        break missingId;
      }

      id = R.id.divider_favorites_location;
      DesignView dividerFavoritesLocation = ViewBindings.findChildViewById(rootView, id);
      if (dividerFavoritesLocation == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.input_search_location;
      DesignEditText inputSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchLocation == null) {
        break missingId;
      }

      id = R.id.location_icon;
      DesignImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_favorites_location;
      // Assigning to the declared type casts the found view. A view with this id but of another
      // class therefore throws ClassCastException here rather than the missing-view error.
      FavoritesLocationShortcutRecyclerView recyclerViewFavoritesLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavoritesLocation == null) {
        break missingId;
      }

      id = R.id.recycler_view_search_location;
      DesignRecyclerView recyclerViewSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchLocation == null) {
        break missingId;
      }

      id = R.id.search_location_delete_icon;
      DesignImageView searchLocationDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_location_subtitle_text;
      DesignTextView searchLocationSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationSubtitleText == null) {
        break missingId;
      }

      id = R.id.search_location_title;
      DesignTextView searchLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      DesignView viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The root is passed twice, once as
      // rootView and once as background.
      return new ActivitySearchLocationBinding((DesignConstraintLayout) rootView, background,
          buttonFavoritesLocationModify, containerLocationSearchBar, containerSearchLocation,
          dividerFavoritesLocation, focusEater, inputSearchLocation, locationIcon,
          recyclerViewFavoritesLocation, recyclerViewSearchLocation, searchLocationDeleteIcon,
          searchLocationSubtitleText, searchLocationTitle, toolbar, viewShadow);
    }
    // Turns the numeric id of the failed lookup into its resource name (package, type and entry),
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never holds a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
