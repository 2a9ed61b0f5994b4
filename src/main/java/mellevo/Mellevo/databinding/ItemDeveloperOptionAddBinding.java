/*
 * Inflates or wraps an item whose whole layout is a single DesignComponentButton, exposed both as
 * the root and as buttonAdd; bind checks for null and casts, with no child lookups.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.designsystem.button.DesignComponentButton;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemDeveloperOptionAddBinding implements ViewBinding {
  private final DesignComponentButton rootView;

  public final DesignComponentButton buttonAdd;

  private ItemDeveloperOptionAddBinding(DesignComponentButton rootView,
      DesignComponentButton buttonAdd) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
  }

  @Override
  public DesignComponentButton getRoot() {
    return rootView;
  }

  public static ItemDeveloperOptionAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeveloperOptionAddBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only when asked; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_developer_option_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeveloperOptionAddBinding bind(View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose button is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as getRoot(); a root of another class throws ClassCastException here.
    DesignComponentButton buttonAdd = (DesignComponentButton) rootView;

    return new ItemDeveloperOptionAddBinding((DesignComponentButton) rootView, buttonAdd);
  }
}
