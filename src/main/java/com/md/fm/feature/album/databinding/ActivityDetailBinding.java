/*
 * Binds the views of the activity_detail layout to typed final fields, so callers reach them
 * without repeated id lookups. A caller can inflate the layout through either inflate overload,
 * which hands the new root to bind, or it can pass a root it has already inflated straight to
 * bind. bind looks up each required id under the root in a fixed order, and the first id not found
 * aborts the call with a NullPointerException naming it. Only when every lookup succeeds does bind
 * build the binding, whose getRoot returns the root ConstraintLayout. No state is shared beyond
 * the view references, which the constructor sets once.
 */
package com.md.fm.feature.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.lihang.ShadowLayout;
import com.md.fm.core.player.widget.PlayerButtonLayout;
import com.md.fm.feature.album.R;
import com.william.widget.RoundImageView;

/**
 * When built through bind, every field holds a view that was actually found under the root,
 * because bind throws before construction if any required id is absent.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayButton;

  @NonNull
  public final ConstraintLayout clPodcast;

  @NonNull
  public final ConstraintLayout clRightButton;

  @NonNull
  public final View dashLine;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flTopPlayButton;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references rather
   * than a container that holds them, so changing its visibility changes those views together.
   */
  @NonNull
  public final Group groupLimit;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final RoundImageView ivPodcast;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared as a LottieAnimationView rather than an ImageView, so callers drive it through
   * Lottie's animation calls.
   */
  @NonNull
  public final LottieAnimationView ivSubscribe;

  @NonNull
  public final ImageView ivTopPlayState;

  @NonNull
  public final PlayerButtonLayout playerBtnLayout;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topViewBg;

  @NonNull
  public final TextView tvAlbumDesc;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvCommentDesc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvLimitTitle;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvPlayState;

  @NonNull
  public final TextView tvPodcast;

  @NonNull
  public final TextView tvProgramCount;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewMenuComment;

  @NonNull
  public final View viewMenuProgram;

  public ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayButton, @NonNull ConstraintLayout clPodcast,
      @NonNull ConstraintLayout clRightButton, @NonNull View dashLine,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout flTopPlayButton,
      @NonNull Group groupLimit, @NonNull ImageView ivCover, @NonNull ImageView ivDownload,
      @NonNull ImageView ivFlag, @NonNull ImageView ivGoBack, @NonNull ImageView ivPlayState,
      @NonNull RoundImageView ivPodcast, @NonNull ImageView ivReport, @NonNull ImageView ivShare,
      @NonNull LottieAnimationView ivSubscribe, @NonNull ImageView ivTopPlayState,
      @NonNull PlayerButtonLayout playerBtnLayout, @NonNull RecyclerView rvRecommend,
      @NonNull NestedScrollView scrollView, @NonNull View topViewBg,
      @NonNull TextView tvAlbumDesc, @NonNull TextView tvAlbumName,
      @NonNull TextView tvCommentDesc, @NonNull TextView tvContent, @NonNull TextView tvCopyright,
      @NonNull TextView tvLimitTime, @NonNull TextView tvLimitTitle, @NonNull TextView tvPlayCount,
      @NonNull TextView tvPlayState, @NonNull TextView tvPodcast,
      @NonNull TextView tvProgramCount, @NonNull TextView tvRecommend,
      @NonNull TextView tvTopTitle, @NonNull TextView tvUpdateDesc, @NonNull View viewDivider,
      @NonNull View viewMenuComment, @NonNull View viewMenuProgram) {
    this.rootView = rootView;
    this.clPlayButton = clPlayButton;
    this.clPodcast = clPodcast;
    this.clRightButton = clRightButton;
    this.dashLine = dashLine;
    this.flLoading = flLoading;
    this.flTopPlayButton = flTopPlayButton;
    this.groupLimit = groupLimit;
    this.ivCover = ivCover;
    this.ivDownload = ivDownload;
    this.ivFlag = ivFlag;
    this.ivGoBack = ivGoBack;
    this.ivPlayState = ivPlayState;
    this.ivPodcast = ivPodcast;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivSubscribe = ivSubscribe;
    this.ivTopPlayState = ivTopPlayState;
    this.playerBtnLayout = playerBtnLayout;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.topViewBg = topViewBg;
    this.tvAlbumDesc = tvAlbumDesc;
    this.tvAlbumName = tvAlbumName;
    this.tvCommentDesc = tvCommentDesc;
    this.tvContent = tvContent;
    this.tvCopyright = tvCopyright;
    this.tvLimitTime = tvLimitTime;
    this.tvLimitTitle = tvLimitTitle;
    this.tvPlayCount = tvPlayCount;
    this.tvPlayState = tvPlayState;
    this.tvPodcast = tvPodcast;
    this.tvProgramCount = tvProgramCount;
    this.tvRecommend = tvRecommend;
    this.tvTopTitle = tvTopTitle;
    this.tvUpdateDesc = tvUpdateDesc;
    this.viewDivider = viewDivider;
    this.viewMenuComment = viewMenuComment;
    this.viewMenuProgram = viewMenuProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout; the object is the root that bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because LayoutInflater
    // would otherwise return the parent instead of the new root, and bind needs the layout's own
    // root. Passing parent still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a layout with a missing view is already added to parent
    // when bind throws.
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout; any other type fails the cast at
   * construction with a ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labelled block rather than a loop: each break jumps to the error code below, and the
    // block's last statement is a return, so the error code runs only after a break. For example,
    // if blurView is found but cl_content is not, the break comes right after id was set to
    // R.id.cl_content, and that id reaches the message.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message names only
      // the earliest one in this sequence.
      id = R.id.blurView;
      // blurView is checked for presence only, as are cl_content, iv_limit_bg, progressBar and
      // sl_cover. bind fails if any of them is absent, although no field keeps them.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_playButton;
      ConstraintLayout clPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (clPlayButton == null) {
        break missingId;
      }

      id = R.id.cl_podcast;
      ConstraintLayout clPodcast = ViewBindings.findChildViewById(rootView, id);
      if (clPodcast == null) {
        break missingId;
      }

      id = R.id.cl_rightButton;
      ConstraintLayout clRightButton = ViewBindings.findChildViewById(rootView, id);
      if (clRightButton == null) {
        break missingId;
      }

      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fl_top_PlayButton;
      FrameLayout flTopPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (flTopPlayButton == null) {
        break missingId;
      }

      id = R.id.group_limit;
      Group groupLimit = ViewBindings.findChildViewById(rootView, id);
      if (groupLimit == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_go_back;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      // Required like the other lookups, even though groupLimit, tvLimitTime and tvLimitTitle are
      // the only limit views the binding exposes; removing this one from the layout makes bind
      // throw.
      id = R.id.iv_limit_bg;
      RoundImageView ivLimitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitBg == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.iv_podcast;
      RoundImageView ivPodcast = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcast == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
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

      id = R.id.iv_top_play_state;
      ImageView ivTopPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPlayState == null) {
        break missingId;
      }

      id = R.id.playerBtnLayout;
      PlayerButtonLayout playerBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerBtnLayout == null) {
        break missingId;
      }

      // Presence-only check: a layout without this ProgressBar fails here before any later id is
      // examined.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Another presence-only lookup; its ShadowLayout type comes from a third-party library.
      id = R.id.sl_cover;
      ShadowLayout slCover = ViewBindings.findChildViewById(rootView, id);
      if (slCover == null) {
        break missingId;
      }

      id = R.id.top_view_bg;
      View topViewBg = ViewBindings.findChildViewById(rootView, id);
      if (topViewBg == null) {
        break missingId;
      }

      id = R.id.tv_album_desc;
      TextView tvAlbumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDesc == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_comment_desc;
      TextView tvCommentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDesc == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_limit_time;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_limit_title;
      TextView tvLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_play_state;
      TextView tvPlayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayState == null) {
        break missingId;
      }

      id = R.id.tv_podcast;
      TextView tvPodcast = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcast == null) {
        break missingId;
      }

      id = R.id.tv_program_count;
      TextView tvProgramCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramCount == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_menu_comment;
      View viewMenuComment = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuComment == null) {
        break missingId;
      }

      id = R.id.view_menu_program;
      View viewMenuProgram = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuProgram == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; locals that are not constructor
      // arguments are dropped here. The argument order must match the constructor's parameters,
      // because many neighbouring parameters share a type, so a swap would compile and bind the
      // wrong views.
      return new ActivityDetailBinding((ConstraintLayout) rootView, clPlayButton, clPodcast,
          clRightButton, dashLine, flLoading, flTopPlayButton, groupLimit, ivCover, ivDownload,
          ivFlag, ivGoBack, ivPlayState, ivPodcast, ivReport, ivShare, ivSubscribe, ivTopPlayState,
          playerBtnLayout, rvRecommend, scrollView, topViewBg, tvAlbumDesc, tvAlbumName,
          tvCommentDesc, tvContent, tvCopyright, tvLimitTime, tvLimitTitle, tvPlayCount,
          tvPlayState, tvPodcast, tvProgramCount, tvRecommend, tvTopTitle, tvUpdateDesc, viewDivider,
          viewMenuComment, viewMenuProgram);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry name, so a missing tv_content yields a name ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no try block; the
    // message carries the readable name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
