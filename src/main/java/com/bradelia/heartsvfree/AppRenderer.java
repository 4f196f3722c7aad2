/*
 * Connects a native game engine to Android. As the GLSurfaceView renderer, it passes surface
 * creation, resizing, frame drawing, input and lifecycle commands to native methods. In return it
 * serves callbacks from native code: it uploads bitmaps as OpenGL textures, draws single glyphs
 * into a shared int pixel buffer, looks up localised strings, plays sounds and posts dialog or
 * store requests to a Handler. onSurfaceCreated has to come first, because it stores the GL10
 * handle, builds the 128x128 glyph bitmap and the pixel buffer, starts loading the sounds and only
 * then calls JNIInit. Fonts live in a fixed pool of 24 Paint slots. Sounds live in an 8-slot
 * player array with a parallel loaded flag, and background music obeys a static bit mask of pause
 * reasons.
 */
package com.bradelia.heartsvfree;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////

class AppRenderer implements GLSurfaceView.Renderer
{
	// ---
	// Various game related constants
	// ---

	private static final int ESoundIdBackground   = 0;
	/**
	 * Slot indices into iMediaPlayers and iMediaPlayerSoundLoaded. onSurfaceCreated creates
	 * players only for slots 0, 4, 6 and 7. Every other slot keeps a null player and a zero loaded
	 * flag, so fromJNIPlaySound returns early for it.
	 */
	private static final int ESoundIdDialogArrive = 1;
	private static final int ESoundIdDialogRemove = 2;
	private static final int ESoundIdMenuButton   = 2;	// same as Remove
	private static final int ESoundIdInvalidMove  = 4;
	private static final int ESoundIdGameOver     = 5;
	private static final int ESoundIdCardTapped   = 6;
	private static final int ESoundIdDealing      = 7;
	/**
	 * Array length for both sound arrays and the upper bound checked by fromJNIPlaySound, so valid
	 * indices run from 0 to 7. A slot id of 8 or more needs this raised as well, or the play call
	 * silently ignores it.
	 */
	private static final int ELastSoundEffect     = 8;

	// Paused flags, used to control sounds/music
	public  static final int ESoundFlagDisableVideoAd        = 0x00000001;
	/**
	 * Each flag is its own bit, so several reasons to keep the music paused can be held at once in
	 * iBackgroundMusicPaused. handlePauseResumeBackgroundMusic sets and clears them by mask, and
	 * the music is started only once the mask reaches zero.
	 */
	public  static final int ESoundFlagDisableUserSetting    = 0x00000002;
	public  static final int ESoundFlagDisableAppPaused      = 0x00000004;
	public  static final int ESoundFlagDisableLoopingRequired= 0x00000008;  // used for background song only
	/**
	 * Reasons the animation counts as paused, kept as two separate bits of iAnimationPaused.
	 * handleWindowFocusChanged owns the focus bit and onHandleCommand owns the lifecycle bit, and
	 * each path clears only its own bit, so one reason ending never cancels the other.
	 */
	private static final int KAnimPausedWindowFocus = 0x00000001;
	private static final int KAnimPausedAppLifeCycle= 0x00000002;

	// Dialog requests coming from the native side
	private static final int EJniGetIntIsSignedIn           = 0  ;
	/**
	 * Dialog type codes native code passes to fromJNIDisplayDialog. That method turns each handled
	 * code into the arg1 value the UI handler expects and drops codes without a case there.
	 */
	private static final int EJniShowDialogSignInSignOut    = 0  ;
	private static final int EJniShowDialogShareScore       = 1  ;
	private static final int EJniShowDialogGetIAPPrices     = 2  ;
	private static final int EJniShowDialogPurchaseIAPItem  = 3  ;
	private static final int EJniShowDialogAppStarted       = 4  ;
	private static final int EJniShowDialogBackgroundMusicAllowed= 5 ;
	private static final int EJniShowDialogInterstitialAd	= 6  ;
	private static final int EJniShowDialogRemoveAdverts = 7 ;
	private static final int EJniShowDialogExitRequested	= 8  ;
	private static final int EJniShowDialogUpdateLeaderboard= 9  ;
	private static final int EJniShowDialogDisplayLeaderboard=10 ;
	private static final int  EJniShowDialogPrivacyDetails	= 11 ;
	private static final int  EJniShowDialogConsent	        = 12 ;
	private static final int  EJniShowDialogRateApplication = 13 ;

	/**
	 * Values for Message.what. They let the receiving Handler tell a dialog request (arg1 = dialog
	 * code, arg2 = value) from a store launch (arg1 = request, arg2 = -1).
	 */
	public  static final int  EJniMsgShowDialog             = 0  ;
	public  static final int  EJniMsgLaunchMarketPlace      = 1  ;

	private static final int KGooglePlayCloudSlotId = 0;

	// ---
	//  NDK/JNI linkage
	// ---
	private native void   JNIInit(String dataFile, String prefsFile, int flags, int[] pixels);
	private native void   JNIResize(int size, int banner, int[] pixels);
	private native void   JNIHandleCommand(int command, int[] pixels);
	private native void   JNIPointerEvent(int event, int x, int y, int[] pixels);
	private native void   JNIKeyEvent(int event, int keyCode, int[] pixels);
	private native void   JNIRender();
	private native void   JNIExternalize();
	private native void   JNISetBitmapInfo(int mbmId, int textureId, int bitmapWidth, int bitmapHeight);
	private native void   JNIUpdateLocalGameState(byte[] destinationBuffer);

	// ---
	// Application handle
	// ---
	private Context iThreadContext;
	/**
	 * Receives dialog and store requests as Messages. Their handling runs on the thread that owns
	 * this Handler's Looper, not inside the native callback that posted them.
	 */
	private Handler iMessageHandler;
	/**
	 * The banner size is packed into every JNIResize call. The tablet and privacy values only
	 * decide bits of the flags passed to JNIInit.
	 */
	private int     iBannerWidth, iBannerHeight, iIsTablet, iPrivacyRequired;
	/**
	 * Bit set of pause reasons built from KAnimPausedWindowFocus and KAnimPausedAppLifeCycle; zero
	 * means neither applies.
	 */
	private int     iAnimationPaused;
	/**
	 * Set to non-zero outside this class. The next lifecycle resume in onHandleCommand sends the
	 * claim command once and resets it to zero.
	 */
	public  int     iClaimRewardRequired;

	/**
	 * Glyph paints, indexed by the handle fromJNILoadFont returns and fromJNIDrawCharacter
	 * receives.
	 */
	private Paint[] iFontList;
	/**
	 * Occupancy table parallel to iFontList: -1 marks a free slot, and a taken slot holds its own
	 * index.
	 */
	private int[]   iFontListItemUsed;
	/**
	 * Width and height of the glyph bitmap, and the row stride used when glyph pixels are copied
	 * into iPixels. A glyph whose font height exceeds 128 rows does not fit the bitmap.
	 */
	private static final int KMaxCharacterWidth  = 128;
	private static final int KMaxCharacterHeight = 128;

	/**
	 * One-element scratch array for glGenTextures. Each texture load overwrites it, and the name
	 * is handed to native code at once, so nothing here keeps earlier names.
	 */
	private int[]	iTextureList = new int[1];

	/**
	 * Canvas that draws into iCanvasBitmap. fromJNIDrawCharacter draws one glyph on it and copies
	 * the result into iPixels for native code to read.
	 */
	private Canvas iThreadCanvas;
	private Bitmap iCanvasBitmap;
	private int[]  iPixels;

	// ---
	// GL10 handle
	// ---
	private GL10 iGl;
	private int       iRenderCount;

	// ---
	// Media ids
	// ---
	private MediaPlayer[]iMediaPlayers; // ELastSoundEffect sound effects
	/**
	 * Per slot: 1 once that player's asynchronous prepare has completed, 0 before that or after
	 * the slot is reloaded. fromJNIPlaySound will not start a player whose flag is 0.
	 */
	private int[]        iMediaPlayerSoundLoaded;
	/**
	 * Static, so every renderer instance shares one pause mask and the value outlives any single
	 * instance. onSurfaceCreated sets it to the looping-required bit whenever a background player
	 * exists.
	 */
	static  private int  iBackgroundMusicPaused;

	/**
	 * Size of both font arrays. Once all of these slots are taken, fromJNILoadFont returns -1.
	 */
	private static final int KMaxFontListEntries    = 24;

	/**
	 * Bitmap ids native code passes to fromJNILoadBitmap. Font drawables are picked by EMbmFont1
	 * and EMbmFont1 plus 1 or 2 (ids 100, 101, 102) and by EMbmFont2 (104).
	 */
	private static final int EMbmFont1          =100;
	private static final int EMbmFont2          =104;
	private static final int EMbmTexture1       =2  ;
	private static final int EMbmTexture2       =3  ;
	private static final int EMbmTexture3       =4  ;
	private static final int EMbmTexture4       =5  ;
	private static final int EMbmTexture5       =6  ;
	private static final int EMbmTexture6       =7  ;
	private static final int EMbmTexture6_2     =8  ;
	private static final int EMbmTexture6_3     =9  ;
	private static final int EMbmTexture6_4     =10 ;
	private static final int EMbmTexture6_5     =11 ;
	private static final int EMbmTexture6_6     =12 ;
	private static final int EMbmTexture6_7     =13 ;
	private static final int EMbmTexture6_8     =14 ;
	private static final int EMbmTexture6_9     =15 ;
	private static final int ELastMbmTexture    =16 ;

	/**
	 * String ids native code passes to fromJNILoadString. Only ids with a case there reach their
	 * own resource; any other id returns the app title, so the numbering here must match what
	 * native code sends.
	 */
	private static final int  R_STR_OPTIONS=0;
	private static final int  R_STR_OK=1;
	private static final int  R_STR_CANCEL=2;
	private static final int  R_STR_RETRY=3;
	private static final int  R_STR_SONGS=4;
	private static final int  R_STR_EXIT=5;
	private static final int  R_STR_RESET=6;
	private static final int  R_STR_BACK=7;
	private static final int  R_STR_CHANGE=8;
	private static final int  R_STR_DONE=9;
	private static final int  R_STR_PLAY=10;
	private static final int  R_STR_NEXT=11;
	private static final int  R_STR_PREVIOUS=12;
	private static final int  R_STR_NEW_GAME=13;
	private static final int  R_STR_DELETE_GAME=14;
	private static final int  R_STR_GAME_DETAILS=15;
	private static final int  R_STR_REGISTER=16;
	private static final int  R_STR_HELP=17;
	private static final int  R_STR_VERSION=18;
	private static final int  R_STR_ABOUT=19;
	private static final int  R_STR_NEXT_GAME=20;
	private static final int  R_STR_REPLAY_GAME=21;
	private static final int  R_STR_SWITCH_BOARDS=22;
	private static final int  R_STR_SWITCH_PIECES=23;
	private static final int  R_STR_SWITCH_BACKGROUND=24;
	private static final int  R_STR_SWITCH_VIEW=25;
	private static final int  R_STR_HIGH_SCORES=26;
	private static final int  R_STR_STATISTICS=27;
	private static final int  R_STR_PREFERENCES=28;
	private static final int  R_STR_OFF=29;
	private static final int  R_STR_ON=30;
	private static final int  R_STR_NO=31;
	private static final int  R_STR_YES=32;
	private static final int  R_STR_MOVE=33;
	private static final int  R_STR_HINT=34;
	private static final int  R_STR_PLAY_HINT=35;
	private static final int  R_STR_HINT_PLAY_HINT=36;
	private static final int  R_STR_UNDO=37;
	private static final int  R_STR_REDO=38;
	private static final int  R_STR_UNDO_ALL=39;
	private static final int  R_STR_REDO_ALL=40;
	private static final int  R_STR_CANCEL_UNDO=41;
	private static final int  R_STR_VIEW=42;
	private static final int  R_STR_SHOW_LEGAL_MOVES=43;
	private static final int  R_STR_PLAYER_NAME=44;
	private static final int  R_STR_TOOLTIP_SWITCH_VIEW=45;
	private static final int  R_STR_TOOLTIP_SWITCH_BOARDS=46;
	private static final int  R_STR_TOOLTIP_SWITCH_PIECES=47;
	private static final int  R_STR_TOOLTIP_SWITCH_BACKGROUND=48;
	private static final int  R_STR_SOUNDS=49;
	private static final int  R_STR_SOUNDS_OFF=50;
	private static final int  R_STR_SOUNDS_LOW=51;
	private static final int  R_STR_SOUNDS_MEDIUM=52;
	private static final int  R_STR_SOUNDS_HIGH=53;
	private static final int  R_STR_PIECE_INFO=54;
	private static final int  R_STR_GAME_INFO=55;
	private static final int  R_STR_ADVERT_TEXT=56;
	private static final int  R_STR_LANGUAGE_CODE=57;
	private static final int  R_STR_PLAYER=58;
	private static final int  R_STR_PERSON_NO_NAME=59;
	private static final int  R_STR_PERSON_NAME_DIALOG_PROMPT=60;
	private static final int  R_STR_HIGHSCORE_NAME_0=61;
	private static final int  R_STR_HIGHSCORE_NAME_1=62;
	private static final int  R_STR_HIGHSCORE_NAME_2=63;
	private static final int  R_STR_HIGHSCORE_NAME_3=64;
	private static final int  R_STR_HIGHSCORE_NAME_4=65;
	private static final int  R_STR_HIGHSCORE_NAME_5=66;
	private static final int  R_STR_HIGHSCORE_SCORE_0=67;
	private static final int  R_STR_HIGHSCORE_SCORE_1=68;
	private static final int  R_STR_HIGHSCORE_SCORE_2=69;
	private static final int  R_STR_HIGHSCORE_SCORE_3=70;
	private static final int  R_STR_HIGHSCORE_SCORE_4=71;
	private static final int  R_STR_HIGHSCORE_SCORE_5=72;
	private static final int  R_STR_GAME_OVER=73;
	private static final int  R_STR_GAME_OVER_GENERAL=74;
	private static final int  R_STR_GAME_OVER_HIGHSCORE=75;
	private static final int  R_STR_GAME_OVER_NEW_PB=76;
	private static final int  R_STR_GAME_OVER_AVG_UP=77;
	private static final int  R_STR_GAME_OVER_AVG_DOWN=78;
	private static final int  R_STR_GAME_OVER_AVG_SAME=79;
	private static final int  R_STR_GAME_OVER_LOSE=80;
	private static final int  R_STR_RESET_HIGHSCORES_DIALOG_TITLE=81;
	private static final int  R_STR_RESET_HIGHSCORES_DIALOG_INFO=82;
	private static final int  R_STR_RESET_STATISTICS_DIALOG_TITLE=83;
	private static final int  R_STR_RESET_STATISTICS_DIALOG_INFO=84;
	private static final int  R_STR_RESIGN_GAME_TITLE=85;
	private static final int  R_STR_RESIGN_GAME_MESSAGE=86;
	private static final int  R_STR_INVALID_MOVE=87;
	private static final int  R_STR_NO_FURTHER_MOVES=88;
	private static final int  R_STR_CROSS_PROMO_HEADER=89;
	private static final int  R_STR_CROSS_PROMO_FOOTER=90;
	private static final int  R_STR_CLUBS=91;
	private static final int  R_STR_DIAMONDS=92;
	private static final int  R_STR_HEARTS=93;
	private static final int  R_STR_SPADES=94;
	private static final int  R_STR_SOUTH=95;
	private static final int  R_STR_WEST=96;
	private static final int  R_STR_NORTH=97;
	private static final int  R_STR_EAST=98;
	private static final int  R_STR_HUMAN_PLAYER_NAME=99;
	private static final int  R_STR_BEGINNER_PLAYER_NAME=100;
	private static final int  R_STR_NOVICE_PLAYER_NAME=101;
	private static final int  R_STR_AMATEUR_PLAYER_NAME=102;
	private static final int  R_STR_INTERMEDIATE_PLAYER_NAME=103;
	private static final int  R_STR_DIFFICULT_PLAYER_NAME=104;
	private static final int  R_STR_MASTER_PLAYER_NAME=105;
	private static final int  R_STR_BEGINNER_LEVEL=106;
	private static final int  R_STR_NOVICE_LEVEL=107;
	private static final int  R_STR_AMATEUR_LEVEL=108;
	private static final int  R_STR_INTERMEDIATE_LEVEL=109;
	private static final int  R_STR_DIFFICULT_LEVEL=110;
	private static final int  R_STR_MASTER_LEVEL=111;
	private static final int  R_STR_SWNE=112;
	private static final int  R_STR_MUST_FOLLOW_SUIT=113;
	private static final int  R_STR_HAND_OVER=114;
	private static final int  R_STR_SWITCH_CARDBACKS=115;
	private static final int  R_STR_SWITCH_THEME=116;
	private static final int  R_STR_GAME_PAUSED=117;
	private static final int  R_STR_RESUMING_GAME=118;
	private static final int  R_STR_RESUME_GAME_DIALOG_TITLE=119;
	private static final int  R_STR_RESUME_GAME_DIALOG_FROM=120;
	private static final int  R_STR_RESUME_GAME_DIALOG_FROM_DISPLAYED_POS=121;
	private static final int  R_STR_RESUME_GAME_DIALOG_AFTER_ALL_MOVES=122;
	private static final int  R_STR_GAME_PREFERENCES=123;
	private static final int  R_STR_CARD_PREFERENCES=124;
	private static final int  R_STR_PERSON_LEVEL_DIALOG_PROMPT=125;
	private static final int  R_STR_WEST_PLAYER=126;
	private static final int  R_STR_NORTH_PLAYER=127;
	private static final int  R_STR_EAST_PLAYER=128;
	private static final int  R_STR_WHICH_PLAYER_NAME=129;
	private static final int  R_STR_WHICH_PLAYER_LEVEL=130;
	private static final int  R_STR_WHICH_COLLECT_CARDS=131;
	private static final int  R_STR_COLLECT_CARDS=132;
	private static final int  R_STR_USER_COLLECTS=133;
	private static final int  R_STR_AUTO_COLLECTS=134;
	private static final int  R_STR_WHICH_CARD_ORDER=135;
	private static final int  R_STR_CARD_ORDER=136;
	private static final int  R_STR_LOW_HIGH=137;
	private static final int  R_STR_HIGH_LOW=138;
	private static final int  R_STR_WHICH_SUIT_ORDER=139;
	private static final int  R_STR_SUIT_ORDER=140;
	private static final int  R_STR_SHCD=141;
	private static final int  R_STR_DCHS=142;
	private static final int  R_STR_SHDC=143;
	private static final int  R_STR_CDHS=144;
	private static final int  R_STR_SHCD_SHORT=145;
	private static final int  R_STR_DCHS_SHORT=146;
	private static final int  R_STR_SHDC_SHORT=147;
	private static final int  R_STR_CDHS_SHORT=148;
	private static final int  R_STR_WHICH_SHOW_ACES=149;
	private static final int  R_STR_SHOW_ACES=150;
	private static final int  R_STR_ACES_LOW=151;
	private static final int  R_STR_ACES_HIGH=152;
	private static final int  R_STR_WHICH_TRUMPS=153;
	private static final int  R_STR_SHOW_TRUMPS=154;
	private static final int  R_STR_TRUMPS_NORMAL=155;
	private static final int  R_STR_TRUMPS_LEFT=156;
	private static final int  R_STR_TRUMPS_RIGHT=157;
	private static final int  R_STR_WHICH_CARDSET=158;
	private static final int  R_STR_SHOW_CARDSET=159;
	private static final int  R_STR_LARGE_CARDS=160;
	private static final int  R_STR_SMALL_CARDS=161;
	private static final int  R_STR_LARGE_CARDS_SHORT=162;
	private static final int  R_STR_SMALL_CARDS_SHORT=163;
	private static final int  R_STR_BUY_NOW=164;
	private static final int  R_STR_RESTORE=165;
	private static final int  R_STR_REMOVE_ADVERTS=166;
	private static final int  R_STR_PRODUCT_PRICE=167;
	private static final int  R_STR_RESIGN_SESSION_DIALOG_TITLE=168;
	private static final int  R_STR_RESIGN_SESSION_DIALOG_INFO=169;
	private static final int  R_STR_RESUME_FROM_END_GAME_DIALOG_TITLE=170;
	private static final int  R_STR_RESUME_FROM_END_GAME_DIALOG_INFO=171;
	private static final int  R_STR_RESUME_SESSION_DIALOG_TITLE=172;
	private static final int  R_STR_RESUME_SESSION_DIALOG_INFO=173;
	private static final int  R_STR_NEW_GAME_SYNC_FAILED_DIALOG_TITLE=174;
	private static final int  R_STR_NEW_GAME_SYNC_FAILED_DIALOG_INFO=175;
	private static final int  R_STR_IN_GAME_SYNC_FAILED_DIALOG_TITLE=176;
	private static final int  R_STR_IN_GAME_SYNC_FAILED_DIALOG_INFO=177;
	private static final int  R_STR_SESSION_REJECTED_DIALOG_TITLE=178;
	private static final int  R_STR_SESSION_REJECTED_DIALOG_INFO=179;
	private static final int  R_STR_REMOTE_SESSION_DELETED_DIALOG_TITLE=180;
	private static final int  R_STR_REMOTE_SESSION_DELETED_DIALOG_INFO=181;
	private static final int  R_STR_UNABLE_TO_RESYNCHRONIZE_DIALOG_TITLE=182;
	private static final int  R_STR_UNABLE_TO_RESYNCHRONIZE_DIALOG_INFO=183;
	private static final int  R_STR_SESSION_ACCEPT_BUTTONS_IGNORE=184;
	private static final int  R_STR_SESSION_ACCEPT_BUTTONS_REJECT=185;
	private static final int  R_STR_SESSION_ACCEPT_BUTTONS_ACCEPT=186;
	private static final int  R_STR_SESSION_ACCEPT_DIALOG_TITLE=187;
	private static final int  R_STR_ACCEPT_SESSION_FROM=188;
	private static final int  R_STR_ACCEPT_SESSION_UNKNOWN_PLAYER=189;
	private static final int  R_STR_REJECT_REMOTE_DIALOG_TITLE=190;
	private static final int  R_STR_REJECT_REMOTE_DIALOG_INFO=191;
	private static final int  R_STR_OTHER_SESSION_ERROR=192;
	private static final int  R_STR_REMOTE_STOPPED_PLAYING_BALL=193;
	private static final int  R_STR_NEW_GAME_ACCEPTED=194;
	private static final int  R_STR_MOVE_SENT=195;
	private static final int  R_STR_WAITING_FOR_MOVE=196;
	private static final int  R_STR_RESYNCHING=197;
	private static final int  R_STR_CURRENTLY_LISTENING=198;
	private static final int  R_STR_NOT_LISTENING=199;
	private static final int  R_STR_XX_RESIGNED_FROM_GAME=200;
	private static final int  R_STR_XX_STARTED_NEXT_GAME=201;
	private static final int  R_STR_XX_TOOK_BACK_MOVES=202;
	private static final int  R_STR_NEW_MOVE_FOR_SESSION=203;
	private static final int  R_STR_NEW_GAME_FOR_SESSION=204;
	private static final int  R_STR_RESYNC_IN_SESSION=205;
	private static final int  R_STR_GAME_X=206;
	private static final int  R_STR_DELETE_GAME_DIALOG_TITLE=207;
	private static final int  R_STR_DELETE_GAME_DIALOG_INFO=208;
	private static final int  R_STR_GAME_DELETED=209;
	private static final int  R_STR_NO_GAMES=210;
	private static final int  R_STR_MY_GAMES=211;
	private static final int  R_STR_CROSS_PROMO_APP_1=212;
	private static final int  R_STR_CROSS_PROMO_APP_2=213;
	private static final int  R_STR_CROSS_PROMO_APP_3=214;
	private static final int  R_STR_CROSS_PROMO_APP_4=215;
	private static final int  R_STR_CROSS_PROMO_APP_5=216;
	private static final int  R_STR_CROSS_PROMO_APP_6=217;
	private static final int  R_STR_CROSS_PROMO_APP_7=218;
	private static final int  R_STR_CROSS_PROMO_APP_8=219;
	private static final int  R_STR_CROSS_PROMO_APP_9=220;
	private static final int  R_STR_CROSS_PROMO_APP_10=221;
	private static final int  R_STR_CROSS_PROMO_APP_11=222;
	private static final int  R_STR_CROSS_PROMO_APP_12=223;
	private static final int  R_STR_CROSS_PROMO_APP_13=224;
	private static final int  R_STR_CROSS_PROMO_APP_14=225;
	private static final int  R_STR_CROSS_PROMO_APP_15=226;
	private static final int  R_STR_APP_TITLE=227;
	private static final int  R_STR_APP_VERSION_INFO=228;
	private static final int  R_STR_PASS_CARDS=229;
	private static final int  R_STR_PASS_LEFT=230;
	private static final int  R_STR_PASS_RIGHT=231;
	private static final int  R_STR_PASS_ACROSS=232;
	private static final int  R_STR_ALREADY_REACHED_MAX_CHOSEN=233;
	private static final int  R_STR_NOT_ENOUGH_CHOSEN=234;
	private static final int  R_STR_MUST_LEAD_2CLUBS=235;
	private static final int  R_STR_NO_POINTS_ON_FIRST_TRICK=236;
	private static final int  R_STR_NO_HEARTS_NOT_BROKEN=237;
	private static final int  R_STR_SCORE_SOUTH=238;
	private static final int  R_STR_SCORE_WEST=239;
	private static final int  R_STR_SCORE_NORTH=240;
	private static final int  R_STR_SCORE_EAST=241;
	private static final int  R_STR_ROTATING_LEFT=242;
	private static final int  R_STR_ROTATING_RIGHT=243;
	private static final int  R_STR_EXCHANGING_CARDS=244;
	private static final int  R_STR_SCORE=245;
	private static final int  R_STR_TOTAL=246;
	private static final int  R_STR_GAMEOVER_WIN=247;
	private static final int  R_STR_HANDOVER_WINNING=248;
	private static final int  R_STR_HAND_OVER_DETAILS=249;
	private static final int  R_STR_HAND_OVER_DRAW_DETAILS=250;
	private static final int  R_STR_GAME_OVER_SUMMARY=251;
	private static final int  R_STR_GUIDE_COMPLETED=252;
	private static final int  R_STR_GUIDE_CARDVIEW_1=253;
	private static final int  R_STR_GUIDE_CARDVIEW_2_1=254;
	private static final int  R_STR_GUIDE_CARDVIEW_2_2=255;
	private static final int  R_STR_GUIDE_CARDVIEW_3_1=256;
	private static final int  R_STR_GUIDE_CARDVIEW_3_2=257;
	private static final int  R_STR_GUIDE_CARDVIEW_4=258;
	private static final int  R_STR_GUIDE_CARDVIEW_5=259;
	private static final int  R_STR_GUIDE_CARDVIEW_6=260;
	private static final int  R_STR_GUIDE_CARDVIEW_7=261;
	private static final int  R_STR_GUIDE_CARDVIEW_8=262;
	private static final int  R_STR_GUIDE_CARDVIEW_9=263;
	private static final int  R_STR_GUIDE_CARDVIEW_10=264;
	private static final int  R_STR_GUIDE_CARDVIEW_11=265;
	private static final int  R_STR_GUIDE_CARDVIEW_12=266;
	private static final int  R_STR_COMPUTER_SHOOTS_MOON_DIALOG_TITLE=267;
	private static final int  R_STR_COMPUTER_SHOOT_MOON=268;
	private static final int  R_STR_SHOOT_ADDS=269;
	private static final int  R_STR_SHOOT_DEDUCTS=270;
	private static final int  R_STR_HUMAN_SHOOTS_MOON_DIALOG_TITLE=271;
	private static final int  R_STR_HUMAN_SHOOTS_MOON_DIALOG_INFO=272;
	private static final int  R_STR_HUMAN_SHOOTS_MOON_ADD=273;
	private static final int  R_STR_HUMAN_SHOOTS_MOON_DEDUCT=274;
	private static final int  R_STR_WHICH_PASSING_RULES=275;
	private static final int  R_STR_PASS_ALWAYS_LEFT=276;
	private static final int  R_STR_PASS_ALTERNATE=277;
	private static final int  R_STR_PASS_NEVER=278;
	private static final int  R_STR_WHICH_SCORE_DISPLAYED=279;
	private static final int  R_STR_SHOW_GAME_SCORE=280;
	private static final int  R_STR_SHOW_HAND_SCORE=281;
	private static final int  R_STR_WHICH_QOS_RULES=282;
	private static final int  R_STR_NOT_BREAK_HEARTS=283;
	private static final int  R_STR_BREAKS_HEARTS=284;
	private static final int  R_STR_WHICH_BONUS_CARD=285;
	private static final int  R_STR_NO_BONUS_CARD=286;
	private static final int  R_STR_TEN_DIAMONDS=287;
	private static final int  R_STR_JACK_DIAMONDS=288;
	private static final int  R_STR_PASSING_RULES_DIALOG_TITLE=289;
	private static final int  R_STR_DISPLAY_SCORE_DIALOG_TITLE=290;
	private static final int  R_STR_QOS_BREAKS_HEARTS_DIALOG_TITLE=291;
	private static final int  R_BONUS_CARD_DLG_TITLE=292;
	private static final int  R_STR_BUTTON_REVIEWHAND_HELP=293;
	private static final int  R_STR_BUTTON_HINT_HELP=294;
	private static final int  R_STR_BUTTON_DISPLAYPREFS_HELP=295;
	private static final int  R_STR_BUTTON_HELP_HELP=296;
	private static final int  R_STR_BUTTON_OPTIONS_HELP=297;
	private static final int  R_STR_BUTTON_HOME_HELP=298;
	private static final int  R_STR_BUTTON_CARDSET_HELP=299;
	private static final int  R_STR_BUTTON_CARDBACK_HELP=300;
	private static final int  R_STR_BUTTON_CARDTABLE_HELP=301;
	private static final int  R_STR_BUTTON_BACKGROUND_HELP=302;
	private static final int  R_STR_BUTTON_ENDDISP_HELP=303;
	private static final int  R_STR_BUTTON_UNDOALL_HELP=304;
	private static final int  R_STR_BUTTON_UNDO_HELP=305;
	private static final int  R_STR_BUTTON_STOPUNDO_HELP=306;
	private static final int  R_STR_BUTTON_REDO_HELP=307;
	private static final int  R_STR_BUTTON_REDOALL_HELP=308;
	private static final int  R_STR_BUTTON_ENDREVIEW_HELP=309;
	private static final int  R_STR_WELCOME_1=310;
	private static final int  R_STR_WELCOME_2=311;
	private static final int  R_STR_BUTTON_MUSIC_HELP=312;
	private static final int  R_STR_BUTTON_SOUNDFX_HELP=313;
	private static final int  R_STR_BUTTON_PLAY_HELP=314;
	private static final int  R_STR_FIRST_SESSION_NAME=315;
	private static final int  R_STR_DETAILS=316;
	private static final int  R_STR_PRIVACY_1=317;
	private static final int  R_STR_PRIVACY_2=318;
	private static final int  R_STR_PRIVACY=319;
	private static final int  R_STR_CONSENT=320;

	// -----------------
	//  Interface called from native code
	// -----------------

	public int fromJNIGetInteger(int id)
	{
		// Gives -1 for every id; the argument is not examined.
		return -1;
	}

	// ---
	//   fromJNIExternalize, nothing is saved on the Java side
	// ---
	public void fromJNIExternalize(byte[] aSaveData)
	{
	}

	// ---
	//  JNILoadFont & deletefont used by JNIDrawCharacter for auto rendering of 128x128 string image
	// ---
	public void fromJNIDeleteFont(int id)
	{
		// Freeing only marks the slot; the Paint object stays and is reconfigured by whichever
		// fromJNILoadFont next claims it. The id is used as an index with no range check, so it
		// must be a handle that fromJNILoadFont returned.
		iFontListItemUsed[id] = -1;
	}

	/**
	 * Claims the lowest free slot, sets its text size and stroke width, and returns the slot
	 * index. With all 24 slots taken it changes nothing and returns -1. The constructor already
	 * holds slot 0 at size 56, so the first native request gets slot 1 unless slot 0 has been
	 * freed.
	 */
	public int fromJNILoadFont(int aHeight, int aFontStrokeWidth, int aImplUid)
	{
		for (int i = 0; i < KMaxFontListEntries; ++i)
		{
			if (iFontListItemUsed[i] < 0)
			{
				iFontList[i].setTextSize(aHeight);
				iFontList[i].setStrokeWidth(aFontStrokeWidth);
				// Storing the slot's own index, any non-negative value, is what marks it as taken
				// for later searches.
				iFontListItemUsed[i] = i;
				return i;
			}
		}
		return -1;
	}

	// ---
	//  JNI function, draw character, open gl
	// ---

	public int fromJNIDrawCharacter(char[] aText, int aFontIndex)
	{
		// get corresponding font
		Paint font = iFontList[aFontIndex];

		// calculate width & height
		int height = (int)(font.descent() - font.ascent()) + 1;
		// Only the first character of aText is measured and drawn. The height comes from the
		// font's ascent and descent rather than from this glyph, so every glyph of one font
		// reports the same height, plus one row of margin.
		int width  = (int)(font.measureText(aText, 0, 1));

		// draw to bitmap
		if (width>0)
		{
			// Clearing the whole bitmap to transparent stops pixels of the previous glyph from
			// showing in the columns and rows copied for this one.
			iThreadCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
			font.setColor(0xffffffff);
			// Drawing the baseline at minus the ascent, a positive distance, puts the top of the
			// font's ascent on row 0, so the glyph fills rows 0 to height-1.
			iThreadCanvas.drawText(aText, 0, 1, 0, -font.ascent(), font);
			// Copies height rows of 128 ints each into iPixels with stride 128, full rows even
			// past the glyph width. A zero width skips both drawing and copying, so iPixels keeps
			// whatever the previous call left there.
			iCanvasBitmap.getPixels(iPixels, 0, KMaxCharacterWidth, 0, 0, KMaxCharacterWidth, height);
		}

		// Packs both sizes into one int, height in the upper 16 bits and width in the lower 16.
		// For example, height 66 and width 30 give 66*65536 + 30 = 4325406.
		return ((height<<16) | (width));
	}

	// -----------------
	//  Interface called through engine for various IO operations
	// -----------------
	public void fromJNILoadBitmap(int mbmid)
	{
		Resources res=iThreadContext.getResources();
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Turns off density scaling, so the bitmap keeps the drawable's own pixel size, which is
		// the size reported to JNISetBitmapInfo.
		options.inScaled=false;
		switch (mbmid)
		{
		case EMbmTexture1  		: bitmap = BitmapFactory.decodeResource(res, R.drawable.texture1_2048x2048, options); break;
		// This id gives no bitmap, so the null check below skips texture creation and native code
		// gets no JNISetBitmapInfo call for it.
		case EMbmTexture2  		: bitmap = null; break;
		case EMbmTexture3 		: bitmap = BitmapFactory.decodeResource(res, R.drawable.texture3_1024x1024, options); break;
		case EMbmTexture4 		: bitmap = BitmapFactory.decodeResource(res, R.drawable.texture4_1024x1024, options); break;
		case EMbmTexture5 		: bitmap = BitmapFactory.decodeResource(res, R.drawable.texture5_2048x2048, options); break;
		case EMbmTexture6 		: bitmap = BitmapFactory.decodeResource(res, R.drawable.texture6_2048x2048, options); break;
		case EMbmTexture6_2 	: bitmap = BitmapFactory.decodeResource(res, R.drawable.texture6_2_2048x2048, options); break;
		case EMbmTexture6_3 	: bitmap = BitmapFactory.decodeResource(res, R.drawable.texture6_3_2048x2048, options); break;
		case EMbmTexture6_4 	: bitmap = BitmapFactory.decodeResource(res, R.drawable.texture6_4_2048x2048, options); break;
		case EMbmTexture6_5 	: bitmap = BitmapFactory.decodeResource(res, R.drawable.texture6_5_2048x2048, options); break;
		case EMbmTexture6_6 	: bitmap = BitmapFactory.decodeResource(res, R.drawable.texture6_6_2048x2048, options); break;
		case EMbmTexture6_7 	: bitmap = BitmapFactory.decodeResource(res, R.drawable.texture6_7_2048x2048, options); break;
		case EMbmTexture6_8 	: bitmap = BitmapFactory.decodeResource(res, R.drawable.texture6_8_2048x2048, options); break;

		case EMbmFont1 : bitmap = BitmapFactory.decodeResource(res, R.drawable.font2_1024x1024_0, options); break;
		case EMbmFont2 : bitmap = BitmapFactory.decodeResource(res, R.drawable.font2_48_1024x1024_0, options); break;
		// EMbmFont1+1 and EMbmFont1+2 are ids 101 and 102, further font drawables next to id 100.
		case EMbmFont1+1 : bitmap = BitmapFactory.decodeResource(res, R.drawable.font2_1024x1024_1, options); break;
		case EMbmFont1+2 : bitmap = BitmapFactory.decodeResource(res, R.drawable.font2_1024x1024_2, options); break;

		// Any id without a case, such as EMbmTexture6_9 or ELastMbmTexture, returns before any GL
		// call or native notification.
		default : return;
		}
		if (bitmap != null)
		{
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();

			// Uses the GL10 handle saved in onSurfaceCreated, so this has to run on the renderer
			// thread while its context is current. Every call generates a new texture name, even
			// for an id loaded before.
			iGl.glGenTextures(1, iTextureList, 0);
			iGl.glBindTexture(GL10.GL_TEXTURE_2D, iTextureList[0]);
			// Nearest filtering for both magnification and minification, with no mipmap levels
			// generated.
			iGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,   GL10.GL_NEAREST);
			iGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,   GL10.GL_NEAREST);
			// Uploads mip level 0 from the bitmap. GL holds its own copy of the pixels afterwards,
			// which lets the bitmap be recycled straight after the native call.
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0/* level */, bitmap, 0/* border */);

			// Tells native code which bitmap id this texture serves, its GL name and its pixel
			// size, so it can size texture coordinates.
			JNISetBitmapInfo(mbmid, iTextureList[0], width, height);

			// Frees the bitmap's pixel memory at once instead of leaving it for garbage
			// collection.
			bitmap.recycle();
			bitmap = null;
		}
	}

	// -----------------
	//  fromJNIDisplayDialog
	// -----------------
	public void fromJNIDisplayDialog(int type, int aValue)
	{
		// obtainMessage ties the message to iMessageHandler, so sendMessage below delivers it to
		// that same handler.
		Message msg = iMessageHandler.obtainMessage();
		msg.what = EJniMsgShowDialog;
		msg.arg1 = -1;	// stays negative for unhandled dialog types
		// dialog types from GetIAPPrices upwards are passed on offset by 98
		switch (type)
		{
		// Example: type 7 becomes 105 and type 11 becomes 109. Types 9 and 10 have no case, so
		// arg1 stays -1 and the request is dropped below.
		case EJniShowDialogSignInSignOut	: msg.arg1 = 0	; break;
		case EJniShowDialogShareScore       : msg.arg1 = 1	; break;
		case EJniShowDialogGetIAPPrices		: msg.arg1 = 100	; break;
		case EJniShowDialogPurchaseIAPItem	: msg.arg1 = 101	; break;
		case EJniShowDialogAppStarted		: msg.arg1 = 102	; break;
		case EJniShowDialogBackgroundMusicAllowed : msg.arg1 = 103; break;
		case EJniShowDialogInterstitialAd   : msg.arg1 = 104	; break;
		case EJniShowDialogRemoveAdverts    : msg.arg1 = 105	; break;
		case EJniShowDialogExitRequested    : msg.arg1 = 106	; break;
		case EJniShowDialogPrivacyDetails	: msg.arg1 = 109	; break;
		case EJniShowDialogConsent			: msg.arg1 = 110	; break;
		case EJniShowDialogRateApplication  : msg.arg1 = 111	; break;
		}
		if (msg.arg1<0) return;	// ignore dialog types that are not handled
		// The native value passes unchanged in arg2 for the handler to interpret according to the
		// dialog code.
		msg.arg2 = aValue;
		iMessageHandler.sendMessage(msg);
	}

	// -----------------
	//  fromJNIDialogMessage
	// -----------------
	public String iDialogText;
	/**
	 * Stores the text in the public iDialogText, replacing any earlier text, for the code that
	 * shows a dialog to read.
	 */
	public void fromJNIDialogMessage(char[] aText, int aLength)
	{
		iDialogText = new String(aText);
	}

	// -----------------
	//  fromJNIDisplayMarketPlace
	// -----------------
	public void fromJNIDisplayMarketPlace(int what)
	{
		// Posts a store-launch message, with the native request code in arg1 and arg2 fixed at -1.
		Message msg = iMessageHandler.obtainMessage();
		msg.what = EJniMsgLaunchMarketPlace;
		msg.arg1 = what;
		msg.arg2 = -1;
		iMessageHandler.sendMessage(msg);
	}


	// -----------------
	//  fromJNIPlaySound
	// -----------------

	public void handlePauseResumeBackgroundMusic(int pause, int resume)
	{
		// force clearing of both bits, unless pause requested then resume will be cancelled
		iBackgroundMusicPaused = pause | (iBackgroundMusicPaused & ~resume);

		// only start if no reason to remain paused (video playing false, user setting playing true, app paused false, looping disabled false)
		if ((iBackgroundMusicPaused  & ESoundFlagDisableLoopingRequired) != 0)
		{
			// Reached only while the looping-required bit is set. If any other reason is also set,
			// the call stops here and keeps every bit. Example: mask 0x8 with pause 0x2 gives 0xA,
			// and the player is not touched.
			if ((iBackgroundMusicPaused & (~ESoundFlagDisableLoopingRequired)) != 0)
				return;// do not pause, as not looping
			// With only the looping bit left, for example mask 0x8 with resume 0x4, the player is
			// switched to looping and the whole mask is cleared. It is not started here; playback
			// begins on a later call that leaves the mask at 0. With a null player the bit stays
			// for the next call.
			MediaPlayer mp = iMediaPlayers[ESoundIdBackground];
			if (mp != null)
			{
				iBackgroundMusicPaused          = 0;
				iMediaPlayers[ESoundIdBackground] .setLooping(true);
			}
		}
		else
		{
			// Any remaining reason pauses a player that is playing; a player that is already idle
			// is left alone.
			if (iBackgroundMusicPaused != 0)
			{
				MediaPlayer mp = iMediaPlayers[ESoundIdBackground];
				if ((mp != null) && (mp.isPlaying()))
					iMediaPlayers[ESoundIdBackground].pause();
			}
			else
			{
				// Mask 0 means no reason remains, so an idle player is started and a playing one
				// is left running. Example: mask 0x4 with resume 0x4 and pause 0 gives 0 and
				// starts the music. When a bit is both paused and resumed in one call, pause wins.
				MediaPlayer mp = iMediaPlayers[ESoundIdBackground];
				if ((mp != null) && (!mp.isPlaying()))
					iMediaPlayers[ESoundIdBackground].start();
			}
		}
	}

	public void fromJNIPlaySound(int aSoundIndex)
	{
		// Every sound is skipped unless the ringer is in normal mode, so both silent and vibrate
		// modes mute all of them.
		AudioManager amgr = (AudioManager) iThreadContext.getSystemService(Context.AUDIO_SERVICE);
		if (amgr.getRingerMode() != AudioManager.RINGER_MODE_NORMAL)
			return;

		// Indices outside 0 to 7 are ignored without error.
		if ((aSoundIndex >= 0) && (aSoundIndex < ELastSoundEffect))
		{
			if (iMediaPlayerSoundLoaded[aSoundIndex]==0) return; // do nothing until sound is loaded !

			// Slot 0 is the background player, so index 0 starts the music here without looking at
			// the pause mask.
			MediaPlayer mp = iMediaPlayers[aSoundIndex];
			if (mp != null)
			{
				mp.start();
			}
		}
	}

	/**
	 * Rebuilds the player for one slot from a raw resource without blocking the caller. The old
	 * player is released, the loaded flag is cleared, and prepareAsync finishes later on its own,
	 * when the listener marks the slot loaded. Until then fromJNIPlaySound refuses to play this
	 * slot.
	 */
	public void antiAndroidANRLoadingSounds(int aSoundIndex, int aResourceId)
	{
		// On the first surface creation the slot is still null; on later ones this frees the
		// player built last time before the slot is reused.
		MediaPlayer mp = iMediaPlayers[aSoundIndex]; if (mp!=null) mp.release(); // surface created again
		iMediaPlayerSoundLoaded[aSoundIndex]=0;
		iMediaPlayers[aSoundIndex] = new MediaPlayer();
    	  iMediaPlayers[aSoundIndex].setOnPreparedListener(new MediaPlayer.OnPreparedListener()
		{
			@Override
			public void onPrepared(MediaPlayer player)
			{
				// The listener finds its slot by comparing the player object. A player that has
				// since been replaced in its slot matches no entry and sets no flag.
				for (int i=0; i<ELastSoundEffect; ++i)
					if (iMediaPlayers[i]==player)
					{
						iMediaPlayerSoundLoaded[i]=1;
						return;
					}
			}
		});
		// The descriptor covers just this resource inside the package file, which is why its start
		// offset and length are passed to setDataSource.
		AssetFileDescriptor afd = iThreadContext.getResources().openRawResourceFd(aResourceId);
		if (afd==null) return;
		try
		{
			iMediaPlayers[aSoundIndex].setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
			iMediaPlayers[aSoundIndex].prepareAsync();
			// setDataSource has already taken the data source by this point, so the descriptor is
			// closed here while preparation goes on asynchronously.
			afd.close();
		} catch (Exception ex)
		{
			// sound stays unloaded
		}
	}

	// -----------------
	//  fromJNILoadString
	// -----------------

	public String fromJNILoadString(int aResourceId)
	{
		// Maps each native string id to its resource with one switch. A case can be added only if
		// the constant above matches the number native code sends.
		Resources res      = iThreadContext.getResources();
		CharSequence value = null;

		switch (aResourceId)
		{
		case R_STR_OPTIONS: value = res.getText(R.string.R_STR_OPTIONS); break;
		case R_STR_OK: value = res.getText(R.string.R_STR_OK); break;
		case R_STR_CANCEL: value = res.getText(R.string.R_STR_CANCEL); break;
		case R_STR_RETRY: value = res.getText(R.string.R_STR_RETRY); break;
		case R_STR_SONGS: value = res.getText(R.string.R_STR_SONGS); break;
		case R_STR_EXIT: value = res.getText(R.string.R_STR_EXIT); break;
		case R_STR_RESET: value = res.getText(R.string.R_STR_RESET); break;
		case R_STR_BACK: value = res.getText(R.string.R_STR_BACK); break;
		case R_STR_CHANGE: value = res.getText(R.string.R_STR_CHANGE); break;
		case R_STR_DONE: value = res.getText(R.string.R_STR_DONE); break;
		case R_STR_PLAY: value = res.getText(R.string.R_STR_PLAY); break;
		case R_STR_NEXT: value = res.getText(R.string.R_STR_NEXT); break;
		case R_STR_PREVIOUS: value = res.getText(R.string.R_STR_PREVIOUS); break;
		case R_STR_NEW_GAME: value = res.getText(R.string.R_STR_NEW_GAME); break;
		case R_STR_DELETE_GAME: value = res.getText(R.string.R_STR_DELETE_GAME); break;
		case R_STR_GAME_DETAILS: value = res.getText(R.string.R_STR_GAME_DETAILS); break;
		case R_STR_REGISTER: value = res.getText(R.string.R_STR_REGISTER); break;
		case R_STR_HELP: value = res.getText(R.string.R_STR_HELP); break;
		case R_STR_VERSION: value = res.getText(R.string.R_STR_VERSION); break;
		case R_STR_ABOUT: value = res.getText(R.string.R_STR_ABOUT); break;
		case R_STR_NEXT_GAME: value = res.getText(R.string.R_STR_NEXT_GAME); break;
		case R_STR_REPLAY_GAME: value = res.getText(R.string.R_STR_REPLAY_GAME); break;
		case R_STR_SWITCH_BOARDS: value = res.getText(R.string.R_STR_SWITCH_BOARDS); break;
		case R_STR_SWITCH_PIECES: value = res.getText(R.string.R_STR_SWITCH_PIECES); break;
		case R_STR_SWITCH_BACKGROUND: value = res.getText(R.string.R_STR_SWITCH_BACKGROUND); break;
		case R_STR_SWITCH_VIEW: value = res.getText(R.string.R_STR_SWITCH_VIEW); break;
		case R_STR_HIGH_SCORES: value = res.getText(R.string.R_STR_HIGH_SCORES); break;
		case R_STR_STATISTICS: value = res.getText(R.string.R_STR_STATISTICS); break;
		case R_STR_PREFERENCES: value = res.getText(R.string.R_STR_PREFERENCES); break;
		case R_STR_OFF: value = res.getText(R.string.R_STR_OFF); break;
		case R_STR_ON: value = res.getText(R.string.R_STR_ON); break;
		case R_STR_NO: value = res.getText(R.string.R_STR_NO); break;
		case R_STR_YES: value = res.getText(R.string.R_STR_YES); break;
		case R_STR_MOVE: value = res.getText(R.string.R_STR_MOVE); break;
		case R_STR_HINT: value = res.getText(R.string.R_STR_HINT); break;
		case R_STR_PLAY_HINT: value = res.getText(R.string.R_STR_PLAY_HINT); break;
		case R_STR_HINT_PLAY_HINT: value = res.getText(R.string.R_STR_HINT_PLAY_HINT); break;
		case R_STR_UNDO: value = res.getText(R.string.R_STR_UNDO); break;
		case R_STR_REDO: value = res.getText(R.string.R_STR_REDO); break;
		case R_STR_UNDO_ALL: value = res.getText(R.string.R_STR_UNDO_ALL); break;
		case R_STR_REDO_ALL: value = res.getText(R.string.R_STR_REDO_ALL); break;
		case R_STR_CANCEL_UNDO: value = res.getText(R.string.R_STR_CANCEL_UNDO); break;
		case R_STR_VIEW: value = res.getText(R.string.R_STR_VIEW); break;
		case R_STR_SHOW_LEGAL_MOVES: value = res.getText(R.string.R_STR_SHOW_LEGAL_MOVES); break;
		case R_STR_PLAYER_NAME: value = res.getText(R.string.R_STR_PLAYER_NAME); break;
		case R_STR_TOOLTIP_SWITCH_VIEW: value = res.getText(R.string.R_STR_TOOLTIP_SWITCH_VIEW); break;
		case R_STR_TOOLTIP_SWITCH_BOARDS: value = res.getText(R.string.R_STR_TOOLTIP_SWITCH_BOARDS); break;
		case R_STR_TOOLTIP_SWITCH_PIECES: value = res.getText(R.string.R_STR_TOOLTIP_SWITCH_PIECES); break;
		case R_STR_TOOLTIP_SWITCH_BACKGROUND: value = res.getText(R.string.R_STR_TOOLTIP_SWITCH_BACKGROUND); break;
		case R_STR_SOUNDS: value = res.getText(R.string.R_STR_SOUNDS); break;
		case R_STR_SOUNDS_OFF: value = res.getText(R.string.R_STR_SOUNDS_OFF); break;
		case R_STR_SOUNDS_LOW: value = res.getText(R.string.R_STR_SOUNDS_LOW); break;
		case R_STR_SOUNDS_MEDIUM: value = res.getText(R.string.R_STR_SOUNDS_MEDIUM); break;
		case R_STR_SOUNDS_HIGH: value = res.getText(R.string.R_STR_SOUNDS_HIGH); break;
		case R_STR_PIECE_INFO: value = res.getText(R.string.R_STR_PIECE_INFO); break;
		case R_STR_GAME_INFO: value = res.getText(R.string.R_STR_GAME_INFO); break;
		case R_STR_ADVERT_TEXT: value = res.getText(R.string.R_STR_ADVERT_TEXT); break;
		case R_STR_LANGUAGE_CODE: value = res.getText(R.string.R_STR_LANGUAGE_CODE); break;
		case R_STR_PLAYER: value = res.getText(R.string.R_STR_PLAYER); break;
		case R_STR_PERSON_NO_NAME: value = res.getText(R.string.R_STR_PERSON_NO_NAME); break;
		case R_STR_PERSON_NAME_DIALOG_PROMPT: value = res.getText(R.string.R_STR_PERSON_NAME_DIALOG_PROMPT); break;
		case R_STR_HIGHSCORE_NAME_0: value = res.getText(R.string.R_STR_HIGHSCORE_NAME_0); break;
		case R_STR_HIGHSCORE_NAME_1: value = res.getText(R.string.R_STR_HIGHSCORE_NAME_1); break;
		case R_STR_HIGHSCORE_NAME_2: value = res.getText(R.string.R_STR_HIGHSCORE_NAME_2); break;
		case R_STR_HIGHSCORE_NAME_3: value = res.getText(R.string.R_STR_HIGHSCORE_NAME_3); break;
		case R_STR_HIGHSCORE_NAME_4: value = res.getText(R.string.R_STR_HIGHSCORE_NAME_4); break;
		case R_STR_HIGHSCORE_NAME_5: value = res.getText(R.string.R_STR_HIGHSCORE_NAME_5); break;
		case R_STR_HIGHSCORE_SCORE_0: value = res.getText(R.string.R_STR_HIGHSCORE_SCORE_0); break;
		case R_STR_HIGHSCORE_SCORE_1: value = res.getText(R.string.R_STR_HIGHSCORE_SCORE_1); break;
		case R_STR_HIGHSCORE_SCORE_2: value = res.getText(R.string.R_STR_HIGHSCORE_SCORE_2); break;
		case R_STR_HIGHSCORE_SCORE_3: value = res.getText(R.string.R_STR_HIGHSCORE_SCORE_3); break;
		case R_STR_HIGHSCORE_SCORE_4: value = res.getText(R.string.R_STR_HIGHSCORE_SCORE_4); break;
		case R_STR_HIGHSCORE_SCORE_5: value = res.getText(R.string.R_STR_HIGHSCORE_SCORE_5); break;
		case R_STR_GAME_OVER: value = res.getText(R.string.R_STR_GAME_OVER); break;
		case R_STR_GAME_OVER_GENERAL: value = res.getText(R.string.R_STR_GAME_OVER_GENERAL); break;
		case R_STR_GAME_OVER_HIGHSCORE: value = res.getText(R.string.R_STR_GAME_OVER_HIGHSCORE); break;
		case R_STR_GAME_OVER_NEW_PB: value = res.getText(R.string.R_STR_GAME_OVER_NEW_PB); break;
		case R_STR_GAME_OVER_AVG_UP: value = res.getText(R.string.R_STR_GAME_OVER_AVG_UP); break;
		case R_STR_GAME_OVER_AVG_DOWN: value = res.getText(R.string.R_STR_GAME_OVER_AVG_DOWN); break;
		case R_STR_GAME_OVER_AVG_SAME: value = res.getText(R.string.R_STR_GAME_OVER_AVG_SAME); break;
		case R_STR_GAME_OVER_LOSE: value = res.getText(R.string.R_STR_GAME_OVER_LOSE); break;
		case R_STR_RESET_HIGHSCORES_DIALOG_TITLE: value = res.getText(R.string.R_STR_RESET_HIGHSCORES_DIALOG_TITLE); break;
		case R_STR_RESET_HIGHSCORES_DIALOG_INFO: value = res.getText(R.string.R_STR_RESET_HIGHSCORES_DIALOG_INFO); break;
		case R_STR_RESET_STATISTICS_DIALOG_TITLE: value = res.getText(R.string.R_STR_RESET_STATISTICS_DIALOG_TITLE); break;
		case R_STR_RESET_STATISTICS_DIALOG_INFO: value = res.getText(R.string.R_STR_RESET_STATISTICS_DIALOG_INFO); break;
		case R_STR_RESIGN_GAME_TITLE: value = res.getText(R.string.R_STR_RESIGN_GAME_TITLE); break;
		case R_STR_RESIGN_GAME_MESSAGE: value = res.getText(R.string.R_STR_RESIGN_GAME_MESSAGE); break;
		case R_STR_INVALID_MOVE: value = res.getText(R.string.R_STR_INVALID_MOVE); break;
		case R_STR_NO_FURTHER_MOVES: value = res.getText(R.string.R_STR_NO_FURTHER_MOVES); break;
		case R_STR_CROSS_PROMO_HEADER: value = res.getText(R.string.R_STR_CROSS_PROMO_HEADER); break;
		case R_STR_CROSS_PROMO_FOOTER: value = res.getText(R.string.R_STR_CROSS_PROMO_FOOTER); break;
		case R_STR_CLUBS: value = res.getText(R.string.R_STR_CLUBS); break;
		case R_STR_DIAMONDS: value = res.getText(R.string.R_STR_DIAMONDS); break;
		case R_STR_HEARTS: value = res.getText(R.string.R_STR_HEARTS); break;
		case R_STR_SPADES: value = res.getText(R.string.R_STR_SPADES); break;
		case R_STR_SOUTH: value = res.getText(R.string.R_STR_SOUTH); break;
		case R_STR_WEST: value = res.getText(R.string.R_STR_WEST); break;
		case R_STR_NORTH: value = res.getText(R.string.R_STR_NORTH); break;
		case R_STR_EAST: value = res.getText(R.string.R_STR_EAST); break;
		case R_STR_HUMAN_PLAYER_NAME: value = res.getText(R.string.R_STR_HUMAN_PLAYER_NAME); break;
		case R_STR_BEGINNER_PLAYER_NAME: value = res.getText(R.string.R_STR_BEGINNER_PLAYER_NAME); break;
		case R_STR_NOVICE_PLAYER_NAME: value = res.getText(R.string.R_STR_NOVICE_PLAYER_NAME); break;
		case R_STR_AMATEUR_PLAYER_NAME: value = res.getText(R.string.R_STR_AMATEUR_PLAYER_NAME); break;
		case R_STR_INTERMEDIATE_PLAYER_NAME: value = res.getText(R.string.R_STR_INTERMEDIATE_PLAYER_NAME); break;
		case R_STR_DIFFICULT_PLAYER_NAME: value = res.getText(R.string.R_STR_DIFFICULT_PLAYER_NAME); break;
		case R_STR_MASTER_PLAYER_NAME: value = res.getText(R.string.R_STR_MASTER_PLAYER_NAME); break;
		case R_STR_BEGINNER_LEVEL: value = res.getText(R.string.R_STR_BEGINNER_LEVEL); break;
		case R_STR_NOVICE_LEVEL: value = res.getText(R.string.R_STR_NOVICE_LEVEL); break;
		case R_STR_AMATEUR_LEVEL: value = res.getText(R.string.R_STR_AMATEUR_LEVEL); break;
		case R_STR_INTERMEDIATE_LEVEL: value = res.getText(R.string.R_STR_INTERMEDIATE_LEVEL); break;
		case R_STR_DIFFICULT_LEVEL: value = res.getText(R.string.R_STR_DIFFICULT_LEVEL); break;
		case R_STR_MASTER_LEVEL: value = res.getText(R.string.R_STR_MASTER_LEVEL); break;
		case R_STR_SWNE: value = res.getText(R.string.R_STR_SWNE); break;
		case R_STR_MUST_FOLLOW_SUIT: value = res.getText(R.string.R_STR_MUST_FOLLOW_SUIT); break;
		case R_STR_HAND_OVER: value = res.getText(R.string.R_STR_HAND_OVER); break;
		case R_STR_SWITCH_CARDBACKS: value = res.getText(R.string.R_STR_SWITCH_CARDBACKS); break;
		case R_STR_SWITCH_THEME: value = res.getText(R.string.R_STR_SWITCH_THEME); break;
		case R_STR_GAME_PAUSED: value = res.getText(R.string.R_STR_GAME_PAUSED); break;
		case R_STR_RESUMING_GAME: value = res.getText(R.string.R_STR_RESUMING_GAME); break;
		case R_STR_RESUME_GAME_DIALOG_TITLE: value = res.getText(R.string.R_STR_RESUME_GAME_DIALOG_TITLE); break;
		case R_STR_RESUME_GAME_DIALOG_FROM: value = res.getText(R.string.R_STR_RESUME_GAME_DIALOG_FROM); break;
		case R_STR_RESUME_GAME_DIALOG_FROM_DISPLAYED_POS: value = res.getText(R.string.R_STR_RESUME_GAME_DIALOG_FROM_DISPLAYED_POS); break;
		case R_STR_RESUME_GAME_DIALOG_AFTER_ALL_MOVES: value = res.getText(R.string.R_STR_RESUME_GAME_DIALOG_AFTER_ALL_MOVES); break;
		case R_STR_GAME_PREFERENCES: value = res.getText(R.string.R_STR_GAME_PREFERENCES); break;
		case R_STR_CARD_PREFERENCES: value = res.getText(R.string.R_STR_CARD_PREFERENCES); break;
		case R_STR_PERSON_LEVEL_DIALOG_PROMPT: value = res.getText(R.string.R_STR_PERSON_LEVEL_DIALOG_PROMPT); break;
		case R_STR_WEST_PLAYER: value = res.getText(R.string.R_STR_WEST_PLAYER); break;
		case R_STR_NORTH_PLAYER: value = res.getText(R.string.R_STR_NORTH_PLAYER); break;
		case R_STR_EAST_PLAYER: value = res.getText(R.string.R_STR_EAST_PLAYER); break;
		case R_STR_WHICH_PLAYER_NAME: value = res.getText(R.string.R_STR_WHICH_PLAYER_NAME); break;
		case R_STR_WHICH_PLAYER_LEVEL: value = res.getText(R.string.R_STR_WHICH_PLAYER_LEVEL); break;
		case R_STR_WHICH_COLLECT_CARDS: value = res.getText(R.string.R_STR_WHICH_COLLECT_CARDS); break;
		case R_STR_COLLECT_CARDS: value = res.getText(R.string.R_STR_COLLECT_CARDS); break;
		case R_STR_USER_COLLECTS: value = res.getText(R.string.R_STR_USER_COLLECTS); break;
		case R_STR_AUTO_COLLECTS: value = res.getText(R.string.R_STR_AUTO_COLLECTS); break;
		case R_STR_WHICH_CARD_ORDER: value = res.getText(R.string.R_STR_WHICH_CARD_ORDER); break;
		case R_STR_CARD_ORDER: value = res.getText(R.string.R_STR_CARD_ORDER); break;
		case R_STR_LOW_HIGH: value = res.getText(R.string.R_STR_LOW_HIGH); break;
		case R_STR_HIGH_LOW: value = res.getText(R.string.R_STR_HIGH_LOW); break;
		case R_STR_WHICH_SUIT_ORDER: value = res.getText(R.string.R_STR_WHICH_SUIT_ORDER); break;
		case R_STR_SUIT_ORDER: value = res.getText(R.string.R_STR_SUIT_ORDER); break;
		case R_STR_SHCD: value = res.getText(R.string.R_STR_SHCD); break;
		case R_STR_DCHS: value = res.getText(R.string.R_STR_DCHS); break;
		case R_STR_SHDC: value = res.getText(R.string.R_STR_SHDC); break;
		case R_STR_CDHS: value = res.getText(R.string.R_STR_CDHS); break;
		case R_STR_SHCD_SHORT: value = res.getText(R.string.R_STR_SHCD_SHORT); break;
		case R_STR_DCHS_SHORT: value = res.getText(R.string.R_STR_DCHS_SHORT); break;
		case R_STR_SHDC_SHORT: value = res.getText(R.string.R_STR_SHDC_SHORT); break;
		case R_STR_CDHS_SHORT: value = res.getText(R.string.R_STR_CDHS_SHORT); break;
		case R_STR_WHICH_SHOW_ACES: value = res.getText(R.string.R_STR_WHICH_SHOW_ACES); break;
		case R_STR_SHOW_ACES: value = res.getText(R.string.R_STR_SHOW_ACES); break;
		case R_STR_ACES_LOW: value = res.getText(R.string.R_STR_ACES_LOW); break;
		case R_STR_ACES_HIGH: value = res.getText(R.string.R_STR_ACES_HIGH); break;
		case R_STR_BUY_NOW: value = res.getText(R.string.R_STR_BUY_NOW); break;
		case R_STR_RESTORE: value = res.getText(R.string.R_STR_RESTORE); break;
		case R_STR_REMOVE_ADVERTS: value = res.getText(R.string.R_STR_REMOVE_ADVERTS); break;
		case R_STR_PRODUCT_PRICE: value = res.getText(R.string.R_STR_PRODUCT_PRICE); break;

		// The cross-promotion ids 212 to 226 each map to a resource of the same name.
		case R_STR_CROSS_PROMO_APP_1: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_1); break;
		case R_STR_CROSS_PROMO_APP_2: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_2); break;
		case R_STR_CROSS_PROMO_APP_3: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_3); break;
		case R_STR_CROSS_PROMO_APP_4: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_4); break;
		case R_STR_CROSS_PROMO_APP_5: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_5); break;
		case R_STR_CROSS_PROMO_APP_6: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_6); break;
		case R_STR_CROSS_PROMO_APP_7: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_7); break;
		case R_STR_CROSS_PROMO_APP_8: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_8); break;
		case R_STR_CROSS_PROMO_APP_9: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_9); break;
		case R_STR_CROSS_PROMO_APP_10: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_10); break;
		case R_STR_CROSS_PROMO_APP_11: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_11); break;
		case R_STR_CROSS_PROMO_APP_12: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_12); break;
		case R_STR_CROSS_PROMO_APP_13: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_13); break;
		case R_STR_CROSS_PROMO_APP_14: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_14); break;
		case R_STR_CROSS_PROMO_APP_15: value = res.getText(R.string.R_STR_CROSS_PROMO_APP_15); break;

		case R_STR_APP_TITLE: value = res.getText(R.string.R_STR_APP_TITLE); break;
		case R_STR_APP_VERSION_INFO: value = res.getText(R.string.R_STR_APP_VERSION_INFO); break;

		case R_STR_PASS_CARDS : value = res.getText(R.string.R_STR_PASS_CARDS); break;
		case R_STR_PASS_LEFT  : value = res.getText(R.string.R_STR_PASS_LEFT); break;
		case R_STR_PASS_RIGHT : value = res.getText(R.string.R_STR_PASS_RIGHT); break;
		case R_STR_PASS_ACROSS: value = res.getText(R.string.R_STR_PASS_ACROSS); break;

		case R_STR_ALREADY_REACHED_MAX_CHOSEN : value = res.getText(R.string.R_STR_ALREADY_REACHED_MAX_CHOSEN); break;
		case R_STR_NOT_ENOUGH_CHOSEN          : value = res.getText(R.string.R_STR_NOT_ENOUGH_CHOSEN); break;

		case R_STR_MUST_LEAD_2CLUBS           : value = res.getText(R.string.R_STR_MUST_LEAD_2CLUBS); break;
		case R_STR_NO_POINTS_ON_FIRST_TRICK   : value = res.getText(R.string.R_STR_NO_POINTS_ON_FIRST_TRICK); break;
		case R_STR_NO_HEARTS_NOT_BROKEN       : value = res.getText(R.string.R_STR_NO_HEARTS_NOT_BROKEN); break;

		case R_STR_SCORE_SOUTH                : value = res.getText(R.string.R_STR_SCORE_SOUTH); break;
		case R_STR_SCORE_WEST                 : value = res.getText(R.string.R_STR_SCORE_WEST); break;
		case R_STR_SCORE_NORTH                : value = res.getText(R.string.R_STR_SCORE_NORTH); break;
		case R_STR_SCORE_EAST                 : value = res.getText(R.string.R_STR_SCORE_EAST); break;
		case R_STR_ROTATING_LEFT              : value = res.getText(R.string.R_STR_ROTATING_LEFT); break;
		case R_STR_ROTATING_RIGHT             : value = res.getText(R.string.R_STR_ROTATING_RIGHT); break;
		case R_STR_EXCHANGING_CARDS           : value = res.getText(R.string.R_STR_EXCHANGING_CARDS); break;

		case R_STR_SCORE                      : value = res.getText(R.string.R_STR_SCORE); break;
		case R_STR_TOTAL                      : value = res.getText(R.string.R_STR_TOTAL); break;

		// These two ids give an empty string without reading any resource.
		case R_STR_GAMEOVER_WIN               : value = ""; break;
		case R_STR_HANDOVER_WINNING           : value = ""; break;
		case R_STR_HAND_OVER_DETAILS          : value = res.getText(R.string.R_STR_HAND_OVER_DETAILS); break;
		case R_STR_HAND_OVER_DRAW_DETAILS     : value = res.getText(R.string.R_STR_HAND_OVER_DRAW_DETAILS); break;
		case R_STR_GAME_OVER_SUMMARY          : value = res.getText(R.string.R_STR_GAME_OVER_SUMMARY); break;

		case R_STR_GUIDE_COMPLETED            : value = res.getText(R.string.R_STR_GUIDE_COMPLETED); break;
		case R_STR_GUIDE_CARDVIEW_1           : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_1); break;
		case R_STR_GUIDE_CARDVIEW_2_1         : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_2_1); break;
		case R_STR_GUIDE_CARDVIEW_2_2         : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_2_2); break;
		case R_STR_GUIDE_CARDVIEW_3_1         : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_3_1); break;
		case R_STR_GUIDE_CARDVIEW_3_2         : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_3_2); break;
		case R_STR_GUIDE_CARDVIEW_4           : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_4); break;
		case R_STR_GUIDE_CARDVIEW_5           : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_5); break;
		case R_STR_GUIDE_CARDVIEW_6           : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_6); break;
		case R_STR_GUIDE_CARDVIEW_7           : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_7); break;
		case R_STR_GUIDE_CARDVIEW_8           : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_8); break;
		case R_STR_GUIDE_CARDVIEW_9           : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_9); break;
		case R_STR_GUIDE_CARDVIEW_10          : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_10); break;
		case R_STR_GUIDE_CARDVIEW_11          : value = res.getText(R.string.R_STR_GUIDE_CARDVIEW_11); break;

		case R_STR_COMPUTER_SHOOTS_MOON_DIALOG_TITLE   : value = res.getText(R.string.R_STR_COMPUTER_SHOOTS_MOON_DIALOG_TITLE); break;
		case R_STR_COMPUTER_SHOOT_MOON                  : value = res.getText(R.string.R_STR_COMPUTER_SHOOT_MOON); break;
		case R_STR_SHOOT_ADDS                           : value = res.getText(R.string.R_STR_SHOOT_ADDS); break;
		case R_STR_SHOOT_DEDUCTS                        : value = res.getText(R.string.R_STR_SHOOT_DEDUCTS); break;

		case R_STR_HUMAN_SHOOTS_MOON_DIALOG_TITLE       : value = res.getText(R.string.R_STR_HUMAN_SHOOTS_MOON_DIALOG_TITLE); break;
		case R_STR_HUMAN_SHOOTS_MOON_DIALOG_INFO        : value = res.getText(R.string.R_STR_HUMAN_SHOOTS_MOON_DIALOG_INFO); break;
		case R_STR_HUMAN_SHOOTS_MOON_ADD                : value = res.getText(R.string.R_STR_HUMAN_SHOOTS_MOON_ADD); break;
		case R_STR_HUMAN_SHOOTS_MOON_DEDUCT             : value = res.getText(R.string.R_STR_HUMAN_SHOOTS_MOON_DEDUCT); break;

		case R_STR_WHICH_PASSING_RULES                  : value = res.getText(R.string.R_STR_WHICH_PASSING_RULES); break;
		case R_STR_PASS_ALWAYS_LEFT                     : value = res.getText(R.string.R_STR_PASS_ALWAYS_LEFT); break;
		case R_STR_PASS_ALTERNATE                       : value = res.getText(R.string.R_STR_PASS_ALTERNATE); break;
		case R_STR_PASS_NEVER                           : value = res.getText(R.string.R_STR_PASS_NEVER); break;

		case R_STR_WHICH_SCORE_DISPLAYED                : value = res.getText(R.string.R_STR_WHICH_SCORE_DISPLAYED); break;
		case R_STR_SHOW_GAME_SCORE                      : value = res.getText(R.string.R_STR_SHOW_GAME_SCORE); break;
		case R_STR_SHOW_HAND_SCORE                      : value = res.getText(R.string.R_STR_SHOW_HAND_SCORE); break;

		case R_STR_WHICH_QOS_RULES                      : value = res.getText(R.string.R_STR_WHICH_QOS_RULES); break;
		case R_STR_NOT_BREAK_HEARTS                     : value = res.getText(R.string.R_STR_NOT_BREAK_HEARTS); break;
		case R_STR_BREAKS_HEARTS                        : value = res.getText(R.string.R_STR_BREAKS_HEARTS); break;

		case R_STR_WHICH_BONUS_CARD                     : value = res.getText(R.string.R_STR_WHICH_BONUS_CARD); break;
		case R_STR_NO_BONUS_CARD                        : value = res.getText(R.string.R_STR_NO_BONUS_CARD); break;
		case R_STR_TEN_DIAMONDS                         : value = res.getText(R.string.R_STR_TEN_DIAMONDS); break;
		case R_STR_JACK_DIAMONDS                        : value = res.getText(R.string.R_STR_JACK_DIAMONDS); break;

		case R_STR_PASSING_RULES_DIALOG_TITLE           : value = res.getText(R.string.R_STR_PASSING_RULES_DIALOG_TITLE); break;
		case R_STR_DISPLAY_SCORE_DIALOG_TITLE           : value = res.getText(R.string.R_STR_DISPLAY_SCORE_DIALOG_TITLE); break;
		case R_STR_QOS_BREAKS_HEARTS_DIALOG_TITLE       : value = res.getText(R.string.R_STR_QOS_BREAKS_HEARTS_DIALOG_TITLE); break;
		case R_BONUS_CARD_DLG_TITLE                     : value = res.getText(R.string.R_BONUS_CARD_DLG_TITLE); break;

		case R_STR_BUTTON_REVIEWHAND_HELP: value = res.getText(R.string.R_STR_BUTTON_REVIEWHAND_HELP); break;
		case R_STR_BUTTON_HINT_HELP: value = res.getText(R.string.R_STR_BUTTON_HINT_HELP); break;
		case R_STR_BUTTON_DISPLAYPREFS_HELP: value = res.getText(R.string.R_STR_BUTTON_DISPLAYPREFS_HELP); break;
		case R_STR_BUTTON_HELP_HELP: value = res.getText(R.string.R_STR_BUTTON_HELP_HELP); break;
		case R_STR_BUTTON_OPTIONS_HELP: value = res.getText(R.string.R_STR_BUTTON_OPTIONS_HELP); break;
		case R_STR_BUTTON_HOME_HELP: value = res.getText(R.string.R_STR_BUTTON_HOME_HELP); break;
		case R_STR_BUTTON_CARDSET_HELP: value = res.getText(R.string.R_STR_BUTTON_CARDSET_HELP); break;
		case R_STR_BUTTON_CARDBACK_HELP: value = res.getText(R.string.R_STR_BUTTON_CARDBACK_HELP); break;
		case R_STR_BUTTON_CARDTABLE_HELP: value = res.getText(R.string.R_STR_BUTTON_CARDTABLE_HELP); break;
		case R_STR_BUTTON_BACKGROUND_HELP: value = res.getText(R.string.R_STR_BUTTON_BACKGROUND_HELP); break;
		case R_STR_BUTTON_ENDDISP_HELP: value = res.getText(R.string.R_STR_BUTTON_ENDDISP_HELP); break;
		case R_STR_BUTTON_UNDOALL_HELP: value = res.getText(R.string.R_STR_BUTTON_UNDOALL_HELP); break;
		case R_STR_BUTTON_UNDO_HELP: value = res.getText(R.string.R_STR_BUTTON_UNDO_HELP); break;
		case R_STR_BUTTON_STOPUNDO_HELP: value = res.getText(R.string.R_STR_BUTTON_STOPUNDO_HELP); break;
		case R_STR_BUTTON_REDO_HELP: value = res.getText(R.string.R_STR_BUTTON_REDO_HELP); break;
		case R_STR_BUTTON_REDOALL_HELP: value = res.getText(R.string.R_STR_BUTTON_REDOALL_HELP); break;
		case R_STR_BUTTON_ENDREVIEW_HELP: value = res.getText(R.string.R_STR_BUTTON_ENDREVIEW_HELP); break;
		case R_STR_WELCOME_1: value = res.getText(R.string.R_STR_WELCOME_1); break;
		case R_STR_WELCOME_2: value = res.getText(R.string.R_STR_WELCOME_2); break;
		case R_STR_BUTTON_MUSIC_HELP: value = res.getText(R.string.R_STR_BUTTON_MUSIC_HELP); break;
		case R_STR_BUTTON_SOUNDFX_HELP: value = res.getText(R.string.R_STR_BUTTON_SOUNDFX_HELP); break;
		case R_STR_BUTTON_PLAY_HELP: value = res.getText(R.string.R_STR_BUTTON_PLAY_HELP); break;

		case R_STR_DETAILS: value = res.getText(R.string.R_STR_DETAILS); break;
		case R_STR_PRIVACY_1: value = res.getText(R.string.R_STR_PRIVACY_1); break;
		case R_STR_PRIVACY_2: value = res.getText(R.string.R_STR_PRIVACY_2); break;
		case R_STR_PRIVACY: value = res.getText(R.string.R_STR_PRIVACY); break;
		case R_STR_CONSENT: value = res.getText(R.string.R_STR_CONSENT); break;

		// Any id without a case gets the app title, so value is never null when the method
		// returns. Example: 153 (R_STR_WHICH_TRUMPS) and 266 (R_STR_GUIDE_CARDVIEW_12) both come
		// back as the title.
		default: value = res.getText(R.string.R_STR_APP_TITLE); break;
		}
		// toString drops any styling spans getText kept, so native code receives plain characters.
		return value.toString();
	}

	// -----------------
	//  AppRenderer constructor and callbacks overridden
	// -----------------
	public AppRenderer(Context context,
				Handler messageHandler, int bannerWidth, int bannerHeight, int isTablet, int privacyRequired)
	{
		// Only stores the arguments and builds Java-side pools. No GL or native call happens
		// before onSurfaceCreated, and iPixels, iGl and the players stay null until then.
		iThreadContext = context;
		iMessageHandler=messageHandler;
		iBannerWidth = bannerWidth;
		iBannerHeight = bannerHeight;
		iIsTablet = isTablet;
		iPrivacyRequired = privacyRequired;
		iAnimationPaused = 0;
		iFontList = new Paint[KMaxFontListEntries];
		iFontListItemUsed = new int[KMaxFontListEntries];
		// Every slot starts free with an anti-aliased Paint, so all glyphs are drawn smoothed.
		for (int i = 0; i < KMaxFontListEntries; ++i)
		{
			iFontList[i] = new Paint ();
			iFontList[i].setAntiAlias (true);
			iFontListItemUsed[i] = -1;
		}
		// Claims slot 0 at text size 56 and stroke width 4 before native code asks for any font,
		// so that slot is already set up when native code starts.
		fromJNILoadFont(56, 4, 0);
		iRenderCount = 0;

		// Slots stay null here; onSurfaceCreated fills some of them, and each loaded flag starts
		// at 0.
		iMediaPlayers = new MediaPlayer[ELastSoundEffect];
		iMediaPlayerSoundLoaded = new int[ELastSoundEffect];
		for (int i=0; i<ELastSoundEffect; ++i) iMediaPlayerSoundLoaded[i]=0;
	}

	/**
	 * Called when the collector reclaims the renderer. It releases each non-null player, whose
	 * audio resources are held outside the Java heap, and drops the font, bitmap and buffer
	 * references.
	 */
	@Override
	protected void finalize ()
	{
		for (int i = 0; i < KMaxFontListEntries; ++i)
		{
			iFontList[i] = null;
		}
		for (int i=0; i<ELastSoundEffect; ++i)
		{
			MediaPlayer mp = iMediaPlayers[i]; if (mp!=null) mp.release(); iMediaPlayers[i]=null;
		}
		iPixels		  = null;
		iThreadCanvas = null;
		iCanvasBitmap = null;

	}

	/**
	 * Runs on the renderer thread whenever a GL surface is created, including after the context is
	 * lost, so everything built here is built again each time. The order matters: the GL handle,
	 * glyph bitmap and pixel buffer have to exist, and the sound loads have to be started, before
	 * JNIInit is handed the buffer.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		// Stored before JNIInit so that GL calls made through fromJNILoadBitmap have a handle.
		iGl = gl;

		// ARGB_8888 stores one int per pixel, matching iPixels with its 128*128 = 16384 ints and
		// stride 128.
		iCanvasBitmap = Bitmap.createBitmap(KMaxCharacterWidth, KMaxCharacterHeight, Bitmap.Config.ARGB_8888);
		iThreadCanvas = new Canvas (iCanvasBitmap);
		iPixels = new int[KMaxCharacterWidth * KMaxCharacterHeight]; //ARGB_8888

		// Fills the whole buffer with one fixed value before native code first receives it.
		Arrays.fill (iPixels, 0, (KMaxCharacterWidth * KMaxCharacterHeight), 0xff123456);

		// Only these four slots get players. Their loads finish asynchronously, so a sound can
		// still be unavailable when JNIInit runs.
		antiAndroidANRLoadingSounds(ESoundIdBackground  , R.raw.background);
		antiAndroidANRLoadingSounds(ESoundIdCardTapped  , R.raw.cardtapped);
		antiAndroidANRLoadingSounds(ESoundIdDealing     , R.raw.dealcards);
		antiAndroidANRLoadingSounds(ESoundIdInvalidMove , R.raw.invalidmove);
		for (int i=0; i<ELastSoundEffect; ++i)
		{
			MediaPlayer mp = iMediaPlayers[i]; 
			if (mp != null)
	   	  {
				// The background player is not set to loop here. The looping-required bit makes a
				// later handlePauseResumeBackgroundMusic call turn looping on and clear the mask,
				// while effects are set not to loop.
				if (i==ESoundIdBackground)
				{
				  iBackgroundMusicPaused = ESoundFlagDisableLoopingRequired;
				}
				else mp.setLooping	   (false);
				
			  iMediaPlayers[i].setAudioStreamType(AudioManager.STREAM_MUSIC);
			  iMediaPlayers[i].setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			  {
				public void onCompletion(MediaPlayer mp)
				{
				}
			  });
			  // Returning true reports each error as handled, so MediaPlayer does not go on to
			  // call the completion listener.
			  iMediaPlayers[i].setOnErrorListener(new MediaPlayer.OnErrorListener()
			  {
				public boolean onError(MediaPlayer mp, int a, int b) { return true; }
			  });
			}
		}
		// Both files sit in the parent of the app's files directory, which is the app's private
		// data directory.
		String prefsFile = iThreadContext.getFilesDir().getParent() + File.separator + "GameSessionZ" + ".bin";
		String dataFile  = iThreadContext.getFilesDir().getParent() + File.separator + "ZmGameServerZ" + ".bin";
		// Flags: 3 on a tablet or 1 otherwise, plus 4 when privacy is required, plus 8 in every
		// case. A tablet that needs privacy sends 3|4|8 = 15; a phone without it sends 1|8 = 9.
		JNIInit(dataFile, prefsFile, ((iIsTablet>0) ? 3 : 1) | (iPrivacyRequired>0 ? 4 : 0) | 8, iPixels);
	}

	/**
	 * Packs each size into one int, width in the low 16 bits and height above. A 1080x1920 surface
	 * gives 1080 + 1920*65536 = 125830200, and a 320x50 banner gives 320 + 50*65536 = 3277120. A
	 * width of 65536 or more would spill into the height bits.
	 */
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		JNIResize(width+(height<<16), iBannerWidth+(iBannerHeight<<16), iPixels);
	}


	/**
	 * Native code draws the whole frame; iRenderCount counts the calls.
	 */
	@Override
	public void onDrawFrame(GL10 gl)
	{
		JNIRender();

		++iRenderCount;
	}

	// -----------------
	public void onKeyEvent(int event, int keyCode)
	{
		// The key event and code go unchanged to native code along with the shared buffer, which
		// is null if this runs before onSurfaceCreated.
		JNIKeyEvent(event, keyCode, iPixels);
	}

	// -----------------
	public void onPointerEvent(int event, int x, int y)
	{
		// Coordinates pass through untranslated, with the same shared pixel buffer as every other
		// native call.
		JNIPointerEvent(event, x, y, iPixels);
	}

	// -----------------
	public void onHandleCommand(int command)
	{
		// A null iGl means no surface has been created yet. The command is logged and dropped, not
		// queued for later.
		if (iGl == null)
		{
			Log.i("onHandleCommand", "iGl is NULL!");
			return;
		}
		if (command == AppGLSurfaceView.EInternalCmdOnPause)
		{
			// Order: native code is told of the pause first, then JNIExternalize is called, and
			// only then is the lifecycle pause bit set.
			JNIHandleCommand(AppGLSurfaceView.EJniAppCmdLifeCyclePause, iPixels);
			JNIExternalize();
			iAnimationPaused |= KAnimPausedAppLifeCycle;
		}
		else if (command == AppGLSurfaceView.EInternalCmdOnResume)
		{
			// Resume clears only the lifecycle bit; a focus pause set by handleWindowFocusChanged
			// stays in effect.
			JNIHandleCommand(AppGLSurfaceView.EJniAppCmdLifeCycleResume, iPixels);

			iAnimationPaused &= ~KAnimPausedAppLifeCycle;
			// A pending reward is sent straight after the resume command and the field is reset,
			// so each request is delivered once.
			if (iClaimRewardRequired != 0)
			{
				Log.i("AppRenderer", "claimReward was paused, poked it");
				JNIHandleCommand(AppGLSurfaceView.EJniAppCmdClaimReward, iPixels);
				iClaimRewardRequired = 0;
			}
		}
		else
		{
			// Any other command goes to native code unchanged, with the shared pixel buffer.
			JNIHandleCommand(command, iPixels);
		}
	}

	// -----------------
	public void handleWindowFocusChanged(boolean hasFocus)
	{
		// to reset after being paused
		if (hasFocus)
		{
	    // Clears only the focus bit; a lifecycle pause set by onHandleCommand remains.
	    iAnimationPaused &= ~KAnimPausedWindowFocus;
		}
		else
		{
	    // Sets the focus bit while keeping any lifecycle bit, so the state reads as paused until
	    // both reasons have been cleared.
	    iAnimationPaused |= KAnimPausedWindowFocus;
		}
	}
}
