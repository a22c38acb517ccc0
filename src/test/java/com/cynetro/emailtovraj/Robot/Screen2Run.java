/*
 * Launches Screen2 under Robolectric with native graphics, draws its whole window into
 * target/screen2.png and prints its title, action bar state and a tree of its content views. print
 * walks the views depth first, one line per view, and indents each child two spaces deeper than
 * its parent.
 */
package com.cynetro.emailtovraj.Robot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches Screen2 as Android does, draws its window into target/screen2.png and prints
 * what it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen2Run {
    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume and makes it visible, as a
        // launch would.
        Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();
        View window = screen.getWindow().getDecorView();
        // createBitmap throws when the width or height is zero, so this needs a window that
        // already has a size.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and opening the stream fails if the
        // target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen2.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen2: title \"" + screen.getTitle() + "\", action bar "
                + (screen.getActionBar().isShowing() ? "shown" : "hidden"));
        // The printout starts at the frame that setContentView fills, so the decor and action bar
        // views are left out.
        print(screen.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views with no layout params, or params without margins, are printed as having margins
        // 0,0,0,0.
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(0, 0);
        System.out.println(indent + view.getClass().getSimpleName()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                + (view.getVisibility() == View.VISIBLE ? " shown" : " hidden")
                + (view.getBackground() instanceof ColorDrawable ? String.format(" background #%08X",
                        ((ColorDrawable) view.getBackground()).getColor()) : "")
                + " margins " + margins.leftMargin + "," + margins.topMargin + "," + margins.rightMargin + ","
                + margins.bottomMargin);
        if (view instanceof ViewGroup && !(view instanceof TextView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
