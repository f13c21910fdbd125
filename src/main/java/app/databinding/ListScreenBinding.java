/*
 * Binds the all-files screen from R.layout.fragment_all_files. bind finds ten children in a fixed
 * order and stops with a NullPointerException naming the first missing id. When all ten are found,
 * it passes them with the ConstraintLayout root to the constructor. The constructor fills each
 * primary field, then eight alias fields that reuse the same instances, so callers may use either
 * name. container and progressBar have no alias.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView background;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout expansiveList;

  /**
   * expansiveTitleDrop and expansiveTitleIcon are both ImageView. Which of imgNoView and ivSort
   * each holds is fixed solely by where bind passes it.
   */
  @NonNull
  public final ImageView expansiveTitleDrop;

  @NonNull
  public final ImageView expansiveTitleIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView progression;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textviewKeyKey;

  @NonNull
  public final TextView value;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/rvAllFiles, same view as progression */ @NonNull public final RecyclerView recyclerView;
  /** @id/swRefresh, same view as swipe */ @NonNull public final SwipeRefreshLayout refreshLayout;
  /** @id/btnCreateFile, same view as background */ @NonNull public final ImageFilterView createButton;
  /** @id/ivSort, same view as expansiveTitleIcon */ @NonNull public final ImageView filterIcon;
  /** @id/imgNoView, same view as expansiveTitleDrop */ @NonNull public final ImageView noFileIcon;
  /** @id/contNoView, same view as expansiveList */ @NonNull public final LinearLayout section;
  /** @id/tvNoFile, same view as textviewKeyKey */ @NonNull public final TextView title;
  /** @id/txtCountAllFiles, same view as value */ @NonNull public final TextView subtitle;

  /**
   * After the root, the parameters follow bind's lookup order. Several share a type: two
   * ImageView, two TextView, and the root plus container as ConstraintLayout. Reordering would
   * compile but cross-wire those views.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView background, @NonNull ConstraintLayout container,
      @NonNull LinearLayout expansiveList, @NonNull ImageView expansiveTitleDrop,
      @NonNull ImageView expansiveTitleIcon, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView progression, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textviewKeyKey, @NonNull TextView value) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.expansiveList = expansiveList;
    this.expansiveTitleDrop = expansiveTitleDrop;
    this.expansiveTitleIcon = expansiveTitleIcon;
    this.progressBar = progressBar;
    this.progression = progression;
    this.swipe = swipe;
    this.textviewKeyKey = textviewKeyKey;
    this.value = value;
    // The aliases copy references into final fields, so each alias and its primary name always
    // reach the same view.
    this.recyclerView = progression;
    this.refreshLayout = swipe;
    this.createButton = background;
    this.filterIcon = expansiveTitleIcon;
    this.noFileIcon = expansiveTitleDrop;
    this.section = expansiveList;
    this.title = textviewKeyKey;
    this.subtitle = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToParent true needs a non-null parent, or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_all_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnCreateFile;
      ImageFilterView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cTop;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contNoView;
      LinearLayout expansiveList = ViewBindings.findChildViewById(rootView, id);
      if (expansiveList == null) {
        break missingId;
      }

      // If both imgNoView and tvNoFile are absent, the exception names imgNoView because it is
      // checked first.
      id = R.id.imgNoView;
      ImageView expansiveTitleDrop = ViewBindings.findChildViewById(rootView, id);
      if (expansiveTitleDrop == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView expansiveTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (expansiveTitleIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAllFiles;
      RecyclerView progression = ViewBindings.findChildViewById(rootView, id);
      if (progression == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvNoFile;
      TextView textviewKeyKey = ViewBindings.findChildViewById(rootView, id);
      if (textviewKeyKey == null) {
        break missingId;
      }

      id = R.id.txtCountAllFiles;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type throws ClassCastException even
      // though all ten children were found.
      return new ListScreenBinding((ConstraintLayout) rootView, background, container, expansiveList,
          expansiveTitleDrop, expansiveTitleIcon, progressBar, progression, swipe, textviewKeyKey,
          value);
    }
    // The saved id is turned into its full package:type/entry name for the message; an id without
    // a resource entry would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
