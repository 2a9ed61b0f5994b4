/*
 * Binds the item_filter_header layout, exposing a description and a title text view plus
 * titleLayout. bind looks up the description first and then the title, and takes titleLayout from
 * the root itself. As a result, titleLayout and getRoot() return the same DesignConstraintLayout.
 * A missing text view ends in a NullPointerException naming its resource.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView filterDescription;

  @NonNull
  public final DesignTextView filterTitle;

  @NonNull
  public final DesignConstraintLayout titleLayout;

  /**
   * titleLayout and rootView arrive as the same object, so changes made through one are visible
   * through the other.
   */
  private ItemFilterHeaderBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView filterDescription, @NonNull DesignTextView filterTitle,
      @NonNull DesignConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.filterDescription = filterDescription;
    this.filterTitle = filterTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterHeaderBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first miss breaks out with its id.
    int id;
    missingId: {
      id = R.id.filter_description;
      DesignTextView filterDescription = ViewBindings.findChildViewById(rootView, id);
      if (filterDescription == null) {
        break missingId;
      }

      id = R.id.filter_title;
      DesignTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // titleLayout is taken from the root rather than searched for, since findChildViewById does
      // not examine the root view itself.
      DesignConstraintLayout titleLayout = (DesignConstraintLayout) rootView;

      return new ItemFilterHeaderBinding((DesignConstraintLayout) rootView, filterDescription,
          filterTitle, titleLayout);
    }
    // id here is either filter_description or filter_title; titleLayout can never be the missing
    // view because it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
