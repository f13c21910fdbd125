/*
 * Binds the views of the dialog_details layout to typed fields so callers can fill the detail card
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up each required child by ID in a fixed order, stops at the first one that is absent
 * and throws an exception naming it. Otherwise it passes six text views to the constructor, which
 * stores each one under two names, so writing through either name changes the same on-screen text.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView primary2;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final TextView tertiary;

  @NonNull
  public final TextView title;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/tvFileName, same view as primary */ @NonNull public final TextView subtitleText;
  /** @id/tvFileType, same view as tertiary */ @NonNull public final TextView statusText;
  /** @id/tvFileSize, same view as secondary */ @NonNull public final TextView timeText;
  /** @id/tvFileModifDate, same view as amount */ @NonNull public final TextView titleText;
  /** @id/tvFilePath, same view as primary2 */ @NonNull public final TextView dateText;
  /** @id/tvOk, same view as title */ @NonNull public final TextView amountText;

  /**
   * Takes the views in the order bind finds them: amount holds tvFileModifDate, primary holds
   * tvFileName, primary2 holds tvFilePath, secondary holds tvFileSize, tertiary holds tvFileType
   * and title holds tvOk.
   */
  public CardDetailBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull TextView primary, @NonNull TextView primary2, @NonNull TextView secondary,
      @NonNull TextView tertiary, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.primary = primary;
    this.primary2 = primary2;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.title = title;
    // The aliases copy references, not views, so setting text on titleText also changes amount,
    // and each pair stays in step for the binding's lifetime.
    this.subtitleText = primary;
    this.statusText = tertiary;
    this.timeText = secondary;
    this.titleText = amount;
    this.dateText = primary2;
    this.amountText = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params that
    // suit parent without adding it, and the attach is then done by hand. If attachToParent is
    // true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.dialog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a child is missing and break leaves the block,
    // id still names that child. For example, with tvFileName absent, the exception names
    // tvFileName and the later IDs are never checked.
    missingId: {
      // bottomButtons and tvTitleDetailsDialog must both be present for bind to succeed, though
      // neither is passed to the constructor.
      id = R.id.bottomButtons;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvFileModifDate;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tvFilePath;
      TextView primaryText2 = ViewBindings.findChildViewById(rootView, id);
      if (primaryText2 == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tvFileType;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTitleDetailsDialog;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root type throws
      // ClassCastException here, and only after every lookup has passed.
      return new CardDetailBinding((CardView) rootView, header, primaryText, primaryText2,
          secondaryText, tertiaryText, title);
    }
    // getResourceName turns the numeric ID into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
