/*
 * Binds the fragment_home layout, holding references to its search field, tab bar, pager, image
 * views, texts and containers, plus an included layout wrapped in NativeSmallHomeFragmentBinding.
 * bind walks thirty-two ids in a fixed order, reassigning id before each lookup, and throws naming
 * the first one absent. Several ids are checked only for presence and get no field. The
 * constructor stores each found view under its original name, stores some again under the alias
 * callers read, and itself looks up driveUploadButton, which bind never requires.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.databinding.NativeSmallHomeFragmentBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.bLayout.
   */
  @NonNull
  public final LinearLayout helloLayout;

  /**
   * Bound to R.id.btnAllow, a LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Bound to R.id.chkAllfiles.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Bound to R.id.cvDp.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Bound to R.id.etSearch; inputText is the same object.
   */
  @NonNull
  public final EditText edittext;

  /**
   * Bound to R.id.flayout; frameContainer is the same object.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nested binding built from the view with id includedLayout.
   */
  @NonNull
  public final NativeSmallHomeFragmentBinding nativeAd;

  /**
   * The numbered image fields do not follow id order: imageView0 is ivClear, imageView1
   * ivDeleteFiles, imageView2 ivDuplicateFiles.
   */
  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * imageView28 is ivNav, imageView29 ivPdf, imageView3 ivPerm and imageView30 ivUserDp.
   */
  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView30;

  /**
   * Bound to R.id.linearTxtOpt, which is a ConstraintLayout Flow helper rather than a
   * LinearLayout.
   */
  @NonNull
  public final Flow flow;

  /**
   * linearLayout78 is R.id.permContainer and linearLayout79 is R.id.permLayout; both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout linearLayout78;

  @NonNull
  public final ConstraintLayout linearLayout79;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * textview18 is R.id.tvCount and textview19 is R.id.tvPdfIcon.
   */
  @NonNull
  public final TextView textview18;

  @NonNull
  public final TextView textview19;

  /**
   * Bound to R.id.viewPager; viewPager is the same object.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached while inflating; when attachToParent is true it is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss can name it.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, so the return runs only
    // when every checked id exists.
    missingId: {
      id = R.id.bLayout;
      LinearLayout helloLayout = ViewBindings.findChildViewById(rootView, id);
      if (helloLayout == null) {
        break missingId;
      }

      // bottomLayout is required and found as a ConstraintLayout, but the binding keeps no field
      // for it.
      id = R.id.bottomLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.btnAllow;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // cNoPerm, cntSearch, contSearch and contTop are presence checks with no expected type, so a
      // view of any type with these ids satisfies bind.
      id = R.id.cNoPerm;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.chkAllfiles;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cntSearch;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.contSearch;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.contTop;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.cvDp;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.flayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // includedLayout is wrapped in its own binding as soon as it is found, before ivClear and
      // the later ids are checked.
      id = R.id.includedLayout;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      NativeSmallHomeFragmentBinding bindNativeAd = NativeSmallHomeFragmentBinding.bind(nativeAd);

      id = R.id.ivClear;
      ImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.ivDeleteFiles;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivDuplicateFiles;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // ivFileManager and ivNav2 are presence checks only; neither becomes a field.
      id = R.id.ivFileManager;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivNav;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.ivNav2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.ivPerm;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivUserDp;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.linearTxtOpt;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.permContainer;
      ConstraintLayout linearLayout78 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout78 == null) {
        break missingId;
      }

      id = R.id.permLayout;
      ConstraintLayout linearLayout79 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout79 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // tvAppName, tvPermHead and tvPermSub are found as TextViews, so each must exist for bind to
      // succeed, but no field keeps them.
      id = R.id.tvAppName;
      TextView textview17 = ViewBindings.findChildViewById(rootView, id);
      if (textview17 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView textview18 = ViewBindings.findChildViewById(rootView, id);
      if (textview18 == null) {
        break missingId;
      }

      id = R.id.tvPdfIcon;
      TextView textview19 = ViewBindings.findChildViewById(rootView, id);
      if (textview19 == null) {
        break missingId;
      }

      id = R.id.tvPermHead;
      TextView textview29 = ViewBindings.findChildViewById(rootView, id);
      if (textview29 == null) {
        break missingId;
      }

      id = R.id.tvPermSub;
      TextView textview30 = ViewBindings.findChildViewById(rootView, id);
      if (textview30 == null) {
        break missingId;
      }

      // viewCorner is a presence check only, with no expected type.
      id = R.id.viewCorner;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a fragment_home whose root is another type throws
      // ClassCastException here.
      return new TabPagerBinding((ConstraintLayout) rootView, helloLayout, linearLayout8, checkBox,
          cardView, edittext, frameLayout, bindNativeAd, imageView0, imageView1, imageView2,
          imageView28, imageView29, imageView3, imageView30, flow, linearLayout78, linearLayout79,
          tabLayout, textview18, textview19, viewPager2);
    }
    // The message names the earliest missing id in lookup order; for example, with both ivNav and
    // tvCount absent, it names ivNav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/flayout, same view as frameLayout */ @NonNull public final FrameLayout frameContainer;
  /** @id/ivClear, same view as imageView0 */ @NonNull public final ImageView iconOne;
  /** @id/linearTxtOpt, same view as flow */ @NonNull public final Flow linearTxtOpt;
  /** @id/viewPager, same view as viewPager2 */ @NonNull public final ViewPager2 viewPager;
  /** @id/etSearch, same view as edittext */ @NonNull public final EditText inputText;
  /**
   * @id/driveUploadButton: not in every fragment_home layout, so null where the layout lacks it
   * (MainActivity.moveToUploadScreen clicks it only when present).
   */
  @Nullable public final View driveUploadButton;

  /**
   * Every view except driveUploadButton arrives already found, so a caller building this directly
   * must supply views that bind would have found.
   */
  public TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout helloLayout,
      @NonNull LinearLayout linearLayout8, @NonNull MaterialCheckBox checkBox,
      @NonNull CardView cardView, @NonNull EditText edittext, @NonNull FrameLayout frameLayout,
      @NonNull NativeSmallHomeFragmentBinding nativeAd, @NonNull ImageView imageView0,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView28, @NonNull ImageView imageView29, @NonNull ImageView imageView3,
      @NonNull ImageView imageView30, @NonNull Flow flow,
      @NonNull ConstraintLayout linearLayout78, @NonNull ConstraintLayout linearLayout79,
      @NonNull TabLayout tabLayout, @NonNull TextView textview18, @NonNull TextView textview19,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.helloLayout = helloLayout;
    this.linearLayout8 = linearLayout8;
    this.checkBox = checkBox;
    this.cardView = cardView;
    this.edittext = edittext;
    this.frameLayout = frameLayout;
    this.nativeAd = nativeAd;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView3 = imageView3;
    this.imageView30 = imageView30;
    this.flow = flow;
    this.linearLayout78 = linearLayout78;
    this.linearLayout79 = linearLayout79;
    this.tabLayout = tabLayout;
    this.textview18 = textview18;
    this.textview19 = textview19;
    this.viewPager2 = viewPager2;
    this.frameContainer = frameLayout;
    this.iconOne = imageView0;
    this.linearTxtOpt = flow;
    this.viewPager = viewPager2;
    this.inputText = edittext;
    // bind never checks this id, so its absence makes no exception, unlike every id looked up in
    // bind.
    this.driveUploadButton = ViewBindings.findChildViewById(rootView, R.id.driveUploadButton);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
