/*
 * Binds the download_item_layout row and exposes its nine child views as typed fields: texts,
 * images, a progress bar and an in-progress container. inflate creates the hierarchy and passes
 * its root to bind. bind resolves each child by ID in a fixed order and throws with the resource
 * name of the first one it cannot find. Instances never change after construction, and each one
 * belongs to a single inflated row.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class DownloadItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final TextView filenameTxt;

  @NonNull
  public final LinearLayout inProgessIndication;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView timeTxt;

  /**
   * Private; bind is the only caller, and it calls this only after confirming that every view
   * exists.
   */
  private DownloadItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTxt, @NonNull ImageView downloadButton,
      @NonNull TextView errorMessage, @NonNull ImageView fileImg, @NonNull TextView filenameTxt,
      @NonNull LinearLayout inProgessIndication, @NonNull ProgressBar progressBar3,
      @NonNull TextView textView81, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.descriptionTxt = descriptionTxt;
    this.downloadButton = downloadButton;
    this.errorMessage = errorMessage;
    this.fileImg = fileImg;
    this.filenameTxt = filenameTxt;
    this.inProgessIndication = inProgessIndication;
    this.progressBar3 = progressBar3;
    this.textView81 = textView81;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while attaching later gives the row layout params that suit its
   * parent. Because addView is called directly, a null parent with attachToParent true fails with
   * NullPointerException.
   */
  @NonNull
  public static DownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup is what lets the code after the block report which view was
    // missing. The first null ends the search, so the views after it are never checked.
    missingId: {
      id = R.id.description_txt;
      // findChildViewById returns a generic type inferred from the variable. A view that has this
      // ID but a different class therefore fails with ClassCastException rather than returning
      // null.
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.file_img;
      ImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.filename_txt;
      TextView filenameTxt = ViewBindings.findChildViewById(rootView, id);
      if (filenameTxt == null) {
        break missingId;
      }

      id = R.id.in_progess_indication;
      LinearLayout inProgessIndication = ViewBindings.findChildViewById(rootView, id);
      if (inProgessIndication == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, otherwise this cast throws.
      return new DownloadItemLayoutBinding((ConstraintLayout) rootView, descriptionTxt,
          downloadButton, errorMessage, fileImg, filenameTxt, inProgessIndication, progressBar3,
          textView81, timeTxt);
    }
    // Example: a layout that lacks time_txt passes the first eight checks and leaves id at
    // R.id.time_txt, so the message ends in com.gartalia.nit:id/time_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
