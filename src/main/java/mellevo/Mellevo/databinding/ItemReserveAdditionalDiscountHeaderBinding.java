/*
 * Binds the item_reserve_additional_discount_header layout: a title, a subtitle, a tag container
 * and a Flow helper. inflate creates the tree and calls bind, which looks up subtitle,
 * tag_container, tag_list and title in that order. All four must be present for the private
 * constructor to run, and the first absent one raises a NullPointerException naming it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReserveAdditionalDiscountHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView subtitle;

  @NonNull
  public final DesignConstraintLayout tagContainer;

  /**
   * A ConstraintLayout Flow helper rather than a visible widget; it is still required, so a layout
   * without tag_list fails bind.
   */
  @NonNull
  public final Flow tagList;

  /**
   * The same R.id.title that the discount item binds as a check button; here the view must be a
   * DesignTextView.
   */
  @NonNull
  public final DesignTextView title;

  private ItemReserveAdditionalDiscountHeaderBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView subtitle, @NonNull DesignConstraintLayout tagContainer,
      @NonNull Flow tagList, @NonNull DesignTextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.tagContainer = tagContainer;
    this.tagList = tagList;
    this.title = title;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach.
   */
  @NonNull
  public static ItemReserveAdditionalDiscountHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveAdditionalDiscountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the addView below attaches only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_reserve_additional_discount_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveAdditionalDiscountHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Example: if tag_container is absent, subtitle resolves, the break leaves id as
    // tag_container, and tag_list and title are never searched.
    missingId: {
      id = R.id.subtitle;
      DesignTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag_container;
      DesignConstraintLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tag_list;
      Flow tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemReserveAdditionalDiscountHeaderBinding((DesignConstraintLayout) rootView,
          subtitle, tagContainer, tagList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
