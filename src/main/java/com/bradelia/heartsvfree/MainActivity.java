package com.bradelia.heartsvfree;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainActivity extends Activity
{
	private static final int KTabletSmallestWidthDp = 600;
	private static final int EDialogExitRequested   = 106;

	private AppGLSurfaceView iGLView;

	// ---
	// UI handler: the renderer's dialog and market place requests
	// ---
	private final Handler iUIHandler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message aMsg)
		{
			if (aMsg.what != AppRenderer.EJniMsgShowDialog) return;
			switch (aMsg.arg1)
			{
			case EDialogExitRequested: finish(); break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle aSavedInstanceState)
	{
		super.onCreate(aSavedInstanceState);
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
		iGLView.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		iGLView.onResume();
	}
}
