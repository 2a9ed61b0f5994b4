/*
 * Binds the three views of the corporate terms screen: a confirm button, a recycler view and a
 * toolbar. The inflate overloads create the tree from R.layout.activity_corp_terms and pass it to
 * bind, which finds each view by id and throws, naming the first absent id, if any lookup fails.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityCorpTermsBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonConfirm;

  /**
   * Recycler view for the regulations list; its adapter and layout manager are not set here and
   * must be supplied by the caller.
   */
  @NonNull
  public final DesignRecyclerView regulations;

  @NonNull
  public final MellevoToolbar toolbar;

  private ActivityCorpTermsBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonConfirm, @NonNull DesignRecyclerView regulations,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.regulations = regulations;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorpTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorpTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the layout root itself plus parent-derived
    // layout params. attachToParent true then requires a non-null parent, since addView is called
    // on it unconditionally.
    View root = inflater.inflate(R.layout.activity_corp_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorpTermsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in this order, so with several views absent only the earliest, such as
      // button_confirm, is reported.
      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.regulations;
      DesignRecyclerView regulations = ViewBindings.findChildViewById(rootView, id);
      if (regulations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to DesignConstraintLayout throws ClassCastException if the layout root is another
      // type.
      return new ActivityCorpTermsBinding((DesignConstraintLayout) rootView, buttonConfirm,
          regulations, toolbar);
    }
    // id is the value of the last, failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
