/*
 * Loads remote images into ImageViews through Glide, with separate entry points for round profile
 * pictures, square profile pictures, general images, full-width feed images, GIFs, top-aligned
 * covers, carousel slides and cache-controlled loads. Most loaders first call setFeedPlaceholder
 * so the view shows a placeholder while the request runs, and build their request options through
 * getRequestOptions. Several loaders use a custom SimpleTarget so they can rescale the bitmap or
 * report back once the resource arrives. Success and failure go to BooleanListener callbacks
 * through setResponse, and exceptions are logged instead of being thrown to the caller.
 */
package com.telvilix.shop.legacy.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvilix.shop.R;
import com.telvilix.shop.helper.listener.BooleanListener;
import com.telvilix.shop.helper.listener.ImageHeightInterface;
import com.telvilix.shop.helper.listener.IntegerListener;
import com.telvilix.shop.helper.listener.VoidListener;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class LoadImageUtils {
    /**
     * Fraction of screen width below which a feed image's layout width makes it tappable, e.g. 0.7
     * × 1080 = 756 px.
     */
    public final static float IMAGE_TAP_FACTOR = 0.7f;
    /**
     * Lower bound on the down-scale applied to images taller than the maximum feed height, so they
     * never shrink below half size.
     */
    public final static float IMAGE_WIDTH_FACTOR = 0.5f;

    public static void loadProfileImage(ImageView view, String url) {

        // Clears any previous image first so a reused view does not flash its old picture before
        // the placeholder or the new load appears.
        view.setImageDrawable(null);
        if(TextUtils.isEmpty(url)){
            view.setImageResource(R.drawable.ic_profile_placeholder);
        } else {
            // Before layout the view width is still 0, so the user_image_size dimension is used as
            // the override size; Glide's single-argument override applies it to both width and
            // height.
            int imageWidth = view.getWidth() == 0 ? PixelUtils.getDimension(R.dimen.user_image_size) : view.getWidth();

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .override(imageWidth);

            Glide.with(view.getContext())
                    .load(url)
                    .apply(options)
                    .into(view);
        }
    }

    public static void loadProfileSquare(Context context, ImageView view, String url) {

        view.setImageDrawable(null);
        if(TextUtils.isEmpty(url)){
            view.setImageResource(R.drawable.img_profile_placeholder_square);
        } else {

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.img_profile_placeholder_square)
                    .centerCrop();

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(view);
        }
    }

    /**
     * USE THIS TO LOAD IMAGE
     * @param context  Context in which the imageview resides.
     * @param imageView Target to set the image in.
     * @param imageUrl  The Url of the image to be loaded.
     * @see #loadImage(Context, ImageView, String, String, BooleanListener)
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        loadImage(context, imageView, imageUrl, null, null);
    }

    /**
     * @param context  Context in which the imageview resides.
     * @param imageView Target to set the image in.
     * @param imageUrl  The Url of the image to be loaded.
     * @param thumbnailUrl The Url of the thumbnail shown while the image loads.
     * @param callbackListener - A listener to callback success or failure of the operation.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl, String thumbnailUrl, BooleanListener callbackListener) {
        try {
            // The placeholder is set synchronously before the request, because the custom target
            // below does not show Glide's own placeholder.
            setFeedPlaceholder(imageView);
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl);

            // When a valid thumbnail URL is given, it loads in parallel and is shown until the
            // full image arrives.
            if(AppUtility.validateString(thumbnailUrl)){
                requestBuilder.thumbnail(Glide.with(context).load(thumbnailUrl));
            }
            requestBuilder.apply(getRequestOptions(true)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Success is reported before the drawable is applied, so the listener sees
                    // true even if setting the image then throws.
                    setResponse(callbackListener, true);
                    try {
                        // Below Android N the drawable is set exactly as Glide delivered it.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            imageView.setImageDrawable(resource);
                        } else {
                            int bitmapWidth = resource.getIntrinsicWidth();
                            float scale = Math.min(1f, PhoneUtils.getScreenWidth() * 1.0f / bitmapWidth);
                            Matrix matrix = new Matrix();
                            matrix.postScale(scale, scale);
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            imageView.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        AppUtility.logException(e);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    setResponse(callbackListener, false);
                }
            });
        } catch (Exception ex) {
            AppUtility.logException(ex);
        }
    }

    /**
     * USE THIS TO LOAD FEED IMAGES IN A FULL WIDTH FLOW;
     * PASS A HEIGHTINTERFACE AND SET IT ITS View.getLayoutParams().height
     * @param context  Context in which the imageview resides.
     * @param imageView Target to set the image in.
     * @param imageUrl  The Url of the image to be loaded.
     * @param thumbnailUrl The Url of the thumbnail shown while the image loads.
     * @param heightListener - A listener to get the Height of the image;
     * @param callbackListener - A listener to callback success or failure of the operation.
     */
    public static void loadFeedImage(Context context, ImageView imageView, String imageUrl, String thumbnailUrl, ImageHeightInterface heightListener, BooleanListener callbackListener) {
        try {
            setFeedPlaceholder(imageView);
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl);
            // Captured once, outside the callback, to decide whether the image is resized to the
            // size limits or set as delivered.
            boolean checkLimitedScreen = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

            if(AppUtility.validateString(thumbnailUrl)){
                requestBuilder.thumbnail(Glide.with(context).load(thumbnailUrl));
            }
            requestBuilder.apply(getRequestOptions(true)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    setResponse(callbackListener, true);
                    try {
                        int screenWidth = PhoneUtils.getScreenWidth();
                        int bitmapWidth = resource.getIntrinsicWidth();
                        int bitmapHeight = resource.getIntrinsicHeight();
                        boolean isTappable = false;
                        if (checkLimitedScreen) {
                            // Maximum image height in pixels; it also serves as the layout height
                            // when the image is taller than this limit.
                            int height = PixelUtils.getDimen(context, R.dimen.max_image_height);
                            imageView.setMaxHeight(height);
                            // Resets any minimum height so short images are not padded up to an
                            // earlier minimum.
                            imageView.setMinimumHeight(0);
                            float scale = 1.0f;
                            int width;
                            if (bitmapHeight > height) {
                                // Images taller than the limit keep the maximum height
                                scale = Math.max(IMAGE_WIDTH_FACTOR, height * 1.0f / bitmapHeight);
                                width = bitmapWidth;
                            } else {
                                // Narrow images are scaled up to the smaller of the width-fill and
                                // height-limit factors, e.g. 540×300 with screen 1080 and limit
                                // 600 gives min(2, 2) = 2.
                                if (bitmapWidth < screenWidth) {
                                    scale = Math.min(screenWidth * 1.0f / bitmapWidth, height * 1.0f / bitmapHeight);
                                }
                                // Zeroing both dimensions forces the branch below to derive the
                                // layout size from the scale, e.g. 540×300 at scale 2 becomes
                                // 1080×600.
                                height = 0;
                                width = 0;
                            }
                            if (width == 0 || height == 0) {
                                width = (int) (bitmapWidth * scale);
                                height = (int) (bitmapHeight * scale);
                            }
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.width = width;
                            layoutParams.height = height;
                            imageView.setLayoutParams(layoutParams);
                            // Example: a 400 px layout width on a 1080 px screen is below 756, so
                            // the image counts as tappable.
                            isTappable = width < screenWidth * IMAGE_TAP_FACTOR;
                            Matrix matrix = new Matrix();
                            matrix.postScale(scale, scale);
                            // Builds a new bitmap scaled by the matrix without filtering; the
                            // layout params set above decide the view's box.
                            Bitmap bitmap = Bitmap.createBitmap(((BitmapDrawable) resource).getBitmap(), 0, 0, bitmapWidth, bitmapHeight, matrix, false);
                            imageView.setImageBitmap(bitmap);
                        } else {
                            imageView.setImageDrawable(resource);
                        }
                        if (heightListener != null) {
                            // The reported height is the image height at full screen width, e.g.
                            // 300/540 × 1080 = 600, and it is passed whether or not the N+ resize
                            // ran.
                            heightListener.getImageHeight((int) ((float) bitmapHeight / bitmapWidth * screenWidth), isTappable);
                        }
                    } catch (Exception e) {
                        AppUtility.logException(e);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    setResponse(callbackListener, false);
                }
            });
        } catch (Exception ex) {
            AppUtility.logException(ex);
        }
    }

    public static void loadGif(Context context, ImageView imageView, String imageUrl, String thumbnailUrl, BooleanListener listener) {
        setFeedPlaceholder(imageView);
        RequestBuilder<Drawable> request = Glide.with(context).load(imageUrl);

        if (AppUtility.validateString(thumbnailUrl)) {
            request.thumbnail(Glide.with(context).load(thumbnailUrl));
        }

        request.apply(getRequestOptions(true)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                setResponse(listener, true);
                try {
                    imageView.setImageDrawable(resource);
                    // Animated resources such as GIF drawables are started explicitly, because
                    // this custom target does not start them.
                    if (resource instanceof Animatable) {
                        ((Animatable) resource).start();
                    }
                } catch (Exception e) {
                    AppUtility.logException(e);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                setResponse(listener, false);
            }
        });
    }

    /**
     * USING THIS WILL CROP AND SHOW TOP PART OF THE IMAGE. USE FOR COVER PHOTOS, FULL IMAGES
     * @param imageView TARGET IMAGEVIEW
     * @param imageUrl URL TO BE LOADED
     */
    public static void loadTopImage(ImageView imageView, String imageUrl) {
        setFeedPlaceholder(imageView);
        // With MATRIX scale type and the view's image matrix applied, the drawable is drawn from
        // the top-left corner, so content past the view's bottom and right edges is cut off.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Unlike the other loaders, this one hands the view straight to Glide, so Glide handles
        // view reuse and cancellation itself.
        Glide.with(imageView.getContext()).load(imageUrl).apply(getRequestOptions(true)).into(imageView);
    }

    /**
     * USE THIS TO LOAD CAROUSEL IMAGES;
     * @param context - CONTEXT OF THE IMAGEVIEW
     * @param imageView - Target to set the image in.
     * @param imageUrl The Url of the image to be loaded.
     * @param thumbnailUrl The Url of the thumbnail shown while the image loads.
     * @param callbackListener - A listener called once the image is set.
     */
    public static void loadSlide(final Context context, final ImageView imageView, String imageUrl, String thumbnailUrl, VoidListener callbackListener) {
        setFeedPlaceholder(imageView);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl);
        // Captured once so the success callback knows whether to rescale the bitmap to screen
        // width.
        boolean checkLimitedScreen = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

        if(AppUtility.validateString(thumbnailUrl)){
            requestBuilder.thumbnail(Glide.with(context).load(thumbnailUrl));
        }
        // Only success is handled; on failure the placeholder stays and the callback is never
        // invoked.
        requestBuilder.apply(getRequestOptions(true)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                try {
                    if (checkLimitedScreen) {
                        int bitmapWidth = resource.getIntrinsicWidth();
                        int bitmapHeight = resource.getIntrinsicHeight();
                        int screenWidth = PhoneUtils.getScreenWidth();
                        BitmapDrawable drawable = (BitmapDrawable) resource;

                        // The scale factor stretches or shrinks the image to exactly the screen
                        // width, e.g. a 540 px image on a 1080 px screen gets factor 2.
                        float scale = screenWidth * 1.0f / bitmapWidth;
                        Matrix matrix = new Matrix();
                        matrix.postScale(scale, scale);

                        // Passing true enables bilinear filtering, which smooths the scaled
                        // carousel image.
                        Bitmap bitmap = Bitmap.createBitmap(drawable.getBitmap(), 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                        imageView.setImageBitmap(bitmap);
                    } else {
                        imageView.setImageDrawable(resource);
                    }

                    // The callback runs only after the bitmap or drawable is set; if setting it
                    // throws, the callback is skipped.
                    if (callbackListener != null) {
                        callbackListener.onSubmit();
                    }
                } catch (Exception e) {
                    AppUtility.logException(e);
                }
            }
        });
    }


    /**
     * Sets the feed placeholder on the target, using a plain colour on Lollipop.
     *
     * @param imageView       - Target View.
     */
    public static void setFeedPlaceholder(ImageView imageView) {
        // Clears the current bitmap before the placeholder resource is applied.
        imageView.setImageBitmap(null);
        // On Lollipop a plain colour resource is used as the placeholder instead of the
        // placeholder drawable.
        imageView.setImageResource(isLollipop() ? R.color.feed_placeholder : R.drawable.img_feed_placeholder);
    }

    public static boolean isLollipop() {
        // Matches only API 21 and 22, not later versions.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static void setResponse(BooleanListener listener, boolean status) {
        if (listener != null) {
            listener.onSubmit(status);
        }
    }

    /**
     * With isCache false, every call skips both the memory and the disk cache, so the image is
     * fetched again each time; no placeholder is set first.
     */
    public static void loadFreshImage(final ImageView imageView, String imageUrl, final boolean isCache, final IntegerListener listener) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext()).load(imageUrl);
        requestBuilder.apply(getRequestOptions(isCache)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                try {
                    imageView.setImageDrawable(resource);
                    if (listener != null) {
                        BitmapDrawable bitmap = (BitmapDrawable) resource;
                        if (isCache) {
                            // The cached path reports the height at full screen width, e.g. 1080 ×
                            // 300 / 540 = 600; the uncached path reports the raw intrinsic height.
                            int height = PhoneUtils.getScreenWidth() * bitmap.getIntrinsicHeight() / bitmap.getIntrinsicWidth();
                            listener.onSubmit(height);
                        } else {
                            listener.onSubmit(bitmap.getIntrinsicHeight());
                        }
                    }
                } catch (Exception ex) {
                    AppUtility.logException(ex);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if(listener != null) {
                    // Failure is signalled as a height of 0, so listeners have to treat 0 as "no
                    // image".
                    listener.onSubmit(0);
                }
            }
        });
    }

    /**
     * isCache picks disk strategy DATA with no transformation. Otherwise it picks NONE and
     * bypasses the memory cache.
     */
    public static RequestOptions getRequestOptions(boolean isCache) {
        if (isCache) {
            // DATA caches the original fetched bytes on disk, and dontTransform stops Glide from
            // applying any transformation to the decoded image.
            return new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .dontTransform();
        } else {
            // Nothing is written to or read from the disk cache, and the memory cache is bypassed
            // as well.
            return new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
        }
    }
}
