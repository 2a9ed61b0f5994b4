/*
 * Wraps a thumbnail item whose DesignConstraintLayout root holds a photo image and a delete-button
 * image. inflate builds the view tree and passes its root to bind, which finds both children and
 * throws a NullPointerException naming the first one that is absent. Callers then reach the two
 * images through final fields rather than searching the tree again.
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

public final class ItemCarPhotoThumbnailBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView buttonDelete;

  @NonNull
  public final DesignImageView photo;

  private ItemCarPhotoThumbnailBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView buttonDelete, @NonNull DesignImageView photo) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.photo = photo;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarPhotoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent gives the root parent-based layout parameters without attaching it;
   * attachment happens only through addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemCarPhotoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_photo_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarPhotoThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // button_delete is checked before photo, so when both are missing the message names
    // button_delete.
    missingId: {
      id = R.id.button_delete;
      DesignImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.photo;
      DesignImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a DesignConstraintLayout.
      return new ItemCarPhotoThumbnailBinding((DesignConstraintLayout) rootView, buttonDelete,
          photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
