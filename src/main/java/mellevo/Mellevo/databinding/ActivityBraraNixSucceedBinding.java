/*
 * Binds the activity_bike_bill_succeed layout: a banner list, a title, a confirm button, a history
 * container and a toolbar. bind resolves each one by id in order, builds the binding once all are
 * present, and otherwise throws a NullPointerException naming the first missing id. The field
 * names use different words from the ids they come from.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityBraraNixSucceedBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Filled from R.id.bike_riding_succeed_banner; this is a DesignRecyclerView, so its content
   * comes from an adapter set elsewhere.
   */
  public final DesignRecyclerView jaltaLixSucceedBanner;

  /**
   * Filled from R.id.bike_riding_succeed_title.
   */
  public final DesignTextView jaltaLixSucceedTitle;

  /**
   * Filled from R.id.button_bike_riding_succeed_confirm.
   */
  public final DesignComponentButton buttonJaltaLixSucceedConfirm;

  /**
   * Filled from R.id.container_bike_riding_history.
   */
  public final DesignConstraintLayout containerJaltaLixHistory;

  public final MellevoToolbar toolbar;

  /**
   * Reached only from bind, after all five children were found non-null.
   */
  private ActivityBraraNixSucceedBinding(DesignConstraintLayout rootView,
      DesignRecyclerView jaltaLixSucceedBanner,
      DesignTextView jaltaLixSucceedTitle,
      DesignComponentButton buttonJaltaLixSucceedConfirm,
      DesignConstraintLayout containerJaltaLixHistory, MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.jaltaLixSucceedBanner = jaltaLixSucceedBanner;
    this.jaltaLixSucceedTitle = jaltaLixSucceedTitle;
    this.buttonJaltaLixSucceedConfirm = buttonJaltaLixSucceedConfirm;
    this.containerJaltaLixHistory = containerJaltaLixHistory;
    this.toolbar = toolbar;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBraraNixSucceedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBraraNixSucceedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own root; it is added to
    // parent afterwards only when requested.
    View root = inflater.inflate(R.layout.activity_bike_bill_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBraraNixSucceedBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view that was not found. Only a full
    // pass reaches the return.
    missingId: {
      id = R.id.bike_riding_succeed_banner;
      DesignRecyclerView jaltaLixSucceedBanner = ViewBindings.findChildViewById(rootView, id);
      if (jaltaLixSucceedBanner == null) {
        break missingId;
      }

      id = R.id.bike_riding_succeed_title;
      DesignTextView jaltaLixSucceedTitle = ViewBindings.findChildViewById(rootView, id);
      if (jaltaLixSucceedTitle == null) {
        break missingId;
      }

      id = R.id.button_bike_riding_succeed_confirm;
      DesignComponentButton buttonJaltaLixSucceedConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonJaltaLixSucceedConfirm == null) {
        break missingId;
      }

      id = R.id.container_bike_riding_history;
      DesignConstraintLayout containerJaltaLixHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerJaltaLixHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast sits here, after the lookups, so a missing id is reported before a wrong
      // root type.
      return new ActivityBraraNixSucceedBinding((DesignConstraintLayout) rootView, jaltaLixSucceedBanner, jaltaLixSucceedTitle, buttonJaltaLixSucceedConfirm, containerJaltaLixHistory, toolbar);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
