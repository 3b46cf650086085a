/*
 * Picasso transformation that crops an image to its centred square and draws it as a circle over a
 * solid disc in the border colour, leaving a ring borderWidth pixels wide. The source is recycled
 * when a separate square was cut from it, and the square is recycled after drawing, so only the
 * returned bitmap stays usable. key() includes both settings so Picasso caches differently styled
 * results apart.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public final class CircleTransformation implements Transformation {

    public int borderWidth = 6;
    public int color = Color.WHITE;

    public CircleTransformation(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    // Keeps the default border width; the second argument is not used.
    public CircleTransformation(int color, int ignored) {
        this.color = color;
    }

    @Override
    public final Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // The offsets centre the crop, so a 200x120 image gives size 120, x 40 and y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // Bitmap.createBitmap can hand back the source itself when the crop covers all of it, and
        // recycling it then would destroy the square too.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;

        Paint borderPaint = new Paint();
        borderPaint.setColor(color);
        borderPaint.setAntiAlias(true);
        // The full-size disc is drawn first and the image circle on top, smaller by borderWidth.
        // Size 120 with width 6 gives radius 60 for the disc and 54 for the image.
        canvas.drawCircle(r, r, r, borderPaint);
        canvas.drawCircle(r, r, r - borderWidth, paint);
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public final String key() {
        return "circle(" + borderWidth + "," + color + ")";
    }
}
