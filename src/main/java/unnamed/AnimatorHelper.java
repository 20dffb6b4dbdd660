/*
 * Abstract base for animator wrappers that keeps a listener and two scratch arrays sized from a
 * count, leaving the animation lifecycle to subclasses.
 */
package unnamed;

import android.animation.Animator;

public abstract class AnimatorHelper<T extends Animator> {

    public final float[] TMP;
    public final int[] TMP2;

    public AnimatorListener listener;

    public AnimatorHelper(int count) {
        // Two floats per slot: a count of 3 gives 6 floats and 3 ints.
        TMP = new float[count * 2];
        TMP2 = new int[count];
    }

    public void setListener(AnimatorListener listener) {
        this.listener = listener;
    }

    /**
     * Float division: i=5, start=3, count=4 gives 0.5; a count of zero gives infinity, or NaN when
     * i equals start.
     */
    public float fraction(int i, int start, int count) {
        return (float) (i - start) / count;
    }

    public abstract void start();

    public abstract void setup(AnimationCallbacks.Callback data);

    public abstract void startAnimation();

    public abstract void cancel();

    public abstract void end();

    public abstract void reset();

}
