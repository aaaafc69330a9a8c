/*
 * Holds typed references to the five required views of the fragment_channel_list layout, plus its
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind finds each child
 * by id in a fixed order and builds the binding through the private constructor only when none is
 * missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View view7;

  private FragmentChannelListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView chatList, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView headerTitle, @NonNull View view7) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chatList = chatList;
    this.constraintLayout3 = constraintLayout3;
    this.headerTitle = headerTitle;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes have nothing to be resolved against
    // and are dropped. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: if chat_list is absent, back_btn is found first and the break leaves id at
    // R.id.chat_list. constraintLayout3, header_title and view7 are never looked up.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.view7;
      // Typed as plain View, so a widget of any class carrying the view7 id satisfies this lookup.
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new FragmentChannelListBinding((ConstraintLayout) rootView, backBtn, chatList,
          constraintLayout3, headerTitle, view7);
    }
    // getResourceName turns the int id into a name of the form package:id/chat_list, so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
