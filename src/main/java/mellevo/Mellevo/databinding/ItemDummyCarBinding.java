/*
 * Gives typed access to the item_dummy_car layout. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up six required children by id and passes them,
 * with the root, to the private constructor. Both entry points end in the same checks: a layout
 * that lacks any listed id fails with a NullPointerException naming the first id not found, and a
 * root that is not a DesignConstraintLayout fails with a ClassCastException.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemDummyCarBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignLinearLayout dummyButton;

  @NonNull
  public final DesignLinearLayout dummyCarBottom;

  @NonNull
  public final DesignImageView dummyCarImage;

  @NonNull
  public final DesignLinearLayout dummyCarTop;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Private so every instance comes from bind, which has already resolved each argument; the
   * fields are final and never reassigned.
   */
  private ItemDummyCarBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignLinearLayout dummyButton, @NonNull DesignLinearLayout dummyCarBottom,
      @NonNull DesignImageView dummyCarImage, @NonNull DesignLinearLayout dummyCarTop,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart) {
    this.rootView = rootView;
    this.dummyButton = dummyButton;
    this.dummyCarBottom = dummyCarBottom;
    this.dummyCarImage = dummyCarImage;
    this.dummyCarTop = dummyCarTop;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDummyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the XML have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDummyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies layout params. The view
    // is added by hand below, so the returned root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_dummy_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDummyCarBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first miss breaks out with its id.
    int id;
    missingId: {
      id = R.id.dummy_button;
      DesignLinearLayout dummyButton = ViewBindings.findChildViewById(rootView, id);
      if (dummyButton == null) {
        break missingId;
      }

      id = R.id.dummy_car_bottom;
      DesignLinearLayout dummyCarBottom = ViewBindings.findChildViewById(rootView, id);
      if (dummyCarBottom == null) {
        break missingId;
      }

      id = R.id.dummy_car_image;
      DesignImageView dummyCarImage = ViewBindings.findChildViewById(rootView, id);
      if (dummyCarImage == null) {
        break missingId;
      }

      id = R.id.dummy_car_top;
      DesignLinearLayout dummyCarTop = ViewBindings.findChildViewById(rootView, id);
      if (dummyCarTop == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      return new ItemDummyCarBinding((DesignConstraintLayout) rootView, dummyButton,
          dummyCarBottom, dummyCarImage, dummyCarTop, guideEnd, guideStart);
    }
    // id still holds the id that failed, since each step overwrites it before its lookup. For
    // example, a missing dummy_car_image stops the search at the third lookup, and the message
    // uses that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
