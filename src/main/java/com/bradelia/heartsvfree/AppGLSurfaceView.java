/*
 * Forwards Android touch, key, focus and lifecycle events to an AppRenderer that draws into this
 * GL surface. Touch, key and pause/resume events are wrapped in Runnables and passed through
 * queueEvent, so the renderer handles them on the GL rendering thread. Background-music toggling
 * and focus changes are instead called directly on the UI thread. Android key codes pass through
 * xlateKeyCode into the renderer's own key numbering. The public getters and setters reach the
 * native side through JNI parameter selectors only when iRenderer is set, and fall back to
 * defaults otherwise.
 */
package com.bradelia.heartsvfree;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

class AppGLSurfaceView extends GLSurfaceView
	{	
	/**
	 * Command numbers for iRenderer.onHandleCommand; this class itself sends only the back-key
	 * command and the two internal pause/resume commands.
	 */
	public static final int EJniAppCmdSaveState=0;
	public static final int EJniAppCmdPurchaseRemoveAds=1;
	public static final int EJniAppCmdLifeCyclePause=2;
	public static final int EJniAppCmdLifeCycleResume=3;
	public static final int EJniAppCmdHandleBackKey=4;
	public static final int EJniAppCmdClaimReward=8;
	public static final int EInternalCmdOnPause=200;
	public static final int EInternalCmdOnResume=201;
	public static final int EJniStringIAP_RemoveAds=0;
	/**
	 * Selectors passed as aNum to JNIGetIntegerParam and JNISetIntegerParam.
	 */
	private static final int EJniIntIsSigninAllowed=0;
	private static final int EJniIntGetBackgroundMusicState=1;
	private static final int EJniIntInterstitialAdAvailable=2;
		
	/**
	 * Pointer event kinds for onPointerEvent; each carries the touch position in view pixels,
	 * truncated to int.
	 */
	private static final int KPointerEventButton1Down=0; // param: x, y
	private static final int KPointerEventButton1Up=1; // param: x, y
	private static final int KPointerEventDrag=6; // param: x, y
	
	/**
	 * Event kinds for onKeyEvent; onKeyDown sends KKeyEventKeyDown and onKeyUp sends
	 * KKeyEventKeyUp.
	 */
	private static final int KKeyEventKey=0;
	private static final int KKeyEventKeyUp=1;
	private static final int KKeyEventKeyDown=2;
	
	/**
	 * Below 128 the renderer's key codes follow ASCII, so xlateKeyCode can return printable keys
	 * as char literals such as 'A' (65).
	 */
	private static final int EKeyNull=0;
	private static final int EKeyBell=7;

	private static final int EKeyBackspace=8;
	private static final int EKeyTab=9;
	private static final int EKeyLineFeed=10;

	private static final int EKeyVerticalTab=11;
	private static final int EKeyFormFeed=12;
	private static final int EKeyEnter=13;

	private static final int EKeyEscape=27;
	private static final int EKeyDelete=127;
	private static final int EKeySpace=32;

	/**
	 * Special keys start at 4096, above any ASCII value, and each adds one to the last: EKeyHome
	 * is 4098 and EKeyLeftArrow is 4103.
	 */
	private static final int EKeyPrintScreen=4096;
	private static final int EKeyPause=EKeyPrintScreen+1;
	private static final int EKeyHome=EKeyPause+1; 
	private static final int EKeyEnd=EKeyHome+1; 
	private static final int EKeyPageUp=EKeyEnd+1; 
	private static final int EKeyPageDown=EKeyPageUp+1; 
	private static final int EKeyInsert=EKeyPageDown+1;
	private static final int EKeyLeftArrow=EKeyInsert+1; 
	private static final int EKeyRightArrow=EKeyLeftArrow+1; 
	private static final int EKeyUpArrow=EKeyRightArrow+1; 
	private static final int EKeyDownArrow=EKeyUpArrow+1; 
	private static final int EKeyLeftShift=EKeyDownArrow+1; 
	private static final int EKeyRightShift=EKeyLeftShift+1; 
	private static final int EKeyLeftAlt=EKeyRightShift+1; 
	private static final int EKeyRightAlt=EKeyLeftAlt+1; 
	private static final int EKeyLeftCtrl=EKeyRightAlt+1; 
	private static final int EKeyRightCtrl=EKeyLeftCtrl+1; 
	private static final int EKeyLeftFunc=EKeyRightCtrl+1; 
	private static final int EKeyRightFunc=EKeyLeftFunc+1; 
	/**
	 * Skips 42 past EKeyRightFunc (4114), giving 4156; the D-pad center key maps here.
	 */
	private static final int EKeyDevice3=EKeyRightFunc+42; 	
		
    /**
     * Used from two threads: the UI thread calls it directly for music and focus, and the GL
     * thread runs the queued Runnables.
     */
    public AppRenderer iRenderer;
    
    /**
     * Requests 8 bits for each RGBA channel with no depth or stencil buffer. The config chooser
     * must be set before setRenderer, because GLSurfaceView rejects config changes once a renderer
     * is attached.
     */
    public AppGLSurfaceView(Context context, Handler aUIHandler, int aBannerWidth, int aBannerHeight, int aIsTablet, int aPrivacyRequired) {
        super(context);
        
        getHolder().setFormat(PixelFormat.RGBA_8888);
        setEGLConfigChooser(8, 8, 8, 8, 0,0);
      
        iRenderer=new AppRenderer(getContext(), aUIHandler, aBannerWidth, aBannerHeight, aIsTablet, aPrivacyRequired);
        this.setRenderer(iRenderer);
    }
	
	@Override
	public void onPause()
		{
		// onResume passes the same flag as the second argument, the reverse of this call.
		iRenderer.handlePauseResumeBackgroundMusic(AppRenderer.ESoundFlagDisableAppPaused, 0);
		// The pause command is queued before super.onPause() pauses the rendering thread.
		queueEvent(new Runnable() {
			public void run() {
				iRenderer.onHandleCommand(EInternalCmdOnPause);
					}});
		super.onPause();
		}

	
	@Override
	public void onResume()
		{
		iRenderer.handlePauseResumeBackgroundMusic(0, AppRenderer.ESoundFlagDisableAppPaused);
		queueEvent(new Runnable() {
			public void run() {
				iRenderer.onHandleCommand(EInternalCmdOnResume);
					}});
		super.onResume();
		}
	
	
	@Override
	public boolean onKeyDown(final int aKeyCode, KeyEvent aEvent)
	    {
		// Menu returns false so Android's default handling runs. Back is consumed and sent as a
		// back-key command, not as a key event.
		if ((aKeyCode==KeyEvent.KEYCODE_BACK) || (aKeyCode==KeyEvent.KEYCODE_MENU))
			{
			if (aKeyCode==KeyEvent.KEYCODE_MENU)
				{
				return false; // Allow standard handling
				}
			else
				{
				queueEvent(new Runnable() {
	        		public void run() {	            
	        			iRenderer.onHandleCommand(EJniAppCmdHandleBackKey);
	        				}});
				return true;
				}
			}
		// Translated on the UI thread and held in a final local so the Runnable can capture it.
		// Unmapped keys become EKeyNull (0) but are still forwarded and consumed.
		final int code=xlateKeyCode(aKeyCode);
		queueEvent(new Runnable() {
	        public void run() {	            
	        	iRenderer.onKeyEvent(KKeyEventKeyDown, code);
	            }});
		return true;
	    }
	
	@Override
	public boolean onKeyUp(final int aKeyCode, KeyEvent aEvent)
	    {
		// Unlike onKeyDown, back is not intercepted here, so its release reaches the renderer as
		// EKeyEscape (27).
		if (aKeyCode==KeyEvent.KEYCODE_MENU)
			{
			return false; // Allow standard handling
			}		
		final int code=xlateKeyCode(aKeyCode);
		queueEvent(new Runnable() {
	        public void run() {	            
	        	iRenderer.onKeyEvent(KKeyEventKeyUp, code);
	            }});
	    return true;
	    }
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the first pointer's position is used. The cast truncates, so 123.7 becomes 123.
		final int x=(int)event.getX();
		final int y=(int)event.getY();
		// The raw action is compared without masking, so multi-touch pointer actions and
		// ACTION_CANCEL match no case and are dropped. They are still consumed by returning true.
		int action=event.getAction();
		switch(action)
			{
			case MotionEvent.ACTION_DOWN:
				queueEvent(new Runnable() {
			        public void run() {	            
			        	iRenderer.onPointerEvent(KPointerEventButton1Down, x, y);
			            }});
				break;
			case MotionEvent.ACTION_UP:
				queueEvent(new Runnable() {
			        public void run() {	            
			        	iRenderer.onPointerEvent(KPointerEventButton1Up, x, y);
			            }});
				break;
			case MotionEvent.ACTION_MOVE:
				queueEvent(new Runnable() {
			        public void run() {	            
			        	iRenderer.onPointerEvent(KPointerEventDrag, x, y);
			            }});
				break;
			}
		return true;
	    }
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
		{
		super.onWindowFocusChanged(hasFocus);
		// Forwarded directly on the UI thread rather than queued, after the superclass has handled
		// the change.
		iRenderer.handleWindowFocusChanged(hasFocus);
		}
	
	/**
	 * Native accessors: aNum picks which value is read or written, and the remaining arguments
	 * carry that value.
	 */
	private native int JNIGetIntegerParam(int aNum);
	
	private native String JNIGetStringParam(int aNum);
	
	private native void JNISetIntegerParam(int aNum, int aPar1, int aPar2);
	
	private native void JNISetStringParam(int aNum, String aString);
	
	/**
	 * Reads the renderer's iDialogText field directly on the calling thread, without queueing.
	 * Returns an empty string when there is no renderer.
	 */
	public String getDialogText(){
		if(iRenderer==null){
			return new String();
		}
		return iRenderer.iDialogText;
	}
	
	/**
	 * Returns 0 when there is no renderer. Otherwise it asks the native side using selector 0.
	 */
	public int getSignInAllowed(){
		if(iRenderer==null)
			{
			return 0;
			}
		else
			{
			return JNIGetIntegerParam(EJniIntIsSigninAllowed);
			}
	}
	
	/**
	 * Same pattern as getSignInAllowed, using selector 1.
	 */
	public int getBackgroundMusicState(){
		if(iRenderer==null)
			{
			return 0;
			}
		else
			{
			return JNIGetIntegerParam(EJniIntGetBackgroundMusicState);
			}
	}
	
	public void setIapItemPrice(int aItemIndex, String aStr)
		{
		if(iRenderer!=null)
			{
			// The item index itself is the string selector, so index 0 matches
			// EJniStringIAP_RemoveAds.
			JNISetStringParam(aItemIndex, aStr);
			}
		else
			{
			Log.i("setIapItemPrice", "iRenderer==null");
			}
		}
	
	/**
	 * Passes availability and the delay in seconds as the two values under selector 2. The call is
	 * silently dropped when there is no renderer.
	 */
	public void setInterstitialAvailable(int aAvailable, int aDelaySec)
		{
		if(iRenderer!=null)
			{
			JNISetIntegerParam(EJniIntInterstitialAdAvailable, aAvailable, aDelaySec);
			}
		}
	
	
	/**
	 * Only the Android key code is examined, not the meta state, so letters always map to
	 * uppercase 'A' to 'Z', whether or not shift is held. Any key not listed returns EKeyNull.
	 */
	private int xlateKeyCode(int aAndroidKeyCode)
		{
		switch (aAndroidKeyCode)
			{
			// Hardware keys
			case KeyEvent.KEYCODE_DPAD_LEFT:	return EKeyLeftArrow;
			case KeyEvent.KEYCODE_DPAD_RIGHT:	return EKeyRightArrow;
			case KeyEvent.KEYCODE_DPAD_UP:		return EKeyUpArrow;
			case KeyEvent.KEYCODE_DPAD_DOWN:	return EKeyDownArrow;
			case KeyEvent.KEYCODE_DPAD_CENTER:	return EKeyDevice3;
			case KeyEvent.KEYCODE_HOME:			return EKeyHome;
			// In practice this case is reached only from onKeyUp, because onKeyDown handles back
			// before translating.
			case KeyEvent.KEYCODE_BACK:			return EKeyEscape;
			case KeyEvent.KEYCODE_POWER:		return '^';

			// Normal letter keys
			case KeyEvent.KEYCODE_SPACE:		return EKeySpace;
			case KeyEvent.KEYCODE_DEL:			return EKeyBackspace;
			case KeyEvent.KEYCODE_ENTER:		return EKeyEnter;
			case KeyEvent.KEYCODE_TAB:			return EKeyTab;
			case KeyEvent.KEYCODE_COMMA:		return ',';
			case KeyEvent.KEYCODE_PERIOD:		return '.';
			case KeyEvent.KEYCODE_EQUALS:		return '=';
			case KeyEvent.KEYCODE_STAR:			return '*';
			case KeyEvent.KEYCODE_MINUS:		return '-';
			case KeyEvent.KEYCODE_PLUS:			return '+';
			case KeyEvent.KEYCODE_SLASH:		return '/';
			case KeyEvent.KEYCODE_BACKSLASH:	return '\\';
			case KeyEvent.KEYCODE_POUND:		return '#';
			case KeyEvent.KEYCODE_SEMICOLON:	return ';';
			case KeyEvent.KEYCODE_APOSTROPHE:	return '\'';
			case KeyEvent.KEYCODE_AT:			return '@';
			// Grave maps to '~', and the bracket keys below map to '(' and ')', not to the
			// characters printed on the keys.
			case KeyEvent.KEYCODE_GRAVE:		return '~';
			case KeyEvent.KEYCODE_LEFT_BRACKET:	return '(';
			case KeyEvent.KEYCODE_RIGHT_BRACKET:return ')';
			case KeyEvent.KEYCODE_0:			return '0';
			case KeyEvent.KEYCODE_1:			return '1';
			case KeyEvent.KEYCODE_2:			return '2';
			case KeyEvent.KEYCODE_3:			return '3';
			case KeyEvent.KEYCODE_4:			return '4';
			case KeyEvent.KEYCODE_5:			return '5';
			case KeyEvent.KEYCODE_6:			return '6';
			case KeyEvent.KEYCODE_7:			return '7';
			case KeyEvent.KEYCODE_8:			return '8';
			case KeyEvent.KEYCODE_9:			return '9';
			case KeyEvent.KEYCODE_A:			return 'A';
			case KeyEvent.KEYCODE_B:			return 'B';
			case KeyEvent.KEYCODE_C:			return 'C';
			case KeyEvent.KEYCODE_D:			return 'D';
			case KeyEvent.KEYCODE_E:			return 'E';
			case KeyEvent.KEYCODE_F:			return 'F';
			case KeyEvent.KEYCODE_G:			return 'G';
			case KeyEvent.KEYCODE_H:			return 'H';
			case KeyEvent.KEYCODE_I:			return 'I';
			case KeyEvent.KEYCODE_J:			return 'J';
			case KeyEvent.KEYCODE_K:			return 'K';
			case KeyEvent.KEYCODE_L:			return 'L';
			case KeyEvent.KEYCODE_M:			return 'M';
			case KeyEvent.KEYCODE_N:			return 'N';
			case KeyEvent.KEYCODE_O:			return 'O';
			case KeyEvent.KEYCODE_P:			return 'P';
			case KeyEvent.KEYCODE_Q:			return 'Q';
			case KeyEvent.KEYCODE_R:			return 'R';
			case KeyEvent.KEYCODE_S:			return 'S';
			case KeyEvent.KEYCODE_T:			return 'T';
			case KeyEvent.KEYCODE_U:			return 'U';
			case KeyEvent.KEYCODE_V:			return 'V';
			case KeyEvent.KEYCODE_W:			return 'W';
			case KeyEvent.KEYCODE_X:			return 'X';
			case KeyEvent.KEYCODE_Y:			return 'Y';
			case KeyEvent.KEYCODE_Z:			return 'Z';

			default:							return EKeyNull;
			}

		}
	}
