/*
 * Calls AppRenderer's JNI callbacks and music control directly and checks what they produce. A
 * renderer taken from a bare AppGLSurfaceView is enough for strings and fonts. Tests that need
 * textures, glyphs or sounds start the whole activity through HeartsLauncher.start, which also
 * runs surface creation and one frame against StubGL and records every MediaPlayer in iPlayers.
 * Those tests then read iGL.iTexturesMade and pick players by their creation index to see what the
 * renderer did.
 */
package com.bradelia.heartsvfree;

import static com.bradelia.heartsvfree.HeartsLauncher.iGL;
import static com.bradelia.heartsvfree.HeartsLauncher.idle;
import static com.bradelia.heartsvfree.HeartsLauncher.iPlayers;
import static com.bradelia.heartsvfree.HeartsLauncher.start;
import static com.bradelia.heartsvfree.HeartsLauncher.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppRendererTest
{
	/**
	 * The number of font slots: slot 0 plus the 23 the loop fills, so the 24th load has no slot
	 * left.
	 */
	private static final int KMaxFontListEntries = 24;

	private AppRenderer newRenderer()
	{
		// No surface is ever created for this view, so onSurfaceCreated never runs on this
		// renderer. Only string and font callbacks are tested with it.
		return new AppGLSurfaceView(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()), 0, 0, 0, 0).iRenderer;
	}

	@Test
	public void loadStringGivesEachKnownIdItsTextAndTheTitleOtherwise()
	{
		AppRenderer renderer = newRenderer();
		assertEquals("OK", renderer.fromJNILoadString(1));
		assertEquals("Exit", renderer.fromJNILoadString(5));
		assertEquals("You must follow suit", renderer.fromJNILoadString(113));
		assertEquals("Ten of diamonds", renderer.fromJNILoadString(287));
		assertEquals("Consent", renderer.fromJNILoadString(320));
		assertEquals("", renderer.fromJNILoadString(247));
		// Id 227 and an id with no entry, such as 9999, both give the app's title.
		assertEquals("Hearts V+ Free", renderer.fromJNILoadString(227));
		assertEquals("Hearts V+ Free", renderer.fromJNILoadString(9999));
	}

	@Test
	public void loadFontHandsOutFreeSlotsUntilNoneIsLeftAndDeleteFreesOne()
	{
		AppRenderer renderer = newRenderer();
		// the constructor has taken slot 0 for itself
		for (int i = 1; i < KMaxFontListEntries; ++i)
		{
			// Slots are handed out in order, so the loads return 1, 2 and so on up to 23.
			assertEquals(i, renderer.fromJNILoadFont(30, 2, 0));
		}
		// With all 24 slots taken, a load returns -1 and does not reuse a slot.
		assertEquals(-1, renderer.fromJNILoadFont(30, 2, 0));
		renderer.fromJNIDeleteFont(7);
		// Deleting slot 7 frees only that slot: the next load gets 7 and the one after fails
		// again. The size (40 here, 30 before) plays no part in choosing a slot.
		assertEquals(7, renderer.fromJNILoadFont(40, 2, 0));
		assertEquals(-1, renderer.fromJNILoadFont(40, 2, 0));
	}

	@Test
	public void loadBitmapMakesNoTextureForAnIdWithoutArt()
	{
		AppRenderer renderer = view(start().get()).iRenderer;
		int made = iGL.iTexturesMade;
		renderer.fromJNILoadBitmap(3);  // EMbmTexture2: known, no art
		renderer.fromJNILoadBitmap(50); // unknown
		// Id 3 is a known bitmap with no art and id 50 is unknown, so neither may call
		// glGenTextures and the count must not change.
		assertEquals(made, iGL.iTexturesMade);
	}

	@Test
	public void drawCharacterGivesTheGlyphsWidthAndHeight()
	{
		AppRenderer renderer = view(start().get()).iRenderer;
		int wide = renderer.fromJNIDrawCharacter(new char[] { 'W' }, 0);
		int narrow = renderer.fromJNIDrawCharacter(new char[] { 'i' }, 0);
		// The result packs the width in the low 16 bits and the height in the high 16 bits: 'W'
		// must come out wider than 'i', and the height above 1.
		assertTrue((wide & 0xffff) > (narrow & 0xffff));
		assertTrue((wide >> 16) > 1);
	}

	@Test
	public void playSoundPlaysNothingWhileTheRingerIsSilentNorForAnIdOutOfRange()
	{
		MainActivity activity = start().get();
		AppRenderer renderer = view(activity).iRenderer;
		// Ids -1 and 8 lie outside the sound table and must be ignored without throwing.
		renderer.fromJNIPlaySound(-1);
		renderer.fromJNIPlaySound(8);
		activity.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		// Id 6 is the card-tap sound, and while the ringer is silent it must not start.
		renderer.fromJNIPlaySound(6);
		assertFalse(iPlayers.get(HeartsLauncher.KPlayerCardTapped).isPlaying());
	}

	@Test
	public void surfaceCreatedAgainReleasesTheSoundsItReplacesAndPlaysTheNewOnesOnceLoaded()
	{
		AppRenderer renderer = view(start().get()).iRenderer;
		int first = iPlayers.size();
		// A second onSurfaceCreated, as when the GL context is recreated, loads a new set of
		// players. Every player from the first set must reach END, which means it was released.
		renderer.onSurfaceCreated(iGL.gl(), null);
		for (int i = 0; i < first; ++i)
		{
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(iPlayers.get(i)).getState());
		}
		// New players are appended after the first set, so the new tapped sound sits at first plus
		// KPlayerCardTapped.
		MediaPlayer tapped = iPlayers.get(first + HeartsLauncher.KPlayerCardTapped);
		// as on a device, starting a player that is still preparing puts it in error
		shadowOf(tapped).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		// Before idle runs the prepared callbacks, the renderer must not start this player. Once
		// idle has run, the same id plays.
		renderer.fromJNIPlaySound(6); // not loaded yet: plays nothing
		idle();
		renderer.fromJNIPlaySound(6);
		assertTrue(tapped.isPlaying());
	}

	@Test
	public void backgroundMusicPlaysOnlyWhenNoPauseFlagIsLeft()
	{
		AppRenderer renderer = view(start().get()).iRenderer;
		MediaPlayer music = iPlayers.get(HeartsLauncher.KPlayerBackground);
		// A call that adds and removes no flags only sets up looping the first time; the second
		// such call starts the music.
		renderer.handlePauseResumeBackgroundMusic(0, 0);
		assertTrue(music.isLooping());
		assertFalse(music.isPlaying());
		renderer.handlePauseResumeBackgroundMusic(0, 0);
		assertTrue(music.isPlaying());
		// Adding the user-setting flag stops the music.
		renderer.handlePauseResumeBackgroundMusic(AppRenderer.ESoundFlagDisableUserSetting, 0);
		assertFalse(music.isPlaying());
		// With the app-paused flag also set, removing the user-setting flag is not enough. The
		// music restarts only once app-paused is removed as well.
		renderer.handlePauseResumeBackgroundMusic(AppRenderer.ESoundFlagDisableAppPaused, 0);
		renderer.handlePauseResumeBackgroundMusic(0, AppRenderer.ESoundFlagDisableUserSetting);
		assertFalse(music.isPlaying());
		renderer.handlePauseResumeBackgroundMusic(0, AppRenderer.ESoundFlagDisableAppPaused);
		assertTrue(music.isPlaying());
	}
}
