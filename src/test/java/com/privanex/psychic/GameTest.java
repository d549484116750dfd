/*
 * Drives MainActivity through Robolectric by advancing the main looper's clock, which runs the
 * engine's ticks and timers, and checks the launch sequence, the start of a game, the back key and
 * a stray tap. The static helpers launch and wait out the splash, advance the looper, and send a
 * touch-down straight to the current scene; CornerButtonsTest reuses them.
 */
package com.privanex.psychic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 600 ms is past the splash, which the first test shows still up at 400 ms and replaced by
        // the menu at 600 ms.
        idle(600);
        return activity;
    }

    static void idle(long millis) {
        // Runs what is posted to the main looper within the given time while moving its clock
        // forward; the engine's frame ticks are driven this way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static boolean tap(MainActivity activity, float x, float y) {
        // The touch skips the view system and goes to the scene's touch areas; the result is true
        // only when an area under the point handled it.
        return activity.mEngine.getScene().onSceneTouchEvent(new TouchEvent(x, y, MotionEvent.ACTION_DOWN));
    }

    @Test
    public void launchShowsSplashThenMenuWithCornerButtons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(400);
        assertTrue(activity.mEngine.getScene() instanceof BackgroundScene);
        idle(200);
        assertSame(activity.mainMenu, activity.mEngine.getScene());
        assertEquals("mainMenuScene", activity.currentScene);
        assertNotNull(activity.impactFont);
        // No log under the AndEngine tag may appear while the activity starts.
        assertTrue(ShadowLog.getLogsForTag("AndEngine").isEmpty());
        Entity[] buttons = { activity.facebookButton, activity.vkButton, activity.rateButton, activity.infoButton };
        for (int i = 0; i < buttons.length; i++) {
            // The buttons form a row at x = 5 + 55 × i, that is 5, 60, 115 and 170, each 50 square
            // at y 745, leaving 5-pixel gaps; the tap helpers rely on these bounds.
            assertEquals(5 + 55 * i, buttons[i].getX(), 0);
            assertEquals(745, buttons[i].getY(), 0);
            assertEquals(50, buttons[i].getWidth(), 0);
            assertEquals(50, buttons[i].getHeight(), 0);
        }
    }

    @Test
    public void startShowsSpoonThatBendsAfterTheDelay() {
        MainActivity activity = launch();
        // 240, 660 lands on the menu's start control, and the tap must be handled.
        assertTrue(tap(activity, 240, 660));
        assertSame(activity.gameScene, activity.mEngine.getScene());
        assertEquals("gameScene", activity.currentScene);
        // After 9 s the timer is still 0 with the spoon waiting; 13 s later the bend has begun.
        idle(9000);
        assertEquals(0f, activity.timer, 0);
        assertTrue(activity.waitingToBend);
        idle(13000);
        assertFalse(activity.waitingToBend);
        assertTrue(activity.bending);
        // The timer has reached 0.010 and holds that value for a further second, so it stops
        // there.
        assertEquals(0.010f, activity.timer, 0.0001f);
        float reached = activity.timer;
        idle(1000);
        assertEquals(reached, activity.timer, 0);
        // The off-screen texture must match the camera's surface size, and the sprite showing it
        // must use the shared WarpShaderProgram instance, which must be compiled.
        assertEquals(activity.camera.getSurfaceWidth(), activity.offscreenTexture.getWidth());
        assertEquals(activity.camera.getSurfaceHeight(), activity.offscreenTexture.getHeight());
        assertSame(WarpShaderProgram.getInstance(), activity.offscreenSprite.getShaderProgram());
        assertTrue(WarpShaderProgram.getInstance().isCompiled());
    }

    @Test
    public void backLeavesTheSpoonForTheMenuAndTheMenuForGood() {
        MainActivity activity = launch();
        tap(activity, 240, 660);
        // The first back returns from the game to the menu without finishing; the second, from the
        // menu, finishes the activity.
        activity.onBackPressed();
        assertSame(activity.mainMenu, activity.mEngine.getScene());
        assertEquals("mainMenuScene", activity.currentScene);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOnEmptyMenuSpaceChangesNothing() {
        MainActivity activity = launch();
        // 400, 745 lies right of the last button, which ends at 170 + 50 = 220, so no area takes
        // the tap and the menu stays.
        assertFalse(tap(activity, 400, 745));
        assertSame(activity.mainMenu, activity.mEngine.getScene());
        assertEquals("mainMenuScene", activity.currentScene);
    }
}
