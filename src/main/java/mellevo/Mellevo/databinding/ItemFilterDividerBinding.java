/*
 * Binds the item_filter_divider layout, a DesignConstraintLayout root with one DesignImageView
 * child. With a single required view, bind needs no labelled block: it checks the one lookup and
 * throws directly.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemFilterDividerBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView divider;

  private ItemFilterDividerBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDividerBinding bind(@NonNull View rootView) {
    // findChildViewById searches under the root, not the root itself, so the divider must be a
    // descendant.
    int id = R.id.divider;
    DesignImageView divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      // The message turns the id into its package:type/entry resource name rather than printing
      // the raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the child lookup, so a missing divider is reported before a wrong
    // root type.
    return new ItemFilterDividerBinding((DesignConstraintLayout) rootView, divider);
  }
}
