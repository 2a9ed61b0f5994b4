/*
 * Wraps a layout whose entire content is one DesignView, exposing that view both as the root and
 * as emptyPage. inflate creates the view and hands it to bind, which needs no child lookups.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemCarPhotoSpaceBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  @NonNull
  public final DesignView emptyPage;

  private ItemCarPhotoSpaceBinding(@NonNull DesignView rootView, @NonNull DesignView emptyPage) {
    this.rootView = rootView;
    this.emptyPage = emptyPage;
  }

  @Override
  @NonNull
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarPhotoSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarPhotoSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_photo_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarPhotoSpaceBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no child lookup that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyPage is the root itself, so both fields refer to the same view object.
    DesignView emptyPage = (DesignView) rootView;

    return new ItemCarPhotoSpaceBinding((DesignView) rootView, emptyPage);
  }
}
