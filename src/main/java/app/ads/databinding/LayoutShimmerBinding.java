/*
 * Inflates or wraps the layout_shimmer view tree and checks that four required children exist
 * before returning a binding that exposes just the root CardView. Both inflate overloads end in
 * bind, which does the checking, so a tree built some other way can be passed straight to bind.
 */
package app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dorrodex.AdResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code layout_shimmer}.
 */
public final class LayoutShimmerBinding implements ViewBinding  {
  @NonNull
  public final CardView rootView;

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root get no container to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The parent supplies layout params but the view is not attached here; attaching happens below
    // when asked, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(AdResources.layout.layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  public LayoutShimmerBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }
  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
  @NonNull
  public static LayoutShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AdResources.id.btnEnd;
      TextView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }
      id = AdResources.id.thumbnail;
      CardView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      id = AdResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = AdResources.id.tvAdDesc;
      TextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }
      return new LayoutShimmerBinding((CardView) rootView);
    }
    // id still holds the lookup that failed, so the message names the first absent child; for
    // example, with btnEnd and thumbnail present but title absent, it names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
