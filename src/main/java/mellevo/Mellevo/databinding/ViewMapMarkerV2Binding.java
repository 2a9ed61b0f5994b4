/*
 * Collects the body image, the mapWillCrashIfNoSize Space and the text view of the
 * view_map_marker_v2 layout. inflate places the layout's views inside the given parent and binds
 * that parent, so getRoot returns the caller's container. bind checks the three IDs in the order
 * body, map_will_crash_if_no_size, text, and stops at the first absent one.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;

import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ViewMapMarkerV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignImageView body;

  @NonNull
  public final Space mapWillCrashIfNoSize;

  @NonNull
  public final DesignTextView text;

  private ViewMapMarkerV2Binding(@NonNull View rootView, @NonNull DesignImageView body,
      @NonNull Space mapWillCrashIfNoSize, @NonNull DesignTextView text) {
    this.rootView = rootView;
    this.body = body;
    this.mapWillCrashIfNoSize = mapWillCrashIfNoSize;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapMarkerV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_map_marker_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMapMarkerV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      DesignImageView body = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The Space is bound like any visible child: if the layout lacks map_will_crash_if_no_size,
      // bind throws even when body was found, because every field must be non-null.
      id = R.id.map_will_crash_if_no_size;
      Space mapWillCrashIfNoSize = (Space) ViewBindings.findChildViewById(rootView, id);
      if (mapWillCrashIfNoSize == null) {
        break missingId;
      }

      id = R.id.text;
      DesignTextView text = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewMapMarkerV2Binding(rootView, body, mapWillCrashIfNoSize, text);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so a missing text view
    // yields a message ending in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
