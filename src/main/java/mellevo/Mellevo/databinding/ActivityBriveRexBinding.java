/*
 * Binds the activity_bike_return_shot layout: an image view, a confirm button, a loading view and
 * a toolbar. bind checks each one by id in order and creates the binding only when all four exist;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.loading.DesignComponentBasicLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityBriveRexBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Filled from R.id.bike_return_shot; the field and the id use different names.
   */
  public final DesignImageView briveRex;

  /**
   * Filled from R.id.button_bike_return_shot_confirm.
   */
  public final DesignComponentButton buttonBriveRexConfirm;

  /**
   * DesignComponentBasicLoading is a required child, so a layout variant without it fails in bind.
   */
  public final DesignComponentBasicLoading loadingView;

  public final MellevoToolbar toolbar;

  /**
   * Private; bind is the only caller, and every argument is non-null by then.
   */
  private ActivityBriveRexBinding(DesignConstraintLayout rootView,
      DesignImageView briveRex,
      DesignComponentButton buttonBriveRexConfirm,
      DesignComponentBasicLoading loadingView, MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.briveRex = briveRex;
    this.buttonBriveRexConfirm = buttonBriveRexConfirm;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBriveRexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBriveRexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so bind always sees the layout root; attachToParent then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bike_return_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBriveRexBinding bind(View rootView) {
    int id;
    // The id is updated before every lookup, so after a break it names the first absent view, in
    // the order image, button, loading, toolbar.
    missingId: {
      id = R.id.bike_return_shot;
      DesignImageView briveRex = ViewBindings.findChildViewById(rootView, id);
      if (briveRex == null) {
        break missingId;
      }

      id = R.id.button_bike_return_shot_confirm;
      DesignComponentButton buttonBriveRexConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonBriveRexConfirm == null) {
        break missingId;
      }

      id = R.id.loading_view;
      DesignComponentBasicLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to DesignConstraintLayout only here, after the children were verified.
      return new ActivityBriveRexBinding((DesignConstraintLayout) rootView, briveRex,
          buttonBriveRexConfirm, loadingView, toolbar);
    }
    // The exception carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
