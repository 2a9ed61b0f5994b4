/*
 * Gives typed access to the timer image, the title label and two time texts of the
 * view_rent_map_time_viewer layout. inflate attaches the layout's views to the given parent and
 * binds parent, so getRoot returns that parent. bind looks up four IDs in the order image_timer,
 * label_title, text_expand_time, text_time. It returns a binding only when all four resolve;
 * otherwise it throws with the resource name of the first ID it could not resolve.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kr.mellevo.lib.view.design.widget.DesignCheckedImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ViewRentMapTimeViewerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as DesignCheckedImageView, so the view under image_timer must be of that class, or bind
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final DesignCheckedImageView imageTimer;

  @NonNull
  public final DesignTextView labelTitle;

  @NonNull
  public final DesignTextView textExpandTime;

  @NonNull
  public final DesignTextView textTime;

  private ViewRentMapTimeViewerBinding(@NonNull View rootView,
      @NonNull DesignCheckedImageView imageTimer, @NonNull DesignTextView labelTitle,
      @NonNull DesignTextView textExpandTime, @NonNull DesignTextView textTime) {
    this.rootView = rootView;
    this.imageTimer = imageTimer;
    this.labelTitle = labelTitle;
    this.textExpandTime = textExpandTime;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentMapTimeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_rent_map_time_viewer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRentMapTimeViewerBinding bind(@NonNull View rootView) {
    int id;
    // If only text_time is absent, three lookups succeed, id ends as R.id.text_time, and the break
    // sends control to the exception below.
    missingId: {
      id = R.id.image_timer;
      DesignCheckedImageView imageTimer =
          (DesignCheckedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTimer == null) {
        break missingId;
      }

      id = R.id.label_title;
      DesignTextView labelTitle = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.text_expand_time;
      DesignTextView textExpandTime = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textExpandTime == null) {
        break missingId;
      }

      id = R.id.text_time;
      DesignTextView textTime = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new ViewRentMapTimeViewerBinding(rootView, imageTimer, labelTitle, textExpandTime,
          textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
