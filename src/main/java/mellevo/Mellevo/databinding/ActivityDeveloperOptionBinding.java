/*
 * Binds the developer-option screen layout (toolbar, recycler view, confirm button and a
 * focus-eater view) to typed fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks each required child by id in turn and, if all are found, builds the binding
 * through the private constructor. Otherwise it throws a NullPointerException naming the first
 * absent id. The root is stored twice, as rootView and as background.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.widget.FocusEaterView;

import mellevo.Mellevo.R;

public final class ActivityDeveloperOptionBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignComponentButton buttonConfirm;

  @NonNull
  public final FocusEaterView focusEater;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final MellevoToolbar toolbar;

  private ActivityDeveloperOptionBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull DesignComponentButton buttonConfirm,
      @NonNull FocusEaterView focusEater, @NonNull DesignRecyclerView recyclerView,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.buttonConfirm = buttonConfirm;
    this.focusEater = focusEater;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_developer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class fails with
      // ClassCastException before any child is checked.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;
      // Reassigned before every lookup so the throw below reports the id that actually failed; the
      // checks run in the order button_confirm, focus_eater, recycler_view, toolbar.
      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDeveloperOptionBinding((DesignConstraintLayout) rootView, background,
          buttonConfirm, focusEater, recyclerView, toolbar);
    }
    // Reached only through a break, with id still holding the missing view's id, which
    // getResourceName turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
