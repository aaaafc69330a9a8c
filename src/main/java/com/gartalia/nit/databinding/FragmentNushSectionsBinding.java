/*
 * Binds the fragment_nush_sections layout, whose root is a ScrollView. It exposes twenty required
 * children: eleven CardViews, six TextViews and three ImageViews. Both inflate overloads create
 * the view tree and pass it to bind. Bind resolves each child by id in a fixed order and
 * constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first id it could not find. Because the constructor is
 * private, every instance comes from bind, so all twenty-one references are non-null and refer to
 * views inside one inflated tree.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentNushSectionsBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than View, so getRoot gives callers scrolling methods without a
   * cast. This also ties the binding to a layout whose top element is a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every field, including these generically named cards, images and text views, is required.
   * Removing any of them from the layout makes bind throw, not leave the field null.
   */
  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView17;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final CardView diagnosticWorksBtn;

  @NonNull
  public final CardView educationalActivityBtn;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final CardView studentObservation;

  @NonNull
  public final CardView studyResultsBtn;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final CardView wishesAndRecommendationsBtn;

  /**
   * Takes views in the same order bind finds them, which is alphabetical by id name. Both argument
   * lists must change together if a view is added.
   */
  private FragmentNushSectionsBinding(@NonNull ScrollView rootView, @NonNull CardView cardView10,
      @NonNull CardView cardView17, @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull CardView cardView8, @NonNull CardView cardView9, @NonNull TextView descriptionTxt,
      @NonNull CardView diagnosticWorksBtn, @NonNull CardView educationalActivityBtn,
      @NonNull ImageView imageView4, @NonNull ImageView imageView42, @NonNull ImageView imageView43,
      @NonNull CardView studentObservation, @NonNull CardView studyResultsBtn,
      @NonNull TextView textView81, @NonNull TextView textView83, @NonNull TextView textView84,
      @NonNull TextView textView85, @NonNull TextView textView86,
      @NonNull CardView wishesAndRecommendationsBtn) {
    this.rootView = rootView;
    this.cardView10 = cardView10;
    this.cardView17 = cardView17;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    this.descriptionTxt = descriptionTxt;
    this.diagnosticWorksBtn = diagnosticWorksBtn;
    this.educationalActivityBtn = educationalActivityBtn;
    this.imageView4 = imageView4;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.studentObservation = studentObservation;
    this.studyResultsBtn = studyResultsBtn;
    this.textView81 = textView81;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.wishesAndRecommendationsBtn = wishesAndRecommendationsBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that was passed to bind. For inflate, that is the freshly
    // inflated root, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentNushSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout parameters are not generated against any
    // container. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNushSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView below, so the returned binding wraps the layout
    // root even when attachToParent is true. That flag requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nush_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNushSectionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow string order of the id names, compared character by character. So cardView10
    // and cardView17 are checked before cardView6, because '1' sorts before '6'. If both
    // cardView10 and cardView6 were missing, only cardView10 would be reported.
    missingId: {
      id = R.id.cardView10;
      CardView cardView10 = ViewBindings.findChildViewById(rootView, id);
      if (cardView10 == null) {
        break missingId;
      }

      // Checked second: cardView17 sorts after cardView10 because '7' follows '0' at the second
      // differing character.
      id = R.id.cardView17;
      CardView cardView17 = ViewBindings.findChildViewById(rootView, id);
      if (cardView17 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      // Lookups move from the cardView ids to underscore-named ids here. Capital 'V' sorts before
      // '_', so every cardView id is checked before description_txt.
      id = R.id.description_txt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.diagnostic_works_btn;
      CardView diagnosticWorksBtn = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticWorksBtn == null) {
        break missingId;
      }

      id = R.id.educational_activity_btn;
      CardView educationalActivityBtn = ViewBindings.findChildViewById(rootView, id);
      if (educationalActivityBtn == null) {
        break missingId;
      }

      // imageView4 is checked before imageView42 and imageView43 because it is a prefix of both,
      // and a shorter prefix sorts first.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.student_observation;
      CardView studentObservation = ViewBindings.findChildViewById(rootView, id);
      if (studentObservation == null) {
        break missingId;
      }

      id = R.id.study_results_btn;
      CardView studyResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyResultsBtn == null) {
        break missingId;
      }

      // The text views are checked in numeric-looking order (81, 83, 84, 85, 86) only because
      // their names share a length. A name like textView9 would be checked after textView86.
      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      // This is the twentieth and last lookup, reached only after the previous nineteen succeed.
      // Its failure is reported exactly like any other.
      id = R.id.wishes_and_recommendations_btn;
      CardView wishesAndRecommendationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (wishesAndRecommendationsBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ScrollView. Any other root class
      // throws ClassCastException here, after all twenty children were found.
      return new FragmentNushSectionsBinding((ScrollView) rootView, cardView10, cardView17,
          cardView6, cardView7, cardView8, cardView9, descriptionTxt, diagnosticWorksBtn,
          educationalActivityBtn, imageView4, imageView42, imageView43, studentObservation,
          studyResultsBtn, textView81, textView83, textView84, textView85, textView86,
          wishesAndRecommendationsBtn);
    }
    // Reached only by a break. id then holds the failing lookup's id, and getResourceName expands
    // it to the package:id/name form appended to the message, for example
    // package:id/study_results_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
