/*
 * Holds the root FrameLayout, the ivCloseDialog ImageView, the ProgressBar and the ExoPlayer
 * PlayerView of layout activity_video_player, with static inflate and bind factories. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and hand it to the deprecated
 * overloads. Those pass R.layout.activity_video_player to ViewDataBinding.inflateInternal or bind.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

/**
 * Full-screen video player; the player view is sized from flRoot once the video size is known.
 */
public abstract class VideoPlayerActivityBinding extends ViewDataBinding {
  /**
   * VideoPlayerActivityBindingImpl fills this from slot 0, the root itself, so it is the same view
   * as the binding's root.
   */
  @NonNull
  public final android.widget.FrameLayout flRoot;

  @NonNull
  public final android.widget.ImageView ivCloseDialog;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView videoPlayer;

  /**
   * Parameter order follows the names alphabetically, not the slots;
   * VideoPlayerActivityBindingImpl passes slots 0, 3, 2, 1.
   */
  public VideoPlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flRoot,
      android.widget.ImageView ivCloseDialog,
      android.widget.ProgressBar progressBar,
      com.google.android.exoplayer2.ui.PlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivCloseDialog = ivCloseDialog;
    this.progressBar = progressBar;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_player, adds it to root only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<VideoPlayerActivityBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerActivityBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  public static VideoPlayerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_video_player layout.
    return (VideoPlayerActivityBinding)bind(component, view, R.layout.activity_video_player);
  }
}
