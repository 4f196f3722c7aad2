package com.bradelia.heartsvfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppRendererTest
{
	private static final int KMaxFontListEntries = 24;

	private AppRenderer newRenderer()
	{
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
			assertEquals(i, renderer.fromJNILoadFont(30, 2, 0));
		}
		assertEquals(-1, renderer.fromJNILoadFont(30, 2, 0));
		renderer.fromJNIDeleteFont(7);
		assertEquals(7, renderer.fromJNILoadFont(40, 2, 0));
		assertEquals(-1, renderer.fromJNILoadFont(40, 2, 0));
	}
}
