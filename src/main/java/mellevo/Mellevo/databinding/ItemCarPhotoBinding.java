/*
 * Wraps a car photo item layout whose root is a DesignConstraintLayout and holds final references
 * to seven of its child views: text, image, grouping, barrier and thumbnail-list views. Callers
 * either inflate the layout, which then calls bind, or pass an already inflated view straight to
 * bind. bind looks each child up once, in a fixed order, so later code reads fields instead of
 * searching the tree again. Because the constructor is reached only after every lookup has
 * succeeded, no field of a built instance is null.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemCarPhotoBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final DesignTextView description;

  @NonNull
  public final Group groupPlaceholder;

  @NonNull
  public final DesignImageView placeholder;

  @NonNull
  public final DesignImageView placeholderIcon;

  @NonNull
  public final DesignRecyclerView thumbnailList;

  @NonNull
  public final DesignTextView title;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemCarPhotoBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull Barrier barrierTitle, @NonNull DesignTextView description,
      @NonNull Group groupPlaceholder, @NonNull DesignImageView placeholder,
      @NonNull DesignImageView placeholderIcon, @NonNull DesignRecyclerView thumbnailList,
      @NonNull DesignTextView title) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.description = description;
    this.groupPlaceholder = groupPlaceholder;
    this.placeholder = placeholder;
    this.placeholderIcon = placeholderIcon;
    this.thumbnailList = thumbnailList;
    this.title = title;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout parameters are resolved against
   * it; attachToRoot stays false and attaching is done by the explicit addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarPhotoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break out of the labelled block, it
    // still holds the id whose view was not found.
    int id;
    // Lookups stop at the first missing child: if barrier_title is found but description is not,
    // id is R.id.description and the exception names that resource, even if later children are
    // missing too.
    missingId: {
      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.description;
      DesignTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.group_placeholder;
      Group groupPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (groupPlaceholder == null) {
        break missingId;
      }

      id = R.id.placeholder;
      DesignImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder_icon;
      DesignImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail_list;
      DesignRecyclerView thumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a DesignConstraintLayout; any other root
      // type fails here with a ClassCastException rather than the missing-id error.
      return new ItemCarPhotoBinding((DesignConstraintLayout) rootView, barrierTitle, description,
          groupPlaceholder, placeholder, placeholderIcon, thumbnailList, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
