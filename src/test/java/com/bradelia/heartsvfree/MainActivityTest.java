package com.bradelia.heartsvfree;

import static com.bradelia.heartsvfree.HeartsLauncher.iGL;
import static com.bradelia.heartsvfree.HeartsLauncher.iPlayers;
import static com.bradelia.heartsvfree.HeartsLauncher.settle;
import static com.bradelia.heartsvfree.HeartsLauncher.start;
import static com.bradelia.heartsvfree.HeartsLauncher.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	// 12 textures (EMbmTexture2 has no art) and 4 font bitmaps
	private static final int KBitmapsWithArt = 16;

	@Test
	public void startShowsTheViewAndLoadsEveryBitmapAndSound()
	{
		MainActivity activity = start().get();
		assertTrue(((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0) instanceof AppGLSurfaceView);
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
		HeartsLauncher.tap(view, 100, 200);
		assertTrue(iPlayers.get(HeartsLauncher.KPlayerCardTapped).isPlaying());
	}

	@Test
	public void keysReachTheEngineAndBackEndsInItsExitRequest() throws InterruptedException
	{
		MainActivity activity = start().get();
		AppGLSurfaceView view = view(activity);
		assertFalse(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));

		HeartsLauncher.press(activity, KeyEvent.KEYCODE_A);
		settle(view);
		assertTrue(iPlayers.get(HeartsLauncher.KPlayerInvalidMove).isPlaying());

		HeartsLauncher.press(activity, KeyEvent.KEYCODE_BACK);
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
		File saveFile = new File(controller.get().getFilesDir().getParent(), "ZmGameServerZ.bin");
		assertEquals("0\n", new String(Files.readAllBytes(saveFile.toPath())));

		view.iRenderer.iClaimRewardRequired = 1;
		controller.resume();
		settle(view);
		assertTrue(music.isPlaying());
		assertEquals(0, view.iRenderer.iClaimRewardRequired);
	}
}
