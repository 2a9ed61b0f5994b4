/*
 * Binds the next-button layout: one required child, the button, is looked up under the root and
 * kept alongside the root, which must be a DesignConstraintLayout. Both inflate overloads inflate
 * the layout and then hand it to bind, which throws a NullPointerException naming the id if the
 * button is absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutReserveNextButtonBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignComponentButton buttonNext;

  private LayoutReserveNextButtonBinding(DesignConstraintLayout rootView,
      DesignComponentButton buttonNext) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutReserveNextButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching; it adds the view itself only when
   * asked, so parent must be non-null in that case.
   */
  public static LayoutReserveNextButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reserve_next_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single child, no labelled block is needed: a failed lookup throws directly, and a root
   * of any type other than DesignConstraintLayout fails at the cast below.
   */
  public static LayoutReserveNextButtonBinding bind(View rootView) {
    int id = R.id.button_next;
    DesignComponentButton buttonNext = ViewBindings.findChildViewById(rootView, id);
    if (buttonNext == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutReserveNextButtonBinding((DesignConstraintLayout) rootView, buttonNext);
  }
}
