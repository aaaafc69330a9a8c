/*
 * Maps the fragment_main_data view tree onto ten typed fields: six GradientCardView tabs, a
 * KitBannerView, two Guidelines and a TextView. Calls flow from inflate to bind and then to the
 * private constructor. bind builds a binding only when all ten ids resolve beneath the given root,
 * and throws otherwise. The binding holds no state beyond these references, and every one of them
 * points into the hierarchy that getRoot returns.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.banner.KitBannerView;
import com.gartalia.nit.app.ui.card_view.GradientCardView;

/**
 * A view binding class for the fragment_main_data
 * layout file.
 * <p>
 * Provides access to the view components defined in the layout configuration.
 */
public final class FragmentMainDataBinding implements ViewBinding {
  /**
   * This is held privately and returned by getRoot. bind accepts only roots that cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientCardView adminTab;

  @NonNull
  public final GradientCardView childrenScheduleTab;

  @NonNull
  public final GradientCardView classLeaderTab;

  @NonNull
  public final GradientCardView classesTab;

  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final GradientCardView journalsTab;

  @NonNull
  public final KitBannerView kitBanner;

  @NonNull
  public final GradientCardView scheduleTab;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final TextView textView10;

  /**
   * Only bind calls this constructor, and only once all ten references are non-null.
   */
  private FragmentMainDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientCardView adminTab, @NonNull GradientCardView childrenScheduleTab,
      @NonNull GradientCardView classLeaderTab, @NonNull GradientCardView classesTab,
      @NonNull Guideline endBorder, @NonNull GradientCardView journalsTab,
      @NonNull KitBannerView kitBanner, @NonNull GradientCardView scheduleTab,
      @NonNull Guideline startBorder, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.adminTab = adminTab;
    this.childrenScheduleTab = childrenScheduleTab;
    this.classLeaderTab = classLeaderTab;
    this.classesTab = classesTab;
    this.endBorder = endBorder;
    this.journalsTab = journalsTab;
    this.kitBanner = kitBanner;
    this.scheduleTab = scheduleTab;
    this.startBorder = startBorder;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The result comes back detached. The caller adds getRoot to a container later or returns it
    // from a fragment's view callback.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the inflater returns the layout root itself, which bind
    // expects. Attaching is handled by the next step.
    View root = inflater.inflate(R.layout.fragment_main_data, parent, false);
    // The parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order below. If kit_banner is missing, the first six lookups succeed,
    // the seventh breaks with id equal to R.id.kit_banner, and schedule_tab, start_border and
    // textView10 are not checked. Only that first missing id gets reported, even if later ones are
    // missing too.
    missingId: {
      id = R.id.admin_tab;
      GradientCardView adminTab = ViewBindings.findChildViewById(rootView, id);
      if (adminTab == null) {
        break missingId;
      }

      id = R.id.children_schedule_tab;
      GradientCardView childrenScheduleTab = ViewBindings.findChildViewById(rootView, id);
      if (childrenScheduleTab == null) {
        break missingId;
      }

      id = R.id.class_leader_tab;
      GradientCardView classLeaderTab = ViewBindings.findChildViewById(rootView, id);
      if (classLeaderTab == null) {
        break missingId;
      }

      id = R.id.classes_tab;
      GradientCardView classesTab = ViewBindings.findChildViewById(rootView, id);
      if (classesTab == null) {
        break missingId;
      }

      id = R.id.end_border;
      Guideline endBorder = ViewBindings.findChildViewById(rootView, id);
      if (endBorder == null) {
        break missingId;
      }

      id = R.id.journals_tab;
      GradientCardView journalsTab = ViewBindings.findChildViewById(rootView, id);
      if (journalsTab == null) {
        break missingId;
      }

      id = R.id.kit_banner;
      // The search covers only views beneath this rootView. Another layout that reuses the
      // kit_banner id does not interfere.
      KitBannerView kitBanner = ViewBindings.findChildViewById(rootView, id);
      if (kitBanner == null) {
        break missingId;
      }

      id = R.id.schedule_tab;
      GradientCardView scheduleTab = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTab == null) {
        break missingId;
      }

      id = R.id.start_border;
      Guideline startBorder = ViewBindings.findChildViewById(rootView, id);
      if (startBorder == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The cast applies to the root passed in, not to any child. A root of another class throws
      // here even after every lookup has succeeded.
      return new FragmentMainDataBinding((ConstraintLayout) rootView, adminTab,
          childrenScheduleTab, classLeaderTab, classesTab, endBorder, journalsTab, kitBanner,
          scheduleTab, startBorder, textView10);
    }
    // This line is reached only by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
