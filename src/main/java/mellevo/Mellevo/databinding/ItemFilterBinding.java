/*
 * Binds the item_filter layout: a DesignConstraintLayout root with a category text view, a
 * ChipGroup container, a help image and a checkable select-all view. Construction always goes
 * through bind, which resolves those four children by id in declaration order. bind throws a
 * NullPointerException with the first missing id's resource name, so a returned binding never
 * holds a null child.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView carCategory;

  @NonNull
  public final ChipGroup carNameContainer;

  @NonNull
  public final DesignImageView imageHelp;

  @NonNull
  public final DesignCheckedTextView selectAll;

  /**
   * Only bind calls this, after each lookup has succeeded; the root and children are stored as the
   * references given.
   */
  private ItemFilterBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView carCategory, @NonNull ChipGroup carNameContainer,
      @NonNull DesignImageView imageHelp, @NonNull DesignCheckedTextView selectAll) {
    this.rootView = rootView;
    this.carCategory = carCategory;
    this.carNameContainer = carNameContainer;
    this.imageHelp = imageHelp;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the parent is passed to inflate, its layout params apply to the inflated root even
    // when the root is not attached.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first miss breaks out with its id.
    int id;
    missingId: {
      id = R.id.car_category;
      DesignTextView carCategory = ViewBindings.findChildViewById(rootView, id);
      if (carCategory == null) {
        break missingId;
      }

      id = R.id.car_name_container;
      // The declared type fixes what the lookup must find; a view of another class under
      // car_name_container throws ClassCastException here instead of a missing-id error.
      ChipGroup carNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (carNameContainer == null) {
        break missingId;
      }

      id = R.id.image_help;
      DesignImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.select_all;
      DesignCheckedTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      return new ItemFilterBinding((DesignConstraintLayout) rootView, carCategory, carNameContainer,
          imageHelp, selectAll);
    }
    // Example: if car_category exists but car_name_container does not, the block exits at the
    // second check, and the message names car_name_container even if image_help is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
