/*
 * Builds a round avatar drawable from the bundled avatar image, with a white ring around it. The
 * canvas is the source enlarged by the given width on each axis. It is filled with a circle
 * painted from the source through a clamped shader, then stroked with a white ring of that width.
 * The method returns null when the image cannot be decoded or is already recycled.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import androidx.fragment.app.FragmentActivity;

import omegle.chat.random.video.omega.free.dating.R;

public final class AvatarFactory {

    public static BitmapDrawable createCircleAvatar(FragmentActivity fragment,int width) {
        BitmapDrawable circleAvatar = null;
        Resources res = fragment.getApplicationContext().getResources();
        Bitmap src = BitmapFactory.decodeResource(res, R.drawable.avatar);
        if (src != null && !src.isRecycled()) {
            // The canvas grows by width on each axis, so a 100x100 source with width 8 gives
            // 108x108. The clamped shader repeats the source's edge pixels into the extra band.
            int maxX = src.getWidth()+ width;
            int maxY = src.getHeight()+ width;
            Bitmap output = Bitmap.createBitmap(maxX, maxY, Bitmap.Config.ARGB_8888);
            BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(shader);
            Canvas canvas = new Canvas(output);
            // The radius is half the shorter side so the circle fits the canvas, so 108x108 gives
            // 54.
            float radius = maxX > maxY ? (float) maxY / 2f : (float) maxX / 2f;
            canvas.drawCircle(maxX / 2, maxY / 2, radius, paint);
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(width);
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the ring inside the circle. Width 8 gives path radius 50 and a ring from 46 to 54;
            // odd widths round the half down.
            canvas.drawCircle(maxX / 2, maxY / 2, radius- width /2, paint);
            circleAvatar = new BitmapDrawable(fragment.getResources(), output);
        }
        return circleAvatar;
    }
}
