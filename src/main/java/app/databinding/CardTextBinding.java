/*
 * Binds the four text views of the dialog_delete layout to typed fields, each reachable under two
 * names. The inflate overloads build the layout and pass its root to bind. bind finds etDelete,
 * tvDelete, tvNoDelete and tvTitleDeleteDialog in that order and throws on the first one that is
 * absent. Only when all four exist is the root cast to CardView and the binding built.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTextBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/tvTitleDeleteDialog, same view as tertiaryText */ @NonNull public final TextView titleText;
  /** @id/tvDelete, same view as primaryText */ @NonNull public final TextView subtitleText;
  /** @id/tvNoDelete, same view as secondaryText */ @NonNull public final TextView detailText;
  /** @id/etDelete, same view as header */ @NonNull public final TextView footerText;

  /**
   * Stores the views by position and then aliases them: header is etDelete, primaryText is
   * tvDelete, secondaryText is tvNoDelete and tertiaryText is tvTitleDeleteDialog. Each alias
   * field points at the same object as its positional partner.
   */
  public CardTextBinding(@NonNull CardView rootView, @NonNull TextView header,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText) {
    this.rootView = rootView;
    this.header = header;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.titleText = tertiaryText;
    this.subtitleText = primaryText;
    this.detailText = secondaryText;
    this.footerText = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. When attachToParent is true, the root
    // is added separately, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, break leaves the block with id still holding the ID of the failed lookup.
    // For instance, a missing tvNoDelete yields an exception naming tvNoDelete, and
    // tvTitleDeleteDialog is never searched.
    missingId: {
      id = R.id.etDelete;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tvNoDelete;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tvTitleDeleteDialog;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new CardTextBinding((CardView) rootView, header, primaryText, secondaryText,
          tertiaryText);
    }
    // The thrown NullPointerException carries the resource name, not the number, of the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
