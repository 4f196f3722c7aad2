/*
 * Drives MainActivity end to end through HeartsLauncher: loading at start, touch and key input,
 * pause and resume, and each renderer request that the UI handler turns into a dialog, an intent,
 * a store call or a music change. Every test calls start first, because start fills iGL and
 * iPlayers. GL-thread events are waited for with settle, and main-looper messages are run with
 * idle. Engine state is read back by reflection through the view's non-public JNI accessors, and
 * through the file the engine writes on pause.
 */
package com.bradelia.heartsvfree;

import static com.bradelia.heartsvfree.HeartsLauncher.iGL;
import static com.bradelia.heartsvfree.HeartsLauncher.idle;
import static com.bradelia.heartsvfree.HeartsLauncher.iPlayers;
import static com.bradelia.heartsvfree.HeartsLauncher.settle;
import static com.bradelia.heartsvfree.HeartsLauncher.start;
import static com.bradelia.heartsvfree.HeartsLauncher.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	// 12 textures (EMbmTexture2 has no art) and 4 font bitmaps
	private static final int KBitmapsWithArt = 16;

	// the engine's own slots, which the view reads and writes through JNI
	private static Object engineParam(AppGLSurfaceView aView, String aName, Object... aArgs) throws Exception
	{
		// Every parameter type is taken to be int, so only accessors whose arguments are all int
		// are found; invoke unboxes the Integer arguments.
		Class<?>[] types = new Class<?>[aArgs.length];
		Arrays.fill(types, int.class);
		Method method = AppGLSurfaceView.class.getDeclaredMethod(aName, types);
		// This is needed because these accessors are not public.
		method.setAccessible(true);
		return method.invoke(aView, aArgs);
	}

	private static String savedState(MainActivity aActivity) throws Exception
	{
		// The save file lies in the app's data directory, the parent of getFilesDir, and is read
		// whole as text.
		return new String(Files.readAllBytes(new File(aActivity.getFilesDir().getParent(), "ZmGameServerZ.bin").toPath()));
	}

	@Test
	public void startShowsTheViewAndLoadsEveryBitmapAndSound()
	{
		MainActivity activity = start().get();
		assertTrue(((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0) instanceof AppGLSurfaceView);
		// start ends with idle, so by the time it returns all 16 textures must be made and all 4
		// sounds prepared.
		assertEquals(KBitmapsWithArt, iGL.iTexturesMade);
		assertEquals(4, iPlayers.size());
		for (MediaPlayer player : iPlayers)
		{
			assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player).getState());
		}
	}

	@Test
	public void tapPlaysTheCardTappedSound() throws InterruptedException
	{
		AppGLSurfaceView view = view(start().get());
		// tap sends a down and an up and then settles, so the sound must already be playing when
		// it returns.
		HeartsLauncher.tap(view, 100, 200);
		assertTrue(iPlayers.get(HeartsLauncher.KPlayerCardTapped).isPlaying());
	}

	@Test
	public void keysReachTheEngineAndBackEndsInItsExitRequest() throws InterruptedException
	{
		MainActivity activity = start().get();
		AppGLSurfaceView view = view(activity);
		// The view does not take Menu, so dispatching it returns false.
		assertFalse(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));

		// A letter key reaches the engine, which answers with the invalid-move sound once settle
		// has let the GL thread handle it.
		HeartsLauncher.press(activity, KeyEvent.KEYCODE_A);
		settle(view);
		assertTrue(iPlayers.get(HeartsLauncher.KPlayerInvalidMove).isPlaying());

		HeartsLauncher.press(activity, KeyEvent.KEYCODE_BACK);
		// Back does not finish the activity at once. The engine handles it on the GL thread, sets
		// its text to Exit and posts the exit request, which calls finish.
		assertFalse(activity.isFinishing());
		settle(view);
		assertEquals("Exit", view.getDialogText());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseStopsTheMusicAndSavesAndResumeClaimsAPendingReward() throws Exception
	{
		ActivityController<MainActivity> controller = start();
		AppGLSurfaceView view = view(controller.get());
		MediaPlayer music = iPlayers.get(HeartsLauncher.KPlayerBackground);
		view.iRenderer.handlePauseResumeBackgroundMusic(0, 0); // looping set up
		view.iRenderer.handlePauseResumeBackgroundMusic(0, 0); // started
		assertTrue(music.isPlaying());

		controller.pause();
		settle(view);
		assertFalse(music.isPlaying());
		// Pause stops the music and saves the engine's state; the saved text is 0 and a newline
		// while the adverts are not removed.
		assertEquals("0\n", savedState(controller.get()));

		// A pending reward set before resume must be claimed, leaving 0, once the resume event has
		// run, and the music starts again.
		view.iRenderer.iClaimRewardRequired = 1;
		controller.resume();
		settle(view);
		assertTrue(music.isPlaying());
		assertEquals(0, view.iRenderer.iClaimRewardRequired);
	}

	@Test
	public void dialogsShareAndShowTheEnginesTextAndAnUnhandledTypeSendsNothing()
	{
		MainActivity activity = start().get();
		AppRenderer renderer = view(activity).iRenderer;
		char[] text = "I scored 26".toCharArray();
		renderer.fromJNIDialogMessage(text, text.length);

		// Dialog 1 arrives as the share request: the chooser wraps an ACTION_SEND that carries the
		// text given to fromJNIDialogMessage.
		renderer.fromJNIDisplayDialog(1, 0);
		idle();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("I scored 26", share.getStringExtra(Intent.EXTRA_TEXT));

		// Dialog 11 shows a plain alert with the same text.
		renderer.fromJNIDisplayDialog(11, 0);
		idle();
		assertEquals("I scored 26", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// Dialog 9 must post nothing: the main looper is still idle right after the call, with no
		// idle run.
		renderer.fromJNIDisplayDialog(9, 0);
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
	}

	@Test
	public void marketPlaceOpensTheStorePage()
	{
		MainActivity activity = start().get();
		// The market-place request opens the store page for this package.
		view(activity).iRenderer.fromJNIDisplayMarketPlace(0);
		idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.bradelia.heartsvfree", store.getDataString());
	}

	@Test
	public void storeHandsThePriceOnAndOnlyAPaidPurchaseRemovesTheAdverts() throws Exception
	{
		ActivityController<MainActivity> controller = start();
		MainActivity activity = controller.get();
		AppGLSurfaceView view = view(activity);
		activity.iPlayServices.setRemoveAdsPrice("1.99");
		// With a price set, dialog 2 passes it into the engine's remove-ads string slot.
		view.iRenderer.fromJNIDisplayDialog(2, 0);
		idle();
		assertEquals("1.99", engineParam(view, "JNIGetStringParam", AppGLSurfaceView.EJniStringIAP_RemoveAds));

		// While the store answers unpaid, dialog 3 sends nothing to the engine, so the state saved
		// on pause is still 0. idle runs the handler, and settle lets any queued GL event finish
		// before the pause.
		view.iRenderer.fromJNIDisplayDialog(3, 0);
		idle();
		settle(view);
		controller.pause();
		settle(view);
		assertEquals("0\n", savedState(activity));
		controller.resume();

		activity.iPlayServices.setRemoveAdsPaid(true);
		// Once the purchase is paid, dialog 7 queues the remove-ads command, and the next save
		// records 1.
		view.iRenderer.fromJNIDisplayDialog(7, 0);
		idle();
		settle(view);
		controller.pause();
		settle(view);
		assertEquals("1\n", savedState(activity));
	}

	@Test
	public void advertAndMusicRequestsReachTheEngineAndThePlayer() throws Exception
	{
		AppGLSurfaceView view = view(start().get());
		// Even though the view was told an advert is available, dialog 6 asks PlayServices again,
		// which reports none, so the engine's integer parameter 2 reads 0.
		view.setInterstitialAvailable(1, 0);
		view.iRenderer.fromJNIDisplayDialog(6, 0);
		idle();
		assertEquals(0, engineParam(view, "JNIGetIntegerParam", 2));

		MediaPlayer music = iPlayers.get(HeartsLauncher.KPlayerBackground);
		view.iRenderer.handlePauseResumeBackgroundMusic(0, 0);
		view.iRenderer.handlePauseResumeBackgroundMusic(0, 0);
		try
		{
			// With integer parameter 1 at 0, the handler reads the music setting as off, adds the
			// user-setting pause flag and the music stops.
			engineParam(view, "JNISetIntegerParam", 1, 0, 0);
			view.iRenderer.fromJNIDisplayDialog(5, 0);
			idle();
			assertFalse(music.isPlaying());
		}
		finally
		{
			// finally puts the setting back to 1 even if the assertion fails. The next request
			// then removes the flag and the music plays again.
			engineParam(view, "JNISetIntegerParam", 1, 1, 0);
		}
		view.iRenderer.fromJNIDisplayDialog(5, 0);
		idle();
		assertTrue(music.isPlaying());
	}
}
