/*
 * Gives typed access to the views of the layout this binding inflates, which is the
 * activity_passport_guide resource. bind casts the root and checks four required children by ID.
 * It wraps the loading child in its own LayoutPassportCommonLoadingBinding and builds the binding
 * only when all are present; otherwise it throws with the missing ID's resource name.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityWelroLioBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * The root view itself, also returned by getRoot.
   */
  public final DesignConstraintLayout background;

  /**
   * A nested binding rather than a view; its root is the child found under
   * passport_common_loading.
   */
  public final LayoutPassportCommonLoadingBinding passportCommonLoading;

  public final DesignComponentButton requestButton;

  public final MellevoToolbar toolbarWelroLio;

  public final WebView webViewWelroLio;

  private ActivityWelroLioBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background,
      LayoutPassportCommonLoadingBinding passportCommonLoading,
      DesignComponentButton requestButton, MellevoToolbar toolbarWelroLio,
      WebView webViewWelroLio) {
    this.rootView = rootView;
    this.background = background;
    this.passportCommonLoading = passportCommonLoading;
    this.requestButton = requestButton;
    this.toolbarWelroLio = toolbarWelroLio;
    this.webViewWelroLio = webViewWelroLio;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWelroLioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWelroLioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_passport_guide; attachToRoot stays false so the inflater
    // returns that layout's root, and attaching, if asked, is done by hand below.
    View root = inflater.inflate(R.layout.activity_passport_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWelroLioBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.passport_common_loading;
      View passportCommonLoading = ViewBindings.findChildViewById(rootView, id);
      if (passportCommonLoading == null) {
        break missingId;
      }
      // Delegates the check of the loading layout's own children to that binding's bind, which
      // runs before the remaining lookups here.
      LayoutPassportCommonLoadingBinding binding_passportCommonLoading = LayoutPassportCommonLoadingBinding.bind(passportCommonLoading);

      id = R.id.request_button;
      DesignComponentButton requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.toolbar_passport_guide;
      // Field names differ from their IDs: this one is bound to toolbar_passport_guide, and
      // webViewWelroLio to web_view_passport_guide.
      MellevoToolbar toolbarWelroLio = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWelroLio == null) {
        break missingId;
      }

      id = R.id.web_view_passport_guide;
      WebView webViewWelroLio = ViewBindings.findChildViewById(rootView, id);
      if (webViewWelroLio == null) {
        break missingId;
      }

      return new ActivityWelroLioBinding((DesignConstraintLayout) rootView, background,
          binding_passportCommonLoading, requestButton, toolbarWelroLio, webViewWelroLio);
    }
    // If, e.g., request_button is absent, id holds R.id.request_button at this point and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
