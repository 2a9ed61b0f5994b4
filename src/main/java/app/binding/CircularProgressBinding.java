/*
 * Binds a progress layout made of two Lottie animations, two ConstraintLayout Groups and three
 * text views, inflated directly into a container supplied by the caller. inflate requires a
 * non-null parent, attaches the layout's views to it and binds from parent, so getRoot returns
 * that container. bind looks up the seven views by id in a fixed order and stops at the first one
 * absent. A caller therefore gets either a binding with every field set or a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.resources5.LayoutIds;
import app.resource.ViewIds;
import kr.mellevo.lib.view.design.widget.DesignTextView;

/** View Binding wrapper class for layout file R.layout.layout_circular_progressbar */
public final class CircularProgressBinding implements ViewBinding {
  /**
   * The view handed to bind, which inflate makes the container; it is not itself looked up by id.
   */
  @NonNull public final View rootView;

  @NonNull public final LottieAnimationView doneProgressbar;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references.
   */
  @NonNull public final Group groupDoneProgress;

  @NonNull public final Group groupProgress;

  @NonNull public final LottieAnimationView progressbar;

  @NonNull public final DesignTextView textDescription;

  @NonNull public final DesignTextView textDoneDescription;

  @NonNull public final DesignTextView textPercentage;

  public CircularProgressBinding(
      @NonNull View rootView,
      @NonNull LottieAnimationView doneProgressbar,
      @NonNull Group groupDoneProgress,
      @NonNull Group groupProgress,
      @NonNull LottieAnimationView progressbar,
      @NonNull DesignTextView textDescription,
      @NonNull DesignTextView textDoneDescription,
      @NonNull DesignTextView textPercentage) {
    this.rootView = rootView;
    this.doneProgressbar = doneProgressbar;
    this.groupDoneProgress = groupDoneProgress;
    this.groupProgress = groupProgress;
    this.progressbar = progressbar;
    this.textDescription = textDescription;
    this.textDoneDescription = textDoneDescription;
    this.textPercentage = textPercentage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since parent is non-null, the inflated views are added to it before bind searches it.
    inflater.inflate(LayoutIds.layout_circular_progressbar, parent);
    return bind(parent);
  }

  @NonNull
  public static CircularProgressBinding bind(@NonNull View rootView) {
    // id is assigned only on a failed lookup. The return inside the labeled block means the code
    // after the block runs only after a break, so id is always set there.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported. With done_progressbar present
      // and group_done_progress absent, the error names group_done_progress and the other five are
      // never checked.
      LottieAnimationView doneProgressbar = ViewBindings.findChildViewById(rootView, ViewIds.done_progressbar);
      if (doneProgressbar == null) {
        id = ViewIds.done_progressbar;
        break missingId;
      }

      Group groupDoneProgress = ViewBindings.findChildViewById(rootView, ViewIds.group_done_progress);
      if (groupDoneProgress == null) {
        id = ViewIds.group_done_progress;
        break missingId;
      }

      Group groupProgress = ViewBindings.findChildViewById(rootView, ViewIds.group_progress);
      if (groupProgress == null) {
        id = ViewIds.group_progress;
        break missingId;
      }

      LottieAnimationView progressbar = ViewBindings.findChildViewById(rootView, ViewIds.progressbar);
      if (progressbar == null) {
        id = ViewIds.progressbar;
        break missingId;
      }

      DesignTextView textDescription = ViewBindings.findChildViewById(rootView, ViewIds.text_description);
      if (textDescription == null) {
        id = ViewIds.text_description;
        break missingId;
      }

      DesignTextView textDoneDescription = ViewBindings.findChildViewById(rootView, ViewIds.text_done_description);
      if (textDoneDescription == null) {
        id = ViewIds.text_done_description;
        break missingId;
      }

      // This is the last lookup; once it succeeds all seven are non-null, which matches the
      // @NonNull fields.
      DesignTextView textPercentage = ViewBindings.findChildViewById(rootView, ViewIds.text_percentage);
      if (textPercentage == null) {
        id = ViewIds.text_percentage;
        break missingId;
      }

      return new CircularProgressBinding(rootView, doneProgressbar, groupDoneProgress, groupProgress, progressbar, textDescription, textDoneDescription, textPercentage);
    }
    // Resolves the id through rootView's resources so the message carries its full resource name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
