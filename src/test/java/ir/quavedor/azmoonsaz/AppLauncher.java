package ir.quavedor.azmoonsaz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app as Android would, with Robolectric as the host: the launcher screen, its 3 s,
 * the splash screen preparing the database, and the screen it routes to. Prints each screen's
 * name and saves a screenshot of it under target/screens/. Run: mvn -q test -Dtest=AppLauncher
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends Host {

    @Test
    public void start() throws IOException {
        // The launcher screen starts the splash screen after its 3 s, so the clock is advanced
        // that far.
        Activity screen = Robolectric.buildActivity(QuaveDorActivity.class).setup().get();
        show(screen);
        idle(Duration.ofSeconds(3));
        Intent next = awaitStart();
        // The splash screen gets the intent the launcher sent, including its extras.
        screen = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        show(screen);
        // Gives the splash screen 1.5 s to prepare the database and start the next screen.
        idle(Duration.ofMillis(1500));
        show(launch(awaitStart()));
    }

    private static void show(Activity activity) throws IOException {
        String name = activity.getClass().getSimpleName();
        System.out.println("Screen: " + name);
        // lets the images that Glide loads in the background arrive
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        View view = activity.getWindow().getDecorView();
        // Draws the decor view at its laid-out size. NATIVE graphics mode makes the drawing
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is ignored, because a directory that already exists is fine.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
