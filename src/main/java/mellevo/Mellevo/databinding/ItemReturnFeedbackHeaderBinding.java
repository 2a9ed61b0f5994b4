/*
 * Binds the item_return_feedback_header layout, exposing its title and subtitle text views. bind
 * finds both under the given root, subtitle first, and only then builds the instance, so a binding
 * always holds both views. inflate is the usual entry: it creates the tree and calls bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReturnFeedbackHeaderBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignTextView subtitleFeedback;

  public final DesignTextView titleFeedback;

  private ItemReturnFeedbackHeaderBinding(DesignConstraintLayout rootView,
      DesignTextView subtitleFeedback, DesignTextView titleFeedback) {
    this.rootView = rootView;
    this.subtitleFeedback = subtitleFeedback;
    this.titleFeedback = titleFeedback;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnFeedbackHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReturnFeedbackHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.item_return_feedback_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnFeedbackHeaderBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // When subtitle_feedback is missing, the title is never looked up and the thrown message names
    // subtitle_feedback. title_feedback can be the one reported only if the subtitle is found.
    missingId: {
      id = R.id.subtitle_feedback;
      DesignTextView subtitleFeedback = ViewBindings.findChildViewById(rootView, id);
      if (subtitleFeedback == null) {
        break missingId;
      }

      id = R.id.title_feedback;
      DesignTextView titleFeedback = ViewBindings.findChildViewById(rootView, id);
      if (titleFeedback == null) {
        break missingId;
      }

      return new ItemReturnFeedbackHeaderBinding((DesignConstraintLayout) rootView,
          subtitleFeedback, titleFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
