/*
 * Hosts the game. onCreate loads the native library, builds an AppGLSurfaceView with a tablet flag
 * and gives it key focus, and onPause and onResume pass the lifecycle on to the view. The renderer
 * posts its requests to iUIHandler on the main looper. A market-place message opens the store
 * page, and every other message is read by its arg1 as a dialog request. Those requests read the
 * engine's text and settings from the view and ask iPlayServices about prices, purchases, sign-in
 * and adverts. They answer through the view's setters or, for a purchase, through an event queued
 * to the GL thread.
 */
package com.bradelia.heartsvfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainActivity extends Activity
{
	/**
	 * A screen whose smallest width is at least this many dp counts as a tablet: 600 gives
	 * isTablet 1, and 599 gives 0.
	 */
	private static final int KTabletSmallestWidthDp = 600;

	// dialog requests, as AppRenderer.fromJNIDisplayDialog passes them in arg1
	private static final int EDialogSignInSignOut   = 0;
	private static final int EDialogShareScore      = 1;
	private static final int EDialogGetIAPPrices    = 100;
	private static final int EDialogPurchaseIAPItem = 101;
	private static final int EDialogAppStarted      = 102;
	private static final int EDialogBackgroundMusicAllowed = 103;
	private static final int EDialogInterstitialAd  = 104;
	private static final int EDialogRemoveAdverts   = 105;
	private static final int EDialogExitRequested   = 106;
	private static final int EDialogPrivacyDetails  = 109;
	private static final int EDialogConsent         = 110;
	private static final int EDialogRateApplication = 111;

	private AppGLSurfaceView iGLView;
	/**
	 * This field is not private, so code in the same package can reach it; MainActivityTest sets
	 * the store's price and paid flag through it.
	 */
	final PlayServices iPlayServices = new PlayServices();

	// ---
	// UI handler: the renderer's dialog and market place requests
	// ---
	private final Handler iUIHandler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message aMsg)
		{
			// The market-place message is tested on what before the switch, so its arg1 is never
			// read as a dialog request.
			if (aMsg.what == AppRenderer.EJniMsgLaunchMarketPlace)
			{
				openStorePage();
				return;
			}
			// An arg1 with no case falls through the switch and does nothing.
			switch (aMsg.arg1)
			{
			case EDialogSignInSignOut:
				// Sign-in is tried only while the engine's setting is non-zero; the boolean that
				// signIn returns is ignored.
				if (iGLView.getSignInAllowed() != 0) iPlayServices.signIn();
				break;
			case EDialogShareScore:
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_TEXT, iGLView.getDialogText());
				startActivity(Intent.createChooser(share, null));
				break;
			case EDialogGetIAPPrices:
				String price = iPlayServices.getRemoveAdsPrice();
				// A null price means the store knows none, and the engine is left unchanged.
				if (price != null) iGLView.setIapItemPrice(AppGLSurfaceView.EJniStringIAP_RemoveAds, price);
				break;
			case EDialogPurchaseIAPItem:
			case EDialogRemoveAdverts:
				// Only a purchase that reports success reaches the engine, and the command is
				// queued to the GL thread instead of being run here on the main thread.
				if (iPlayServices.purchaseRemoveAds())
				{
					iGLView.queueEvent(new Runnable() {
						public void run() {
							iGLView.iRenderer.onHandleCommand(AppGLSurfaceView.EJniAppCmdPurchaseRemoveAds);
						}});
				}
				break;
			case EDialogAppStarted:
			case EDialogPrivacyDetails:
			case EDialogConsent:
				// All three request types show the same plain dialog: the engine's current text
				// and an OK button that only closes it.
				new AlertDialog.Builder(MainActivity.this).setMessage(iGLView.getDialogText()).setPositiveButton(android.R.string.ok, null).show();
				break;
			case EDialogBackgroundMusicAllowed:
				// The first argument adds pause flags and the second removes them. A non-zero
				// music setting removes the user-setting flag, and zero adds it. Any other pause
				// flag stays as it is.
				if (iGLView.getBackgroundMusicState() != 0)
					iGLView.iRenderer.handlePauseResumeBackgroundMusic(0, AppRenderer.ESoundFlagDisableUserSetting);
				else
					iGLView.iRenderer.handlePauseResumeBackgroundMusic(AppRenderer.ESoundFlagDisableUserSetting, 0);
				break;
			case EDialogInterstitialAd:
				iGLView.setInterstitialAvailable(iPlayServices.isInterstitialAvailable() ? 1 : 0, 0);
				break;
			case EDialogExitRequested:
				finish();
				break;
			case EDialogRateApplication:
				openStorePage();
				break;
			}
		}
	};

	private void openStorePage()
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
	}

	@Override
	protected void onCreate(Bundle aSavedInstanceState)
	{
		super.onCreate(aSavedInstanceState);
		// This must run before the view is built, because the view reads and writes the engine's
		// state through JNI.
		System.loadLibrary("hearts");
		int isTablet = (getResources().getConfiguration().smallestScreenWidthDp >= KTabletSmallestWidthDp) ? 1 : 0;
		iGLView = new AppGLSurfaceView(this, iUIHandler, 0, 0, isTablet, 0);
		setContentView(iGLView);
		// the view takes the keys, so that Back goes to the engine
		iGLView.setFocusableInTouchMode(true);
		iGLView.requestFocus();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// The pause passed on here stops the background music and saves the engine's state, as
		// MainActivityTest checks.
		iGLView.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		iGLView.onResume();
	}
}
