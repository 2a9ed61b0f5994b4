/*
 * Binds the item_add_report_photo layout and exposes only its DesignFrameLayout root. No child
 * views are looked up, so bind checks just for a null root and the root's type.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignFrameLayout;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemAddReportPhotoBinding implements ViewBinding {
  @NonNull
  private final DesignFrameLayout rootView;

  private ItemAddReportPhotoBinding(@NonNull DesignFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddReportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the frame-layout root itself comes back and is attached by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_report_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddReportPhotoBinding bind(@NonNull View rootView) {
    // Explicit guard, since no child lookup exists that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DesignFrameLayout.
    return new ItemAddReportPhotoBinding((DesignFrameLayout) rootView);
  }
}
