/*
 * Binds the fragment_splash layout. bind looks up seven ids in a fixed order and throws naming the
 * first one absent. It then builds the binding from the root, the adView text, the two progress
 * animations and the viewInterstitial view. The constructor stores each of these twice, under its
 * original name and under its alias, so both names refer to one object.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.adView, found as a TextView.
   */
  @NonNull
  public final TextView textview1;

  /**
   * Bound to R.id.progressBar.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  /**
   * Bound to R.id.progressBarDark.
   */
  @NonNull
  public final LottieAnimationView animationView2;

  /**
   * Bound to R.id.viewInterstitial and held as a plain View, so callers get no subtype methods
   * without a cast.
   */
  @NonNull
  public final View divider;

  /** The names the splash screen reads: the same views as textview1, animationView1/2, divider. */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final View dividerView;

  @NonNull
  public static LottieAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached while inflating; it is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieAnimationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss can name it.
    int id;
    // Lookups run in this order and id is reassigned before each, so with several ids missing the
    // message names the earliest one; for example, with linear and tagline both absent, it names
    // linear.
    missingId: {
      id = R.id.adView;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      // bind fails without icSplash, linear or tagline, though the binding keeps no reference to
      // any of them.
      id = R.id.icSplash;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.progressBarDark;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.tagline;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewInterstitial;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new LottieAnimationBinding((ConstraintLayout) rootView, textview1, animationView1,
          animationView2, divider);
    }
    // The message carries the full resource name of the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LottieAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textview1,
      @NonNull LottieAnimationView animationView1, @NonNull LottieAnimationView animationView2,
      @NonNull View divider) {
    this.rootView = rootView;
    this.textview1 = textview1;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.divider = divider;
    this.titleText = textview1;
    this.animationOne = animationView1;
    this.animationTwo = animationView2;
    this.dividerView = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
