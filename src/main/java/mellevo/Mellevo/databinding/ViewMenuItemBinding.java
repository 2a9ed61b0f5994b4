/*
 * Binds a menu row from the view_menu_item layout: a DesignConstraintLayout root holding the main
 * text, left and right sub-texts, a badge, a chevron and a bottom divider. The one-argument
 * inflate delegates to the three-argument form with no parent. That form inflates the layout
 * detached, optionally adds the root to parent, and hands it to bind. bind resolves the six child
 * IDs in a fixed order and either builds the binding with all of them or throws, naming the first
 * ID it could not find.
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
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ViewMenuItemBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView menuItemBadge;

  @NonNull
  public final DesignView menuItemBottomDivider;

  @NonNull
  public final DesignImageView menuItemChevron;

  @NonNull
  public final DesignTextView menuItemSubTextLeft;

  @NonNull
  public final DesignTextView menuItemSubTextRight;

  @NonNull
  public final DesignTextView menuItemText;

  private ViewMenuItemBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView menuItemBadge, @NonNull DesignView menuItemBottomDivider,
      @NonNull DesignImageView menuItemChevron, @NonNull DesignTextView menuItemSubTextLeft,
      @NonNull DesignTextView menuItemSubTextRight, @NonNull DesignTextView menuItemText) {
    this.rootView = rootView;
    this.menuItemBadge = menuItemBadge;
    this.menuItemBottomDivider = menuItemBottomDivider;
    this.menuItemChevron = menuItemChevron;
    this.menuItemSubTextLeft = menuItemSubTextLeft;
    this.menuItemSubTextRight = menuItemSubTextRight;
    this.menuItemText = menuItemText;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params, and attachToParent
    // false keeps addView from ever being called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent, which gives bind the view it expects.
    View root = inflater.inflate(R.layout.view_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the null check, so whichever check breaks leaves
    // the failing ID behind; with the badge present but no divider, id is menu_item_bottom_divider
    // when control reaches the exception.
    missingId: {
      id = R.id.menu_item_badge;
      DesignImageView menuItemBadge = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemBadge == null) {
        break missingId;
      }

      id = R.id.menu_item_bottom_divider;
      DesignView menuItemBottomDivider = (DesignView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemBottomDivider == null) {
        break missingId;
      }

      id = R.id.menu_item_chevron;
      DesignImageView menuItemChevron = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemChevron == null) {
        break missingId;
      }

      id = R.id.menu_item_sub_text_left;
      DesignTextView menuItemSubTextLeft = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemSubTextLeft == null) {
        break missingId;
      }

      id = R.id.menu_item_sub_text_right;
      DesignTextView menuItemSubTextRight = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemSubTextRight == null) {
        break missingId;
      }

      id = R.id.menu_item_text;
      DesignTextView menuItemText = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      // The root cast assumes the view passed to bind is a DesignConstraintLayout; the casts above
      // already throw ClassCastException if any of the six children has the wrong type.
      return new ViewMenuItemBinding((DesignConstraintLayout) rootView, menuItemBadge,
          menuItemBottomDivider, menuItemChevron, menuItemSubTextLeft, menuItemSubTextRight,
          menuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
