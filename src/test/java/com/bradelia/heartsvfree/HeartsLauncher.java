package com.bradelia.heartsvfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: runs MainActivity under Robolectric as Android starts it, plays the GL thread's part
 * with the GL10 stand-in, taps the table, presses Back and prints what came back.
 * Run it with: mvn -q test -Dtest=HeartsLauncher
 * The tests start the game through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartsLauncher
{
	// in the order the renderer loads them
	public static final int KPlayerBackground  = 0;
	/**
	 * Indexes follow creation order; the player at index 2 is not used here.
	 */
	public static final int KPlayerCardTapped  = 1;
	public static final int KPlayerInvalidMove = 3;

	/**
	 * Static and shared across tests; start clears it, so each test sees only its own players.
	 */
	public static final List<MediaPlayer> iPlayers = new ArrayList<>();
	public static StubGL iGL;

	// starts MainActivity, then plays the GL thread's part: surface created and changed, one frame drawn
	public static ActivityController<MainActivity> start()
	{
		iPlayers.clear();
		// Every MediaPlayer is recorded as it is created, so its index matches the order the
		// renderer loads them in.
		ShadowMediaPlayer.setCreateListener((aPlayer, aShadow) -> iPlayers.add(aPlayer));
		// Every source gets a 1000 ms duration and a 0 ms preparation delay, so preparing ends at
		// the next idle.
		ShadowMediaPlayer.setMediaInfoProvider(aSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		AppRenderer renderer = view(controller.get()).iRenderer;
		iGL = new StubGL();
		// Called on the test thread, in GLSurfaceView's order: created, changed, then one frame.
		renderer.onSurfaceCreated(iGL.gl(), null);
		renderer.onSurfaceChanged(iGL.gl(), 1080, 1920);
		renderer.onDrawFrame(iGL.gl());
		// Runs the prepared callbacks and whatever the first frame posted to the UI handler.
		idle();
		return controller;
	}

	public static AppGLSurfaceView view(Activity aActivity)
	{
		// setContentView made the view the only child of content.
		return (AppGLSurfaceView)((ViewGroup)aActivity.findViewById(android.R.id.content)).getChildAt(0);
	}

	// runs the UI handler's messages
	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	// waits until the GL thread has run every event queued so far, then runs the UI handler's messages
	public static void settle(AppGLSurfaceView aView) throws InterruptedException
	{
		CountDownLatch done = new CountDownLatch(1);
		// Queued events run in order, so this latch opens only after every earlier event. The 10 s
		// limit turns a hang into a failure.
		aView.queueEvent(done::countDown);
		if (!done.await(10, TimeUnit.SECONDS)) throw new AssertionError("the GL thread did not run its events");
		idle();
	}

	public static void tap(AppGLSurfaceView aView, int aX, int aY) throws InterruptedException
	{
		long now = SystemClock.uptimeMillis();
		aView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, aX, aY, 0));
		aView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, aX, aY, 0));
		settle(aView);
	}

	public static void press(Activity aActivity, int aKeyCode)
	{
		// Sent to the activity, so focus carries it to the view as on a device.
		aActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, aKeyCode));
		aActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, aKeyCode));
	}

	@Test
	public void run() throws InterruptedException
	{
		MainActivity activity = start().get();
		AppGLSurfaceView view = view(activity);
		int loaded = 0;
		for (MediaPlayer player : iPlayers)
		{
			if (shadowOf(player).getState() == ShadowMediaPlayer.State.PREPARED) ++loaded;
		}
		System.out.println("Started " + view.iRenderer.fromJNILoadString(227) + ": " + view.getClass().getSimpleName() + " shown");
		System.out.println("Textures made: " + iGL.iTexturesMade + ", sounds loaded: " + loaded + " of " + iPlayers.size());
		tap(view, 540, 1500);
		System.out.println("Tapped the table: card-tapped sound playing: " + iPlayers.get(KPlayerCardTapped).isPlaying());
		press(activity, KeyEvent.KEYCODE_BACK);
		settle(view);
		System.out.println("Pressed Back: the engine says \"" + view.getDialogText() + "\", activity finishing: " + activity.isFinishing());
	}
}
