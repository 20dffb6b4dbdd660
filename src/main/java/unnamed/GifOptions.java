package unnamed;

/**
 * Both options default to zt.DEFAULT decoding and animation enabled.
 */
public final class GifOptions {
    public static final fu<zt> DECODE_FORMAT = fu.a("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", zt.DEFAULT);
    public static final fu<Boolean> DISABLE_ANIMATION = fu.a("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.valueOf(false));
}
