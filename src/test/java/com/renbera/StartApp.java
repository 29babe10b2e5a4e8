/*
 * Launches Main under Robolectric and follows the intent Main starts to its first screen. It
 * builds that screen from the same intent, so the screen sees the extras Main set. After the main
 * looper goes idle, it walks the view tree for visible tile titles, prints them and renders the
 * decor view to a PNG. nextStarted, inherited from HomeAppTest, waits for the background work that
 * comes before the start. The onboarding flag is set in HomeAppTest's setup before this test runs.
 */
package com.renbera;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renbera.general.HomeAppTest;
import com.renbera.general.Main;
import com.renbera.general.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README, "Start"): runs the launcher Main under Robolectric against the stand-in
 * servers of stubs/ on 127.0.0.1 with their sample data, prints what the first screen shows and
 * saves a screenshot of it as target/start-screen.png. Run: mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends HomeAppTest {

    @Test
    public void start() throws Exception {
        // server is inherited; printing its URL shows where the app's requests went.
        System.out.println("Stand-in servers: " + server.url());
        Main main = Robolectric.buildActivity(Main.class, new Intent(app, Main.class)).setup().get();
        Intent first = nextStarted(main);
        assertNotNull(first);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(first.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(screen, first).setup().get();
        // Idling runs posted work so the tiles are bound before they are collected.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> tiles = new ArrayList<>();
        collectTileTitles(home.getWindow().getDecorView(), tiles);
        System.out.println("First screen: " + screen.getSimpleName());
        System.out.println("Tiles shown: " + tiles);

        View root = home.getWindow().getDecorView();
        // Uses the decor view's laid-out size; createBitmap throws if either dimension is zero.
        // NATIVE graphics mode makes the drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("user.dir"), "target/start-screen.png");
        // Creates target/ when missing. The quality argument of 100 has no effect on PNG output.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    private static void collectTileTitles(View view, List<String> titles) {
        // Only VISIBLE views with the tile-text id are counted, so hidden tiles are skipped. The
        // walk is depth-first, so titles come out in view-tree order.
        if (view.getId() == R.id.home_screen_tile_text && view.getVisibility() == View.VISIBLE) {
            titles.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTileTitles(group.getChildAt(i), titles);
            }
        }
    }
}
