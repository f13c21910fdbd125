/*
 * Gives typed access to the views of the activity_reader layout, whose root is a MotionLayout,
 * plus a nested NativeSmallAdBinding for the included layout. The inflate overloads build the tree
 * and pass its root to bind. bind looks up each required child by id in a fixed order and throws,
 * naming the first absent one, or else calls the constructor. The constructor stores every view
 * under a primary field and then under one or more alias fields, so many names lead to the same
 * object. Two ids, actionBarGoogleDrive and ivBackDrive, are checked for presence only.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.databinding.NativeSmallAdBinding;

/**
 * Holds references only: all fields are final and set once, so a binding belongs to one inflated
 * tree and an alias can never diverge from its primary field.
 */
public final class PlayerControlsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to MotionLayout; motionLayout holds the same object, because
   * bind passes the cast root for both parameters.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final View backgroundOne;

  @NonNull
  public final View backgroundThree;

  @NonNull
  public final View backgroundTwo;

  @NonNull
  public final View backgroundFour;

  @NonNull
  public final Group controlGroupOne;

  @NonNull
  public final Group controlGroupThree;

  @NonNull
  public final Group controlGroupTwo;

  @NonNull
  public final ConstraintLayout controlLayoutOne;

  @NonNull
  public final ConstraintLayout controlLayoutThree;

  @NonNull
  public final ConstraintLayout controlLayoutTwo;

  @NonNull
  public final TextView controlNameOne;

  @NonNull
  public final EditText inputField;

  /**
   * Not a View but a nested binding over the included layout's root; the alias field included is
   * the same binding object, and the included views are reached through it.
   */
  @NonNull
  public final NativeSmallAdBinding includedAdContainer;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final LinearLayout listcontrol;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Holds the view found under R.id.ivClear; previous holds R.id.ivForward and play holds
   * R.id.ivFullScreen.
   */
  @NonNull
  public final ImageView next;

  @NonNull
  public final ProgressBar nextProgress;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ProgressBar playProgress;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ProgressBar previousProgress;

  /**
   * Holds R.id.tvNameFile, also reachable as labelTwo, titleText and txtDocName.
   */
  @NonNull
  public final TextView time;

  // Other names the reader's code uses for the same views (see the R.id in each comment).
  /** ivBackward */ @NonNull public final ImageView imageViewBwd;
  /** ivForward */ @NonNull public final ImageView imageViewFwd;
  /** ivClear */ @NonNull public final ImageView imageViewNavIcon;
  /** ivMenu */ @NonNull public final ImageView iconSeven;
  /** ivSearch */ @NonNull public final ImageView iconEight;
  /** ivFullScreen */ @NonNull public final ImageView iconNine;
  /** ivBack */ @NonNull public final ImageView backButton;
  /** ivBack */ @NonNull public final ImageView ivBack;
  /** ivBackSearch */ @NonNull public final ImageView ivBackSearch;
  /** ivBackward */ @NonNull public final ImageView ivBackward;
  /** ivForward */ @NonNull public final ImageView ivForward;
  /** ivClear */ @NonNull public final ImageView ivClear;
  /** ivMenu */ @NonNull public final ImageView ivMenu;
  /** ivSearch */ @NonNull public final ImageView ivSearch;
  /** ivShare */ @NonNull public final ImageView ivShare;
  /** ivFullScreen */ @NonNull public final ImageView ivFullScreen;
  /** tvNameFile */ @NonNull public final TextView labelTwo;
  /** tvNameFile */ @NonNull public final TextView titleText;
  /** tvNameFile */ @NonNull public final TextView txtDocName;
  /** actionBar */ @NonNull public final Group groupOne;
  /** actionBarName */ @NonNull public final Group groupTwo;
  /** actionSearch */ @NonNull public final Group groupThree;
  /** actionSearch */ @NonNull public final Group actionSearch;
  /** etToSearch */ @NonNull public final EditText etToSearch;
  /** view_bottom */ @NonNull public final View viewOne;
  /** viewEyeComfort1 */ @NonNull public final View viewTwo;
  /** viewToMargin */ @NonNull public final View viewThree;
  /** contActionsBar */ @NonNull public final ConstraintLayout layoutThree;
  /** adCoverView */ @NonNull public final ConstraintLayout layoutOne;
  /** adCoverView */ @NonNull public final ConstraintLayout blankView;
  /** adViewtxt */ @NonNull public final TextView layoutTwo;
  /** adView */ @NonNull public final ConstraintLayout nativeAdContainer;
  /** includedLayout */ @NonNull public final NativeSmallAdBinding included;
  /** progressBar */ @NonNull public final ProgressBar progressOne;
  /** progressBarLoadFile */ @NonNull public final ProgressBar progressTwo;
  /** progressBarLoadFile */ @NonNull public final ProgressBar progressLayout;
  /** progressBarr */ @NonNull public final ProgressBar loaderView;
  /** layout_container1 */ @NonNull public final RelativeLayout layoutContainer1;
  /** layout_container1 */ @NonNull public final RelativeLayout overlay;
  /** layout_container1 */ @NonNull public final RelativeLayout readerContainer;
  /** layout_container1 */ @NonNull public final RelativeLayout contentLayer;
  /** bLayout */ @NonNull public final LinearLayout bLayout;

  /**
   * Parameter order follows bind's lookups rather than field order, and many parameters share a
   * type, so a swap still compiles; the call at the end of bind is the reference order. Arguments
   * are stored as given, with no null check.
   */
  public PlayerControlsBinding(@NonNull MotionLayout rootView,
      @NonNull Group controlGroupOne, @NonNull Group controlGroupTwo,
      @NonNull Group controlGroupThree, @NonNull ConstraintLayout controlLayoutOne,
      @NonNull ConstraintLayout controlLayoutTwo, @NonNull TextView controlNameOne,
      @NonNull LinearLayout listcontrol, @NonNull ConstraintLayout controlLayoutThree,
      @NonNull EditText inputField, @NonNull NativeSmallAdBinding includedAdContainer,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull ImageView next, @NonNull ImageView previous, @NonNull ImageView play,
      @NonNull ImageView iconFour, @NonNull ImageView iconFive, @NonNull ImageView iconSix,
      @NonNull RelativeLayout loadingContainer, @NonNull ProgressBar nextProgress,
      @NonNull ProgressBar playProgress, @NonNull ProgressBar previousProgress,
      @NonNull MotionLayout motionLayout, @NonNull TextView time, @NonNull View backgroundOne,
      @NonNull View backgroundTwo, @NonNull View backgroundThree,
      @NonNull View backgroundFour) {
    this.rootView = rootView;
    this.backgroundOne = backgroundOne;
    this.backgroundThree = backgroundThree;
    this.backgroundTwo = backgroundTwo;
    this.backgroundFour = backgroundFour;
    this.controlGroupOne = controlGroupOne;
    this.controlGroupThree = controlGroupThree;
    this.controlGroupTwo = controlGroupTwo;
    this.controlLayoutOne = controlLayoutOne;
    this.controlLayoutThree = controlLayoutThree;
    this.controlLayoutTwo = controlLayoutTwo;
    this.controlNameOne = controlNameOne;
    this.inputField = inputField;
    this.includedAdContainer = includedAdContainer;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.listcontrol = listcontrol;
    this.loadingContainer = loadingContainer;
    this.motionLayout = motionLayout;
    this.next = next;
    this.nextProgress = nextProgress;
    this.play = play;
    this.playProgress = playProgress;
    this.previous = previous;
    this.previousProgress = previousProgress;
    this.time = time;
    // Alias assignments start here, and each copies a primary reference. ivForward was found as
    // previous, so imageViewFwd, ivForward and previous are one ImageView; likewise ivClear gives
    // imageViewNavIcon, ivClear and next.
    this.imageViewBwd = iconThree;
    this.imageViewFwd = previous;
    this.imageViewNavIcon = next;
    this.iconSeven = iconFour;
    this.iconEight = iconFive;
    this.iconNine = play;
    // backButton and ivBack both hold R.id.ivBack, found as iconOne.
    this.backButton = iconOne;
    this.ivBack = iconOne;
    this.ivBackSearch = iconTwo;
    this.ivBackward = iconThree;
    this.ivForward = previous;
    this.ivClear = next;
    this.ivMenu = iconFour;
    this.ivSearch = iconFive;
    this.ivShare = iconSix;
    this.ivFullScreen = play;
    this.labelTwo = time;
    this.titleText = time;
    this.txtDocName = time;
    this.groupOne = controlGroupOne;
    this.groupTwo = controlGroupTwo;
    this.groupThree = controlGroupThree;
    // actionSearch and groupThree both take controlGroupThree, the Group found under
    // R.id.actionSearch.
    this.actionSearch = controlGroupThree;
    this.etToSearch = inputField;
    this.viewOne = backgroundOne;
    this.viewTwo = backgroundTwo;
    this.viewThree = backgroundThree;
    this.layoutThree = controlLayoutThree;
    // adCoverView ends up with three names: controlLayoutOne, layoutOne and blankView.
    this.layoutOne = controlLayoutOne;
    this.blankView = controlLayoutOne;
    this.layoutTwo = controlNameOne;
    // nativeAdContainer is the adView ConstraintLayout, not the nested binding; included and
    // includedAdContainer hold that binding.
    this.nativeAdContainer = controlLayoutTwo;
    this.included = includedAdContainer;
    // progressBar maps to nextProgress and progressOne, progressBarLoadFile to playProgress,
    // progressTwo and progressLayout, and progressBarr to previousProgress and loaderView.
    this.progressOne = nextProgress;
    this.progressTwo = playProgress;
    this.progressLayout = playProgress;
    this.loaderView = previousProgress;
    // layout_container1 gets five names: loadingContainer, layoutContainer1, overlay,
    // readerContainer and contentLayer, all one RelativeLayout.
    this.layoutContainer1 = loadingContainer;
    this.overlay = loadingContainer;
    this.readerContainer = loadingContainer;
    this.contentLayer = loadingContainer;
    this.bLayout = listcontrol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied and the tree stays detached; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the MotionLayout root itself, which bind then
    // casts; a parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_reader, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each lookup that returns null breaks out with id still holding that lookup's id, and a full
    // pass returns from inside the block. A child found but of another type throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.actionBar;
      Group controlGroupOne = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupOne == null) {
        break missingId;
      }

      // actionBarGoogleDrive, like ivBackDrive further down, is only tested for presence; the view
      // is dropped, but its absence still fails the bind.
      id = R.id.actionBarGoogleDrive;
      if ((Group) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.actionBarName;
      Group controlGroupTwo = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupTwo == null) {
        break missingId;
      }

      id = R.id.actionSearch;
      Group controlGroupThree = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupThree == null) {
        break missingId;
      }

      id = R.id.adCoverView;
      ConstraintLayout controlLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (controlLayoutOne == null) {
        break missingId;
      }

      id = R.id.adView;
      ConstraintLayout controlLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (controlLayoutTwo == null) {
        break missingId;
      }

      id = R.id.adViewtxt;
      TextView controlNameOne = ViewBindings.findChildViewById(rootView, id);
      if (controlNameOne == null) {
        break missingId;
      }

      id = R.id.bLayout;
      LinearLayout listcontrol = ViewBindings.findChildViewById(rootView, id);
      if (listcontrol == null) {
        break missingId;
      }

      id = R.id.contActionsBar;
      ConstraintLayout controlLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (controlLayoutThree == null) {
        break missingId;
      }

      id = R.id.etToSearch;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      // The included layout's root is found as a plain View and then wrapped by
      // NativeSmallAdBinding.bind. Whatever that call throws escapes at once, before ivBack and
      // the later ids are checked.
      View includedAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (includedAdContainer == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_includedAdContainer = NativeSmallAdBinding.bind(includedAdContainer);

      id = R.id.ivBack;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.ivBackDrive;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivBackSearch;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.ivBackward;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.ivClear;
      // ivClear goes into next and ivForward into previous; the constructor takes them by
      // position, so these local names decide which fields and aliases they reach.
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = R.id.layout_container1;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar nextProgress = ViewBindings.findChildViewById(rootView, id);
      if (nextProgress == null) {
        break missingId;
      }

      id = R.id.progressBarLoadFile;
      ProgressBar playProgress = ViewBindings.findChildViewById(rootView, id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.progressBarr;
      ProgressBar previousProgress = ViewBindings.findChildViewById(rootView, id);
      if (previousProgress == null) {
        break missingId;
      }

      // The root is cast only after progressBarr is found. A root of another type throws
      // ClassCastException here rather than the missing-view error, and only once every earlier
      // lookup has passed.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.tvNameFile;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View backgroundOne = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOne == null) {
        break missingId;
      }

      id = R.id.viewEyeComfort1;
      View backgroundTwo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTwo == null) {
        break missingId;
      }

      id = R.id.viewToMargin;
      View backgroundThree = ViewBindings.findChildViewById(rootView, id);
      if (backgroundThree == null) {
        break missingId;
      }

      id = R.id.view_top;
      View backgroundFour = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFour == null) {
        break missingId;
      }

      // motionLayout fills both the root and the motionLayout parameter, so rootView ==
      // motionLayout.
      return new PlayerControlsBinding(motionLayout, controlGroupOne, controlGroupTwo,
          controlGroupThree, controlLayoutOne, controlLayoutTwo, controlNameOne, listcontrol,
          controlLayoutThree, inputField, binding_includedAdContainer, iconOne, iconTwo,
          iconThree, next, previous, play, iconFour, iconFive, iconSix, loadingContainer,
          nextProgress, playProgress, previousProgress, motionLayout, time, backgroundOne,
          backgroundTwo, backgroundThree, backgroundFour);
    }
    // Example: if ivShare is absent, every lookup before it passes, including the bind of the
    // included layout, and the message ends with the full resource name for id/ivShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
