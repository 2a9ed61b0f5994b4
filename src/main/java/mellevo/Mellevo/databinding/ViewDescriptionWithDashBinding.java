/*
 * Exposes the dash image and description text of the view_description_with_dash layout, which is
 * inflated straight into a parent the caller supplies rather than under a root of its own. inflate
 * adds the layout's views into parent and then binds parent, so getRoot returns that parent. bind
 * can also be pointed at any container that already holds the dash and description IDs.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ViewDescriptionWithDashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignImageView dash;

  @NonNull
  public final DesignTextView description;

  private ViewDescriptionWithDashBinding(@NonNull View rootView, @NonNull DesignImageView dash,
      @NonNull DesignTextView description) {
    this.rootView = rootView;
    this.dash = dash;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDescriptionWithDashBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime; this check makes a null parent fail here with the
    // message "parent" instead of somewhere deeper inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_description_with_dash, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDescriptionWithDashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dash;
      DesignImageView dash = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.description;
      DesignTextView description = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ViewDescriptionWithDashBinding(rootView, dash, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
