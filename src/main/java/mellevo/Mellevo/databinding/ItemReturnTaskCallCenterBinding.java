/*
 * Binds the item_return_task_call_center layout, exposing its description, image and title, plus
 * the root itself as containerReturnPosition. inflate creates the tree and passes its root to
 * bind. bind looks up the three children in order, reuses the root for the container field and
 * constructs the binding. getRoot and containerReturnPosition therefore refer to the same view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReturnTaskCallCenterBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignTextView callCenterDescription;

  public final DesignImageView callCenterImage;

  public final DesignTextView callCenterTitle;

  /**
   * Not a separate child: bind assigns the root view here, so changes made through this field
   * affect the whole item.
   */
  public final DesignConstraintLayout containerReturnPosition;

  private ItemReturnTaskCallCenterBinding(DesignConstraintLayout rootView,
      DesignTextView callCenterDescription, DesignImageView callCenterImage,
      DesignTextView callCenterTitle,
      DesignConstraintLayout containerReturnPosition) {
    this.rootView = rootView;
    this.callCenterDescription = callCenterDescription;
    this.callCenterImage = callCenterImage;
    this.callCenterTitle = callCenterTitle;
    this.containerReturnPosition = containerReturnPosition;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnTaskCallCenterBinding inflate(LayoutInflater inflater) {
    // Produces a detached item; with no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static ItemReturnTaskCallCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so parent must be non-null only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_return_task_call_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnTaskCallCenterBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is description, image, title. For example, a layout with only call_center_title
    // missing gets through two lookups and reports call_center_title.
    missingId: {
      id = R.id.call_center_description;
      DesignTextView callCenterDescription = ViewBindings.findChildViewById(rootView, id);
      if (callCenterDescription == null) {
        break missingId;
      }

      id = R.id.call_center_image;
      DesignImageView callCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (callCenterImage == null) {
        break missingId;
      }

      id = R.id.call_center_title;
      DesignTextView callCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (callCenterTitle == null) {
        break missingId;
      }

      // No id lookup is made for the container, so it cannot trigger the missing-view path; a root
      // that is not a DesignConstraintLayout fails here with ClassCastException instead.
      DesignConstraintLayout containerReturnPosition = (DesignConstraintLayout) rootView;

      return new ItemReturnTaskCallCenterBinding((DesignConstraintLayout) rootView,
          callCenterDescription, callCenterImage, callCenterTitle, containerReturnPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
