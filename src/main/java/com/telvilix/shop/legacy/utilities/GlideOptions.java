/*
 * A RequestOptions subclass whose chained setters are narrowed to return GlideOptions, so calls
 * chain without casts at the call site. Static factories start a fresh instance holding one
 * setting. The six no-argument factories build their instance once, store it in a public static
 * field and mark it autoClone, so later chained calls on the shared value yield a modified copy
 * and the cached one stays as built. Each override calls the RequestOptions method and casts the
 * result; the cast holds because those methods hand back this object or, under autoClone, a clone
 * of it.
 */
package com.telvilix.shop.legacy.utilities;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.DecodeFormat;

/**
 * Request options whose chained calls return {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    // Shared instances, created on first use.
    public static GlideOptions fitCenterTransform0;
    /**
     * Null until centerCropTransform() first runs; after that the stored instance is returned to
     * every caller.
     */
    public static GlideOptions centerCropTransform2;
    public static GlideOptions circleCropTransform3;
    public static GlideOptions noTransformation4;
    public static GlideOptions noAnimation5;
    public static GlideOptions centerInsideTransform1;

    /**
     * Built once and cached; because of autoClone, a caller who chains more options onto the
     * result gets a copy and the shared instance is left unchanged.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions fitCenterTransform() {
        if (fitCenterTransform0 == null) {
            fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterTransform0;
    }

    /**
     * centerInside differs from fitCenter in that images already smaller than the target are not
     * scaled up.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions centerInsideTransform() {
        if (centerInsideTransform1 == null) {
            centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideTransform1;
    }

    /**
     * centerCrop scales until both target sides are covered and trims the overflow, so the whole
     * target is filled.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions centerCropTransform() {
        if (centerCropTransform2 == null) {
            centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropTransform2;
    }

    /**
     * circleCrop center-crops the image and masks it to a circle; like the others, it is built
     * once and reused.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions circleCropTransform() {
        if (circleCropTransform3 == null) {
            circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropTransform3;
    }

    /**
     * dontTransform clears any transformation, so the image is shown as decoded.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions noTransformation() {
        if (noTransformation4 == null) {
            noTransformation4 = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformation4;
    }

    /**
     * dontAnimate turns off the transition when the image appears.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions noAnimation() {
        if (noAnimation5 == null) {
            noAnimation5 = new GlideOptions().dontAnimate().autoClone();
        }
        return noAnimation5;
    }

    /**
     * The factories from here on build a new, unlocked instance on each call, so their results are
     * not cached here and can be changed freely.
     */
    @SuppressWarnings("unchecked")
    public static <T> GlideOptions option(Option<T> option, T value) {
        return (GlideOptions) new GlideOptions().set(option, value);
    }

    /**
     * decode sets the resource class Glide decodes into, for example Bitmap.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions decodeTypeOf(Class<?> clazz) {
        return (GlideOptions) new GlideOptions().decode(clazz);
    }

    @SuppressWarnings("unchecked")
    public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return (GlideOptions) new GlideOptions().diskCacheStrategy(strategy);
    }

    @SuppressWarnings("unchecked")
    public static GlideOptions priorityOf(Priority priority) {
        return (GlideOptions) new GlideOptions().priority(priority);
    }

    /**
     * placeholder shows while the load is running; the int overload below takes a drawable
     * resource id.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions placeholderOf(Drawable drawable) {
        return (GlideOptions) new GlideOptions().placeholder(drawable);
    }

    @SuppressWarnings("unchecked")
    public static GlideOptions placeholderOf(int id) {
        return (GlideOptions) new GlideOptions().placeholder(id);
    }

    /**
     * error shows when the load fails.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions errorOf(Drawable drawable) {
        return (GlideOptions) new GlideOptions().error(drawable);
    }

    @SuppressWarnings("unchecked")
    public static GlideOptions errorOf(int id) {
        return (GlideOptions) new GlideOptions().error(id);
    }

    @SuppressWarnings("unchecked")
    public static GlideOptions skipMemoryCacheOf(boolean b) {
        return (GlideOptions) new GlideOptions().skipMemoryCache(b);
    }

    /**
     * override fixes the load size in pixels instead of using the target view's size.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions overrideOf(int width, int height) {
        return (GlideOptions) new GlideOptions().override(width, height);
    }

    /**
     * A single size means square: overrideOf(100) requests 100 by 100.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions overrideOf(int size) {
        return (GlideOptions) new GlideOptions().override(size);
    }

    /**
     * The signature key becomes part of the cache key, so changing it makes earlier cached entries
     * miss.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions signatureOf(Key key) {
        return (GlideOptions) new GlideOptions().signature(key);
    }

    /**
     * The multiplier scales the target size: 0.5 on a 200 by 100 target loads at 100 by 50.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions sizeMultiplierOf(float value) {
        return (GlideOptions) new GlideOptions().sizeMultiplier(value);
    }

    @SuppressWarnings("unchecked")
    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
        return (GlideOptions) new GlideOptions().encodeFormat(format);
    }

    @SuppressWarnings("unchecked")
    public static GlideOptions encodeQualityOf(int value) {
        return (GlideOptions) new GlideOptions().encodeQuality(value);
    }

    /**
     * frame takes a time in microseconds and picks which video frame is decoded.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions frameOf(long value) {
        return (GlideOptions) new GlideOptions().frame(value);
    }

    @SuppressWarnings("unchecked")
    public static GlideOptions formatOf(DecodeFormat format) {
        return (GlideOptions) new GlideOptions().format(format);
    }

    @SuppressWarnings("unchecked")
    public static GlideOptions downsampleOf(DownsampleStrategy strategy) {
        return (GlideOptions) new GlideOptions().downsample(strategy);
    }

    /**
     * timeout is in milliseconds and applies to Glide's built-in HTTP loading.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions timeoutOf(int value) {
        return (GlideOptions) new GlideOptions().timeout(value);
    }

    /**
     * transform marks the bitmap transformation as required, so a load fails for a resource type
     * it cannot be applied to; the optional variants further down skip such types instead.
     */
    @SuppressWarnings("unchecked")
    public static GlideOptions bitmapTransform(Transformation<Bitmap> transform) {
        return (GlideOptions) new GlideOptions().transform(transform);
    }

    /**
     * See {@link RequestOptions#sizeMultiplier(float)}.
     */
    @Override
    public final GlideOptions sizeMultiplier(float sizeMultiplier) {
        // RequestOptions throws IllegalArgumentException for values outside 0 to 1; the cast only
        // runs on success.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * See {@link RequestOptions#useUnlimitedSourceGeneratorsPool(boolean)}.
     */
    @Override
    public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // This flag and useAnimationPool below choose which of Glide's executor pools runs the
        // load; the animation pool is for animated resources such as GIFs.
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * See {@link RequestOptions#useAnimationPool(boolean)}.
     */
    @Override
    public final GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * See {@link RequestOptions#onlyRetrieveFromCache(boolean)}.
     */
    @Override
    public final GlideOptions onlyRetrieveFromCache(boolean flag) {
        // With the flag set, a load that misses the caches fails instead of fetching from the
        // source.
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * See {@link RequestOptions#diskCacheStrategy(DiskCacheStrategy)}.
     */
    @Override
    public final GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // The strategy decides whether the source data, the decoded resource, both or neither are
        // written to disk.
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * See {@link RequestOptions#priority(Priority)}.
     */
    @Override
    public final GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * See {@link RequestOptions#placeholder(Drawable)}.
     */
    @Override
    public final GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    /**
     * See {@link RequestOptions#placeholder(int)}.
     */
    @Override
    public final GlideOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    /**
     * See {@link RequestOptions#fallback(Drawable)}.
     */
    @Override
    public final GlideOptions fallback(Drawable drawable) {
        // fallback is shown when the model itself is null, in place of the error drawable.
        return (GlideOptions) super.fallback(drawable);
    }

    /**
     * See {@link RequestOptions#fallback(int)}.
     */
    @Override
    public final GlideOptions fallback(int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    /**
     * See {@link RequestOptions#error(Drawable)}.
     */
    @Override
    public final GlideOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    /**
     * See {@link RequestOptions#error(int)}.
     */
    @Override
    public final GlideOptions error(int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    /**
     * See {@link RequestOptions#theme(Resources.Theme)}.
     */
    @Override
    public final GlideOptions theme(Resources.Theme theme) {
        // The theme is used when drawables such as the placeholder are loaded by resource id.
        return (GlideOptions) super.theme(theme);
    }

    /**
     * See {@link RequestOptions#skipMemoryCache(boolean)}.
     */
    @Override
    public final GlideOptions skipMemoryCache(boolean skip) {
        // true bypasses the memory cache for this load; disk caching still follows
        // diskCacheStrategy.
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    /**
     * See {@link RequestOptions#override(int, int)}.
     */
    @Override
    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    /**
     * See {@link RequestOptions#override(int)}.
     */
    @Override
    public final GlideOptions override(int size) {
        // Same as override(size, size).
        return (GlideOptions) super.override(size);
    }

    /**
     * See {@link RequestOptions#signature(Key)}.
     */
    @Override
    public final GlideOptions signature(Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    /**
     * See {@link RequestOptions#timeout(int)}.
     */
    @Override
    public final GlideOptions timeout(int timeout) {
        return (GlideOptions) super.timeout(timeout);
    }

    /**
     * set stores a typed option under its key, replacing any earlier value for the same option.
     */
    @Override
    public final <T> GlideOptions set(Option<T> option, T value) {
        return (GlideOptions) super.set(option, value);
    }

    /**
     * See {@link RequestOptions#decode(Class)}.
     */
    @Override
    public final GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    /**
     * See {@link RequestOptions#encodeFormat(Bitmap.CompressFormat)}.
     */
    @Override
    public final GlideOptions encodeFormat(Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    /**
     * See {@link RequestOptions#encodeQuality(int)}.
     */
    @Override
    public final GlideOptions encodeQuality(int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    /**
     * See {@link RequestOptions#frame(long)}.
     */
    @Override
    public final GlideOptions frame(long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    /**
     * See {@link RequestOptions#format(DecodeFormat)}.
     */
    @Override
    public final GlideOptions format(DecodeFormat format) {
        // format picks the preferred bitmap config for decoding, such as ARGB_8888 or RGB_565.
        return (GlideOptions) super.format(format);
    }

    /**
     * See {@link RequestOptions#disallowHardwareConfig()}.
     */
    @Override
    public final GlideOptions disallowHardwareConfig() {
        // Keeps decoded bitmaps out of the hardware config, for code that must read their pixels
        // directly.
        return (GlideOptions) super.disallowHardwareConfig();
    }

    /**
     * See {@link RequestOptions#downsample(DownsampleStrategy)}.
     */
    @Override
    public final GlideOptions downsample(DownsampleStrategy strategy) {
        // downsample sets how the source is scaled toward the target size while decoding;
        // fitCenter, centerCrop and centerInside also set a matching strategy.
        return (GlideOptions) super.downsample(strategy);
    }

    /**
     * See {@link RequestOptions#centerCrop()}.
     */
    @Override
    public final GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    /**
     * See {@link RequestOptions#centerInside()}.
     */
    @Override
    public final GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    /**
     * See {@link RequestOptions#fitCenter()}.
     */
    @Override
    public final GlideOptions fitCenter() {
        // fitCenter scales the image to fit inside the target with its aspect ratio kept;
        // fitCenterTransform() caches this setting.
        return (GlideOptions) super.fitCenter();
    }

    /**
     * See {@link RequestOptions#circleCrop()}.
     */
    @Override
    public final GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    /**
     * See {@link RequestOptions#optionalCenterCrop()}.
     */
    @Override
    public final GlideOptions optionalCenterCrop() {
        // The optional variants apply only to resource types the transformation supports and leave
        // other types untouched.
        return (GlideOptions) super.optionalCenterCrop();
    }

    /**
     * See {@link RequestOptions#optionalCenterInside()}.
     */
    @Override
    public final GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    /**
     * See {@link RequestOptions#optionalFitCenter()}.
     */
    @Override
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    /**
     * See {@link RequestOptions#optionalCircleCrop()}.
     */
    @Override
    public final GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    /**
     * See {@link RequestOptions#transform(Transformation)}.
     */
    @Override
    public final GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    /**
     * See {@link RequestOptions#optionalTransform(Transformation)}.
     */
    @Override
    public final GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    /**
     * See {@link RequestOptions#transform(Class, Transformation)}.
     */
    @Override
    public final <T> GlideOptions transform(
            Class<T> resourceClass, Transformation<T> transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    /**
     * See {@link RequestOptions#optionalTransform(Class, Transformation)}.
     */
    @Override
    public final <T> GlideOptions optionalTransform(
            Class<T> resourceClass, Transformation<T> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * See {@link RequestOptions#transforms(Transformation[])}.
     */
    @Override
    @SafeVarargs
    public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
        // The transformations run in the order given, each one working on the previous one's
        // output.
        return (GlideOptions) super.transforms(transformations);
    }

    /**
     * See {@link RequestOptions#dontTransform()}.
     */
    @Override
    public final GlideOptions dontTransform() {
        // noTransformation() above builds its cached instance from this call.
        return (GlideOptions) super.dontTransform();
    }

    /**
     * See {@link RequestOptions#dontAnimate()}.
     */
    @Override
    public final GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    /**
     * See {@link RequestOptions#lock()}.
     */
    @Override
    public final GlideOptions lock() {
        // After lock, changing these options throws IllegalStateException unless autoClone is on.
        return (GlideOptions) super.lock();
    }

    /**
     * See {@link RequestOptions#autoClone()}.
     */
    @Override
    public final GlideOptions autoClone() {
        // autoClone locks the instance and makes later setters return a modified clone; this is
        // what keeps the cached static instances unchanged.
        return (GlideOptions) super.autoClone();
    }

    @Override
    public final GlideOptions apply(BaseRequestOptions<?> other) {
        // apply copies only the options set on other onto this instance and leaves the rest as
        // they were.
        return (GlideOptions) super.apply(other);
    }

    @Override
    public final GlideOptions clone() {
        // super.clone yields a GlideOptions because Object.clone keeps the runtime class; the copy
        // is unlocked and separate from this one.
        return (GlideOptions) super.clone();
    }
}
