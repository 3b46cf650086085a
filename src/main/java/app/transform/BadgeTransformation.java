/*
 * A Picasso transformation that pixelates by shrinking the bitmap by the level and stretching it
 * back without filtering.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/** Coarsens the picture by its level: 1 keeps it sharp, 20 leaves blocks 20 pixels wide. */
public final class BadgeTransformation implements Transformation {

    private final int level;

    public BadgeTransformation(Context context, int level) {
        this.level = level;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (level == 1) return source;
        // For example, 100x60 at level 20 becomes 5x3 and is then stretched back to 100x60. The
        // max(1) keeps a level larger than a side from asking for a zero-sized bitmap.
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / level), Math.max(1, source.getHeight() / level), false);
        Bitmap result = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), false);
        small.recycle();
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // The level is part of the key, so Picasso caches each level apart.
        return "badge(" + level + ")";
    }
}
