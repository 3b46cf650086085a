/*
 * A Picasso transformation that paints the source through a shader into a new bitmap shaped as a
 * rounded rectangle. The radius is fixed in pixels when the transformation is built.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/** Rounds the picture's corners by a radius given in dp. */
public final class RoundedCornersTransformation implements Transformation {

    private final float radius;

    public RoundedCornersTransformation(Context context, int radiusDp) {
        // dp is turned into pixels once here; for example, 8 dp at density 2 gives a radius of 16
        // pixels.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP paints the source inside the rounded rectangle, and the cut corners stay
        // transparent in the ARGB_8888 result.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // The key holds the pixel radius, so the same dp on screens of different density gives
        // different cache keys.
        return "rounded(" + radius + ")";
    }
}
