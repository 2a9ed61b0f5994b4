/*
 * Wraps the layout_car_list_tag layout, whose root is a lone DesignTextView with no children to
 * look up. Both inflate overloads end in bind, which only checks the root for null and casts it
 * before building the binding.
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

public final class LayoutCarListTagBinding implements ViewBinding {
  @NonNull
  private final DesignTextView rootView;

  private LayoutCarListTagBinding(@NonNull DesignTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the value handed to bind is the inflated text view
    // and not parent.
    View root = inflater.inflate(R.layout.layout_car_list_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarListTagBinding bind(@NonNull View rootView) {
    // The annotation gives no runtime guarantee, so null is rejected explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than DesignTextView fails this cast with ClassCastException.
    return new LayoutCarListTagBinding((DesignTextView) rootView);
  }
}
