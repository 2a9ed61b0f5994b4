/*
 * Binds item_alert_dialog_list, a layout whose root is a single DesignTextView. That same view is
 * exposed both as the root and as text1, so changes through either reference affect the one view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemAlertDialogListBinding implements ViewBinding {
  @NonNull
  private final DesignTextView rootView;

  @NonNull
  public final DesignTextView text1;

  private ItemAlertDialogListBinding(@NonNull DesignTextView rootView,
      @NonNull DesignTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public DesignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the text-view root itself is what bind receives.
    View root = inflater.inflate(R.layout.item_alert_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertDialogListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is made, because the root itself is the text view. A root of any other type
    // fails here with ClassCastException.
    DesignTextView text1 = (DesignTextView) rootView;
    return new ItemAlertDialogListBinding((DesignTextView) rootView, text1);
  }
}
