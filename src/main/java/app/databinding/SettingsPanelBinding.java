/*
 * Inflates the bottom_dialog_file layout and collects twenty-three child views, plus the root,
 * into a holder of final fields. Both inflate overloads end in bind, which looks up thirty-four
 * IDs in a fixed order and calls the constructor only when all are found, dropping eleven of them
 * after the check. The constructor then publishes twenty-two alias fields: twenty reuse views it
 * was given, while swtWord and appBrightness are looked up again under the root. Alias names do
 * not match their views, so the ID beside each alias is the reliable guide.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

public final class SettingsPanelBinding implements ViewBinding {
  /**
   * Returned by getRoot; on the bind path it is the view handed to bind, cast to ConstraintLayout,
   * and the root under which swtWord and appBrightness are searched.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.ivDel and aliased as iconStart.
   */
  @NonNull
  public final ImageView handleLeft;

  /**
   * Filled from R.id.ivDetails, aliased as iconBottom; iconBack below comes from ivFav and is
   * aliased as iconTop.
   */
  @NonNull
  public final ImageView iconAutoMode;

  @NonNull
  public final ImageView iconBack;

  /**
   * Filled from R.id.ivFindPage and aliased as iconPlay; iconVoice below comes from ivRename and
   * is aliased as titleView, which is therefore an ImageView.
   */
  @NonNull
  public final ImageView iconDictation;

  @NonNull
  public final ImageView iconVoice;

  /**
   * Filled from R.id.ivScroll; no alias points at it.
   */
  @NonNull
  public final ImageView iconXunfei;

  /**
   * Filled from R.id.ivShare and aliased as iconEnd.
   */
  @NonNull
  public final ImageView iconExtra;

  /**
   * innerDivider and outerPanel come from R.id.lineSeprator and lineSeprator2 and are typed as
   * plain View; neither has an alias.
   */
  @NonNull
  public final View innerDivider;

  @NonNull
  public final View outerPanel;

  /**
   * Filled from R.id.seekBarBrightness, a Material Slider, and aliased as slider.
   */
  @NonNull
  public final Slider sliderDictation;

  /**
   * The four switches come from R.id.swtEye, swtMode, swtScroll and swtVolumeBtns, in the order
   * switchAutoMode, switchDictation, switchNightMode, switchVibration.
   */
  @NonNull
  public final Switch switchAutoMode;

  @NonNull
  public final Switch switchDictation;

  @NonNull
  public final Switch switchNightMode;

  @NonNull
  public final Switch switchVibration;

  /**
   * Filled from R.id.textView and aliased as summaryView.
   */
  @NonNull
  public final TextView textAutoMode;

  /**
   * textDictationHint, textDictationName and textDictationValue come from R.id.textViewDetails,
   * textViewRename and textViewShare; their aliases are subtitleView, valueView and iconShare, the
   * last a TextView.
   */
  @NonNull
  public final TextView textDictationHint;

  @NonNull
  public final TextView textDictationName;

  @NonNull
  public final TextView textDictationValue;

  /**
   * Filled from R.id.tvDelete and aliased as hintView.
   */
  @NonNull
  public final TextView textTitleDe;

  /**
   * Filled from R.id.tvFileLocation and aliased as captionView; textVoice and textXunfei below
   * come from tvScroll and tvShare.
   */
  @NonNull
  public final TextView textVibration;

  @NonNull
  public final TextView textVoice;

  @NonNull
  public final TextView textXunfei;

  /**
   * Filled from R.id.tvTitleFilter and aliased as statusView.
   */
  @NonNull
  public final TextView textSummary;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/ivFav, same view as iconBack */ @NonNull public final ImageView iconTop;
  /** @id/textView, same view as textAutoMode */ @NonNull public final TextView summaryView;
  /** @id/ivShare, same view as iconExtra */ @NonNull public final ImageView iconEnd;
  /** @id/textViewShare, same view as textDictationValue */ @NonNull public final TextView iconShare;
  /** @id/ivRename, same view as iconVoice */ @NonNull public final ImageView titleView;
  /** @id/textViewRename, same view as textDictationName */ @NonNull public final TextView valueView;
  /** @id/textViewDetails, same view as textDictationHint */ @NonNull public final TextView subtitleView;
  /** @id/ivDetails, same view as iconAutoMode */ @NonNull public final ImageView iconBottom;
  /** @id/ivDel, same view as handleLeft */ @NonNull public final ImageView iconStart;
  /** @id/tvDelete, same view as textTitleDe */ @NonNull public final TextView hintView;
  /** @id/ivFindPage, same view as iconDictation */ @NonNull public final ImageView iconPlay;
  /** @id/tvShare, same view as textXunfei */ @NonNull public final TextView iconNext;
  /** @id/tvScroll, same view as textVoice */ @NonNull public final TextView title;
  /** @id/tvTitleFilter, same view as textSummary */ @NonNull public final TextView statusView;
  /** @id/tvFileLocation, same view as textVibration */ @NonNull public final TextView captionView;
  /** @id/swtMode, same view as switchDictation */ @NonNull public final Switch switchVibrate;
  /** @id/swtVolumeBtns, same view as switchVibration */ @NonNull public final Switch switchAuto;
  /** @id/swtScroll, same view as switchNightMode */ @NonNull public final Switch switchNight;
  /** @id/swtEye, same view as switchAutoMode */ @NonNull public final Switch swtEye;
  /** @id/tvSwt */ @NonNull public final TextView swtWord;
  /** @id/seekBarBrightness, same view as sliderDictation */ @NonNull public final Slider slider;
  /** @id/tvBright */ @NonNull public final TextView appBrightness;

  /**
   * Stores references only; apart from the two lookups at the end, nothing is searched or checked,
   * so views passed here directly are kept as given.
   */
  public SettingsPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView handleLeft,
      @NonNull ImageView iconAutoMode, @NonNull ImageView iconBack,
      @NonNull ImageView iconDictation, @NonNull ImageView iconVoice,
      @NonNull ImageView iconXunfei, @NonNull ImageView iconExtra, @NonNull View innerDivider,
      @NonNull View outerPanel, @NonNull Slider sliderDictation, @NonNull Switch switchAutoMode,
      @NonNull Switch switchDictation, @NonNull Switch switchNightMode,
      @NonNull Switch switchVibration, @NonNull TextView textAutoMode,
      @NonNull TextView textDictationHint, @NonNull TextView textDictationName,
      @NonNull TextView textDictationValue, @NonNull TextView textTitleDe,
      @NonNull TextView textVibration, @NonNull TextView textVoice, @NonNull TextView textXunfei,
      @NonNull TextView textSummary) {
    this.rootView = rootView;
    this.handleLeft = handleLeft;
    this.iconAutoMode = iconAutoMode;
    this.iconBack = iconBack;
    this.iconDictation = iconDictation;
    this.iconVoice = iconVoice;
    this.iconXunfei = iconXunfei;
    this.iconExtra = iconExtra;
    this.innerDivider = innerDivider;
    this.outerPanel = outerPanel;
    this.sliderDictation = sliderDictation;
    this.switchAutoMode = switchAutoMode;
    this.switchDictation = switchDictation;
    this.switchNightMode = switchNightMode;
    this.switchVibration = switchVibration;
    this.textAutoMode = textAutoMode;
    this.textDictationHint = textDictationHint;
    this.textDictationName = textDictationName;
    this.textDictationValue = textDictationValue;
    this.textTitleDe = textTitleDe;
    this.textVibration = textVibration;
    this.textVoice = textVoice;
    this.textXunfei = textXunfei;
    this.textSummary = textSummary;
    // Each alias copies the reference from a parameter, so iconTop == iconBack and title ==
    // textVoice hold by reference, and a listener or text set through one name applies to the
    // single shared view.
    this.iconTop = iconBack;
    this.summaryView = textAutoMode;
    this.iconEnd = iconExtra;
    this.iconShare = textDictationValue;
    this.titleView = iconVoice;
    this.valueView = textDictationName;
    this.subtitleView = textDictationHint;
    this.iconBottom = iconAutoMode;
    this.iconStart = handleLeft;
    this.hintView = textTitleDe;
    this.iconPlay = iconDictation;
    this.iconNext = textXunfei;
    this.title = textVoice;
    this.statusView = textSummary;
    this.captionView = textVibration;
    this.switchVibrate = switchDictation;
    this.switchAuto = switchVibration;
    this.switchNight = switchNightMode;
    this.swtEye = switchAutoMode;
    // tvSwt is not a constructor parameter, so it is searched again under rootView. On the bind
    // path tvSwt was already checked, so the search returns the view found there; a direct
    // constructor call stores whatever the search returns for the given root.
    this.swtWord = ViewBindings.findChildViewById(rootView, R.id.tvSwt);
    this.slider = sliderDictation;
    // Same pattern for tvBright, which bind checks and then does not pass on; the search runs
    // after all other fields are set but depends only on rootView.
    this.appBrightness = ViewBindings.findChildViewById(rootView, R.id.tvBright);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is fixed to false so inflate returns the
    // layout's own root, and attaching, which needs a non-null parent, is done by hand below.
    View root = inflater.inflate(R.layout.bottom_dialog_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root may already be in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static SettingsPanelBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the failed ID.
    // Example: a layout lacking ivShare and tvVol stops at the twelfth lookup, ivShare, so the
    // message names ivShare and the twenty-two later IDs, tvVol among them, are never searched.
    missingId: {
      id = R.id.contMenu;
      // contMenu here is typed LinearLayout and contfav below ConstraintLayout; both are checked
      // only for presence, and a view with either ID but another class throws ClassCastException
      // at the assignment, since findChildViewById is generic.
      LinearLayout centerGroup = ViewBindings.findChildViewById(rootView, id);
      if (centerGroup == null) {
        break missingId;
      }

      id = R.id.contfav;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView handleLeft = ViewBindings.findChildViewById(rootView, id);
      if (handleLeft == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      // ivDelete, ivHighBrightness, ivLowBrightness, ivSwt and ivVol are required but not stored.
      ImageView handleRight = ViewBindings.findChildViewById(rootView, id);
      if (handleRight == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView iconAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (iconAutoMode == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ivFindPage;
      ImageView iconDictation = ViewBindings.findChildViewById(rootView, id);
      if (iconDictation == null) {
        break missingId;
      }

      id = R.id.ivHighBrightness;
      ImageView iconNightMode = ViewBindings.findChildViewById(rootView, id);
      if (iconNightMode == null) {
        break missingId;
      }

      id = R.id.ivLowBrightness;
      ImageView iconVibration = ViewBindings.findChildViewById(rootView, id);
      if (iconVibration == null) {
        break missingId;
      }

      id = R.id.ivRename;
      ImageView iconVoice = ViewBindings.findChildViewById(rootView, id);
      if (iconVoice == null) {
        break missingId;
      }

      id = R.id.ivScroll;
      ImageView iconXunfei = ViewBindings.findChildViewById(rootView, id);
      if (iconXunfei == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView iconExtra = ViewBindings.findChildViewById(rootView, id);
      if (iconExtra == null) {
        break missingId;
      }

      id = R.id.ivSwt;
      ImageView decorationStart = ViewBindings.findChildViewById(rootView, id);
      if (decorationStart == null) {
        break missingId;
      }

      id = R.id.ivVol;
      ImageView decorationEnd = ViewBindings.findChildViewById(rootView, id);
      if (decorationEnd == null) {
        break missingId;
      }

      id = R.id.lineSeprator;
      View innerDivider = ViewBindings.findChildViewById(rootView, id);
      if (innerDivider == null) {
        break missingId;
      }

      id = R.id.lineSeprator2;
      View outerPanel = ViewBindings.findChildViewById(rootView, id);
      if (outerPanel == null) {
        break missingId;
      }

      id = R.id.seekBarBrightness;
      Slider sliderDictation = ViewBindings.findChildViewById(rootView, id);
      if (sliderDictation == null) {
        break missingId;
      }

      id = R.id.swtEye;
      Switch switchAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoMode == null) {
        break missingId;
      }

      id = R.id.swtMode;
      Switch switchDictation = ViewBindings.findChildViewById(rootView, id);
      if (switchDictation == null) {
        break missingId;
      }

      id = R.id.swtScroll;
      Switch switchNightMode = ViewBindings.findChildViewById(rootView, id);
      if (switchNightMode == null) {
        break missingId;
      }

      id = R.id.swtVolumeBtns;
      Switch switchVibration = ViewBindings.findChildViewById(rootView, id);
      if (switchVibration == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (textAutoMode == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      TextView textDictationHint = ViewBindings.findChildViewById(rootView, id);
      if (textDictationHint == null) {
        break missingId;
      }

      id = R.id.textViewRename;
      TextView textDictationName = ViewBindings.findChildViewById(rootView, id);
      if (textDictationName == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      TextView textDictationValue = ViewBindings.findChildViewById(rootView, id);
      if (textDictationValue == null) {
        break missingId;
      }

      // tvBright and, further down, tvSwt are required here but not passed to the constructor,
      // which searches for them again to fill appBrightness and swtWord.
      id = R.id.tvBright;
      TextView textNightMode = ViewBindings.findChildViewById(rootView, id);
      if (textNightMode == null) {
        break missingId;
      }

      // tvDark is checked and then dropped; so is tvVol, the last lookup.
      id = R.id.tvDark;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView textTitleDe = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDe == null) {
        break missingId;
      }

      id = R.id.tvFileLocation;
      TextView textVibration = ViewBindings.findChildViewById(rootView, id);
      if (textVibration == null) {
        break missingId;
      }

      id = R.id.tvScroll;
      TextView textVoice = ViewBindings.findChildViewById(rootView, id);
      if (textVoice == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView textXunfei = ViewBindings.findChildViewById(rootView, id);
      if (textXunfei == null) {
        break missingId;
      }

      id = R.id.tvSwt;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitleFilter;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.tvVol;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups succeed; a root of any class other than
      // ConstraintLayout throws ClassCastException at this cast.
      return new SettingsPanelBinding((ConstraintLayout) rootView, handleLeft, iconAutoMode,
          iconBack, iconDictation, iconVoice, iconXunfei, iconExtra, innerDivider, outerPanel,
          sliderDictation, switchAutoMode, switchDictation, switchNightMode, switchVibration,
          textAutoMode, textDictationHint, textDictationName, textDictationValue, textTitleDe,
          textVibration, textVoice, textXunfei, textSummary);
    }
    // getResourceName gives the failed ID's full package:type/entry name, so the message points at
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means no caller holds a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
