/*
 * Image view that scales its drawable up to cover the frame when the frame is larger than the
 * image, centers it horizontally and pins it to the top or bottom edge. The edge comes from the
 * first styleable attribute, read once in the constructor, and the image matrix is rebuilt on
 * every setFrame.
 */
package com.telvilix.shop.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telvilix.shop.R;

public class ImageScaleView extends AppCompatImageView {
    public MatrixType mMatrixType;

    public enum MatrixType {
        TOP_CENTER(0), BOTTOM_CENTER(1);

        public int mValue;

        MatrixType(int value) {
            mValue = value;
        }

        /**
         * Unknown values fall back to TOP_CENTER, the same as when no attribute is given.
         */
        public static MatrixType fromValue(int value) {
            for (MatrixType type : MatrixType.values()) {
                if (type.mValue == value) {
                    return type;
                }
            }

            return TOP_CENTER;
        }
    }

    public ImageScaleView(Context context) {
        this(context, null);
    }

    public ImageScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMatrixType = MatrixType.TOP_CENTER;
        if (attrs != null) {
            final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageScaleView, 0, 0);

            try {
                // Reads index 0 of the ImageScaleView styleable; a missing attribute yields 0,
                // which maps to TOP_CENTER.
                final int value = typedArray.getInteger(0, 0);
                mMatrixType = MatrixType.fromValue(value);
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * Example: a 1080x600 frame and a 540x200 image give scale max(2, 3) = 3 and a 1620x600
     * result, so dx = (1080 - 1620) / 2 = -270, with dy 0 for TOP_CENTER and 600 - 600 = 0 for
     * BOTTOM_CENTER.
     */
    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        if (getDrawable() != null) {
            final float frameWidth = r - l;
            final float frameHeight = b - t;
            final float intrinsicWidth = getDrawable().getIntrinsicWidth();
            final float intrinsicHeight = getDrawable().getIntrinsicHeight();
            float scale = 1;

            // An image larger than the frame in both dimensions keeps scale 1 and is cropped
            // rather than shrunk.
            if(frameWidth > intrinsicWidth || frameHeight > intrinsicHeight)
                scale = Math.max(frameWidth / intrinsicWidth, frameHeight / intrinsicHeight);

            final float width = intrinsicWidth * scale;
            final float height = intrinsicHeight * scale;

            setMeasuredDimension((int) width, (int) frameHeight);
            final Matrix imageMatrix = getImageMatrix();
            // setScale replaces any earlier transform, so repeated layouts do not compound the
            // scale or the translation.
            imageMatrix.setScale(scale, scale, 0, 0);
            switch(mMatrixType) {
                case TOP_CENTER: {
                    final float dx = (frameWidth - width) / 2;
                    final float dy = 0;
                    imageMatrix.postTranslate(dx, dy);
                    break;
                }

                case BOTTOM_CENTER: {
                    final float dx = (frameWidth - width) / 2;
                    final float dy = frameHeight - height;
                    imageMatrix.postTranslate(dx, dy);
                    break;
                }
            }

            setImageMatrix(imageMatrix);
        }

        return super.setFrame(l, t, r, b);
    }
}
