/*
 * Draws the activity's decor view into a bitmap at the configured 360×640 dp mdpi size. A showing
 * dialog lives in its own window, which the root draw does not include, so its decor view is drawn
 * dimmed and centred on top. The result is written as PNG.
 */
package com;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, not a test: `mvn -B test -Dtest=StartScreen` launches MainActivity as a fresh
 * install, prints the visible texts of the first screen and of the dialog over it, and saves
 * both in target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        MainActivity activity = TestApp.start();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen texts: " + TestApp.texts(root));
        // At mdpi one dp is one pixel, so the bitmap matches the root view's pixel size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View shown = dialog.getWindow().getDecorView();
            System.out.println("Dialog texts: " + TestApp.texts(shown));
            // Alpha 0x99 (153 of 255, about 60%) dims the screen behind the dialog.
            canvas.drawColor(0x99000000);
            // Centres the dialog: for example, a 360 px root and a 300 px dialog give an x offset
            // of 30 px.
            canvas.translate((root.getWidth() - shown.getWidth()) / 2f, (root.getHeight() - shown.getHeight()) / 2f);
            shown.draw(canvas);
        }
        File file = new File("target/screens/start.png");
        // Creates target/screens when it is missing; without it, FileOutputStream cannot create
        // the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
