/*
 * Collects the nine child views of R.layout.fragment_contact_us, under a ScrollView root, into
 * final fields so callers reach them without searching the tree. Both inflate overloads build the
 * tree and hand it to bind, and bind can also be called on a tree inflated elsewhere. bind checks
 * each ID in turn and throws on the first absent one, so an instance exists only when all nine
 * views were found.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Stored like the other views, so this guideline must stay in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final CardView email;

  @NonNull
  public final CardView makeCall;

  /**
   * Field names follow the layout IDs as spelled, so renaming an ID in the layout changes the
   * field name and breaks code that reads the old one.
   */
  @NonNull
  public final CardView messanger;

  @NonNull
  public final CardView telegram;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final CardView viber;

  /**
   * Private, so only bind creates instances. Several parameters share the types CardView and
   * TextView, so a reordered call would compile but wire fields to the wrong views.
   */
  private FragmentContactUsBinding(@NonNull ScrollView rootView, @NonNull Guideline centerLine,
      @NonNull CardView email, @NonNull CardView makeCall, @NonNull CardView messanger,
      @NonNull CardView telegram, @NonNull TextView textView42, @NonNull TextView textView46,
      @NonNull TextView textView47, @NonNull CardView viber) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.email = email;
    this.makeCall = makeCall;
    this.messanger = messanger;
    this.telegram = telegram;
    this.textView42 = textView42;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.viber = viber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached from parent here. attachToParent set to true adds it afterwards and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource ID.
    int id;
    missingId: {
      // Lookups run in the listed order and stop at the first null. With both center_line and
      // viber absent, the exception names only center_line.
      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.email;
      CardView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.make_call;
      CardView makeCall = ViewBindings.findChildViewById(rootView, id);
      if (makeCall == null) {
        break missingId;
      }

      id = R.id.messanger;
      CardView messanger = ViewBindings.findChildViewById(rootView, id);
      if (messanger == null) {
        break missingId;
      }

      id = R.id.telegram;
      CardView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.textView42;
      // The generic result is cast to TextView on assignment. A view with this ID but of another
      // class throws ClassCastException rather than the missing-view exception.
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.viber;
      CardView viber = ViewBindings.findChildViewById(rootView, id);
      if (viber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView.
      return new FragmentContactUsBinding((ScrollView) rootView, centerLine, email, makeCall,
          messanger, telegram, textView42, textView46, textView47, viber);
    }
    // id holds the first ID whose lookup failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
