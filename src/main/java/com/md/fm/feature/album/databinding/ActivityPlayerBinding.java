/*
 * Gives typed, final access to every control of the activity_player layout: cover, play buttons,
 * seek bar, subscribe animation and the text labels. inflate builds the tree and hands its root to
 * bind, which looks up all required ids in alphabetical order and constructs the binding only if
 * each is found, otherwise throwing with the first missing id's resource name. The constructor's
 * long argument list must stay in step with the call at the end of bind, since many of its
 * parameters share a type.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;
import com.md.fm.feature.album.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarMode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayBack15s;

  @NonNull
  public final ImageView ivPlayForward15s;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final ImageView ivPlayPrevious;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared as LottieAnimationView rather than ImageView; if iv_subscribe in the layout is
   * another view class, the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivSubscribe;

  /**
   * Looked up under R.id.seekBar, a camelCase id unlike most ids in this layout.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvSequence;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipFree;

  /**
   * Twenty-two views arrive in a fixed order; many parameters share ImageView or TextView, so
   * swapping two arguments still compiles but wires the wrong views to the fields.
   */
  public ActivityPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarMode,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull ImageView ivPlayBack15s,
      @NonNull ImageView ivPlayForward15s, @NonNull ImageView ivPlayNext,
      @NonNull ImageView ivPlayPrevious, @NonNull ImageView ivPlayState,
      @NonNull ImageView ivShare, @NonNull LottieAnimationView ivSubscribe,
      @NonNull SeekBar seekBar, @NonNull TextView tvBuyNow, @NonNull TextView tvCatalog,
      @NonNull TextView tvPlayTime, @NonNull TextView tvSequence, @NonNull TextView tvSource,
      @NonNull TextView tvSpeed, @NonNull TextView tvSubTitle, @NonNull TextView tvTiming,
      @NonNull TextView tvTitle, @NonNull TextView tvVipFree) {
    this.rootView = rootView;
    this.ivCarMode = ivCarMode;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivPlayBack15s = ivPlayBack15s;
    this.ivPlayForward15s = ivPlayForward15s;
    this.ivPlayNext = ivPlayNext;
    this.ivPlayPrevious = ivPlayPrevious;
    this.ivPlayState = ivPlayState;
    this.ivShare = ivShare;
    this.ivSubscribe = ivSubscribe;
    this.seekBar = seekBar;
    this.tvBuyNow = tvBuyNow;
    this.tvCatalog = tvCatalog;
    this.tvPlayTime = tvPlayTime;
    this.tvSequence = tvSequence;
    this.tvSource = tvSource;
    this.tvSpeed = tvSpeed;
    this.tvSubTitle = tvSubTitle;
    this.tvTiming = tvTiming;
    this.tvTitle = tvTitle;
    this.tvVipFree = tvVipFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step below is explicit; parent is passed only so
    // the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // guideline_center is checked first because the checks run in alphabetical order; it must
      // exist though no field keeps it. If both iv_share and tv_title are absent, the exception
      // names iv_share.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_car_mode;
      ImageView ivCarMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCarMode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_back_15s;
      ImageView ivPlayBack15s = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBack15s == null) {
        break missingId;
      }

      id = R.id.iv_play_forward_15s;
      ImageView ivPlayForward15s = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayForward15s == null) {
        break missingId;
      }

      id = R.id.iv_play_next;
      ImageView ivPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.iv_play_previous;
      ImageView ivPlayPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPrevious == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      LottieAnimationView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // sl_cover must also be present for bind to succeed, though it is not stored.
      id = R.id.sl_cover;
      ShadowLayout slCover = ViewBindings.findChildViewById(rootView, id);
      if (slCover == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_sequence;
      TextView tvSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_free;
      TextView tvVipFree = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFree == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the root cast throws ClassCastException
      // unless the layout root is a ConstraintLayout.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, ivCarMode, ivClose, ivCover,
          ivPlayBack15s, ivPlayForward15s, ivPlayNext, ivPlayPrevious, ivPlayState, ivShare,
          ivSubscribe, seekBar, tvBuyNow, tvCatalog, tvPlayTime, tvSequence, tvSource, tvSpeed,
          tvSubTitle, tvTiming, tvTitle, tvVipFree);
    }
    // Resolves the id held at the break to a name such as package:id/tv_vip_free for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
