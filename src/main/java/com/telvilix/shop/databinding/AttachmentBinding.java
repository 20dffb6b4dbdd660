/*
 * Binds the upload_image_layout layout, exposing its image, close icon, progress bar and retry
 * text as typed fields. Each inflate overload reaches inflateInternal with
 * R.layout.upload_image_layout, and bind reaches ViewDataBinding.bind with the same id,
 * substituting DataBindingUtil's default component where none is passed; the library then picks
 * the subclass that locates the views. Since the layout declares no variables, showing the
 * progress bar or the retry text is left to callers through these fields.
 */
package com.telvilix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;

import androidx.databinding.DataBindingUtil;

public abstract class AttachmentBinding extends ViewDataBinding {
    public final ProgressBar attachmentProgressBar;

    public final AppCompatImageView ivAttachment;

    public final AppCompatImageView ivAttachmentClose;

    public final TextView tvRetry;

    /**
     * Views arrive already located by the subclass; _localFieldCount goes to ViewDataBinding to
     * size its storage for observed fields.
     */
    public AttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar attachmentProgressBar, AppCompatImageView ivAttachment,
            AppCompatImageView ivAttachmentClose, TextView tvRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentProgressBar = attachmentProgressBar;
        this.ivAttachment = ivAttachment;
        this.ivAttachmentClose = ivAttachmentClose;
        this.tvRetry = tvRetry;
    }

    public static AttachmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AttachmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AttachmentBinding>inflateInternal(inflater, R.layout.upload_image_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static AttachmentBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<AttachmentBinding>inflateInternal(inflater, R.layout.upload_image_layout, null, false, component);
    }

    /**
     * For a view already inflated from upload_image_layout, so no new inflation takes place.
     */
    public static AttachmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentBinding bind(View view, Object component) {
        return (AttachmentBinding)bind(component, view, R.layout.upload_image_layout);
    }
}
