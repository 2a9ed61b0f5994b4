/*
 * Turns the activity_reference_icon layout into typed view fields. The inflate methods build the
 * view tree and pass its root to bind. bind looks up an image view, a recycler view, a switch and
 * a text view by id. The private constructor is reached only after every lookup succeeds, so a
 * binding never holds a null field.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityReferenceIconBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView imageIconTintTest;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchEnable;

  @NonNull
  public final DesignTextView textTestIcon;

  private ActivityReferenceIconBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView imageIconTintTest, @NonNull DesignRecyclerView recyclerView,
      @NonNull SwitchCompat switchEnable, @NonNull DesignTextView textTestIcon) {
    this.rootView = rootView;
    this.imageIconTintTest = imageIconTintTest;
    this.recyclerView = recyclerView;
    this.switchEnable = switchEnable;
    this.textTestIcon = textTestIcon;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceIconBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand below, so parent only supplies layout
    // params here. It must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reference_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceIconBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id keeps the last id tried. If image_icon_tint_test is found but recycler_view is not, the
    // break leaves id at recycler_view and the message names it.
    missingId: {
      id = R.id.image_icon_tint_test;
      DesignImageView imageIconTintTest = ViewBindings.findChildViewById(rootView, id);
      if (imageIconTintTest == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_enable;
      SwitchCompat switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.text_test_icon;
      DesignTextView textTestIcon = ViewBindings.findChildViewById(rootView, id);
      if (textTestIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a DesignConstraintLayout, or ClassCastException
      // is thrown here.
      return new ActivityReferenceIconBinding((DesignConstraintLayout) rootView, imageIconTintTest,
          recyclerView, switchEnable, textTestIcon);
    }
    // Converts the int id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
