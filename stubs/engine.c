/*
 * Stand-in for the native Hearts engine (libhearts.so): not the game. The real engine plays the
 * rules of Hearts and draws the table with OpenGL; this one only answers the JNI calls of
 * AppRenderer and AppGLSurfaceView, so that the Java side runs on the desktop JVM. It draws
 * nothing and prints nothing. Its state, whether the adverts are removed, lives in its save file.
 */
#include <jni.h>
#include <stdio.h>

// commands, as AppGLSurfaceView names them
#define EJniAppCmdPurchaseRemoveAds 1
#define EJniAppCmdHandleBackKey     4

// events
#define KPointerEventButton1Up 1
#define KKeyEventKeyDown       2

// AppRenderer's dialog, sound and string ids
#define EJniShowDialogGetIAPPrices  2
#define EJniShowDialogExitRequested 8
#define ESoundIdInvalidMove 4
#define ESoundIdCardTapped  6
#define R_STR_EXIT          5

// the bitmap ids that AppRenderer.fromJNILoadBitmap knows
static const int KMbmIds[] = { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 100, 101, 102, 104 };
#define KMbmCount ((int)(sizeof(KMbmIds) / sizeof(KMbmIds[0])))
#define KMaxMbmId 105

#define KParamCount 4

static char iSaveFile[4096];
static int  iAdvertsRemoved;
static int  iTextureIds[KMaxMbmId], iBitmapWidths[KMaxMbmId], iBitmapHeights[KMaxMbmId];
static int  iScreenSize, iBannerSize;
static int  iIntegerParams[KParamCount] = { 0, 1 }; // sign-in allowed: no; background music: on
static char iStringParams[KParamCount][256];

static void callVoid(JNIEnv* aEnv, jobject aRenderer, const char* aName, const char* aSignature, int aPar1, int aPar2)
{
	jmethodID method = (*aEnv)->GetMethodID(aEnv, (*aEnv)->GetObjectClass(aEnv, aRenderer), aName, aSignature);
	(*aEnv)->CallVoidMethod(aEnv, aRenderer, method, aPar1, aPar2); // a one-int method reads aPar1 only
}

JNIEXPORT void JNICALL Java_com_bradelia_heartsvfree_AppRenderer_JNIInit(JNIEnv* aEnv, jobject aRenderer, jstring aSaveFile, jstring aOtherFile, jint aFlags, jintArray aPixels)
{
	const char* path = (*aEnv)->GetStringUTFChars(aEnv, aSaveFile, NULL);
	snprintf(iSaveFile, sizeof(iSaveFile), "%s", path);
	(*aEnv)->ReleaseStringUTFChars(aEnv, aSaveFile, path);

	iAdvertsRemoved = 0;
	FILE* file = fopen(iSaveFile, "r");
	if (file != NULL)
	{
		if (fscanf(file, "%d", &iAdvertsRemoved) != 1) iAdvertsRemoved = 0;
		fclose(file);
	}

	for (int i = 0; i < KMbmCount; ++i)
	{
		callVoid(aEnv, aRenderer, "fromJNILoadBitmap", "(I)V", KMbmIds[i], 0);
	}
	callVoid(aEnv, aRenderer, "fromJNIDisplayDialog", "(II)V", EJniShowDialogGetIAPPrices, 0);
}

JNIEXPORT void JNICALL Java_com_bradelia_heartsvfree_AppRenderer_JNISetBitmapInfo(JNIEnv* aEnv, jobject aRenderer, jint aMbmId, jint aTextureId, jint aWidth, jint aHeight)
{
	if ((aMbmId < 0) || (aMbmId >= KMaxMbmId)) return;
	iTextureIds[aMbmId] = aTextureId;
	iBitmapWidths[aMbmId] = aWidth;
	iBitmapHeights[aMbmId] = aHeight;
}

JNIEXPORT void JNICALL Java_com_bradelia_heartsvfree_AppRenderer_JNIResize(JNIEnv* aEnv, jobject aRenderer, jint aSize, jint aBanner, jintArray aPixels)
{
	iScreenSize = aSize;
	iBannerSize = aBanner;
}

JNIEXPORT void JNICALL Java_com_bradelia_heartsvfree_AppRenderer_JNIRender(JNIEnv* aEnv, jobject aRenderer)
{
	// nothing to draw here
}

JNIEXPORT void JNICALL Java_com_bradelia_heartsvfree_AppRenderer_JNIPointerEvent(JNIEnv* aEnv, jobject aRenderer, jint aEvent, jint aX, jint aY, jintArray aPixels)
{
	if (aEvent == KPointerEventButton1Up)
		callVoid(aEnv, aRenderer, "fromJNIPlaySound", "(I)V", ESoundIdCardTapped, 0);
}

// the view passes (event kind, key code)
JNIEXPORT void JNICALL Java_com_bradelia_heartsvfree_AppRenderer_JNIKeyEvent(JNIEnv* aEnv, jobject aRenderer, jint aKind, jint aKeyCode, jintArray aPixels)
{
	if (aKind == KKeyEventKeyDown)
		callVoid(aEnv, aRenderer, "fromJNIPlaySound", "(I)V", ESoundIdInvalidMove, 0);
}

JNIEXPORT void JNICALL Java_com_bradelia_heartsvfree_AppRenderer_JNIHandleCommand(JNIEnv* aEnv, jobject aRenderer, jint aCommand, jintArray aPixels)
{
	if (aCommand == EJniAppCmdHandleBackKey)
	{
		jclass rendererClass = (*aEnv)->GetObjectClass(aEnv, aRenderer);
		jmethodID loadString = (*aEnv)->GetMethodID(aEnv, rendererClass, "fromJNILoadString", "(I)Ljava/lang/String;");
		jstring text = (jstring)(*aEnv)->CallObjectMethod(aEnv, aRenderer, loadString, R_STR_EXIT);
		jsize length = (*aEnv)->GetStringLength(aEnv, text);
		jcharArray chars = (*aEnv)->NewCharArray(aEnv, length);
		const jchar* textChars = (*aEnv)->GetStringChars(aEnv, text, NULL);
		(*aEnv)->SetCharArrayRegion(aEnv, chars, 0, length, textChars);
		(*aEnv)->ReleaseStringChars(aEnv, text, textChars);
		jmethodID dialogMessage = (*aEnv)->GetMethodID(aEnv, rendererClass, "fromJNIDialogMessage", "([CI)V");
		(*aEnv)->CallVoidMethod(aEnv, aRenderer, dialogMessage, chars, length);
		callVoid(aEnv, aRenderer, "fromJNIDisplayDialog", "(II)V", EJniShowDialogExitRequested, 0);
	}
	else if (aCommand == EJniAppCmdPurchaseRemoveAds)
	{
		iAdvertsRemoved = 1;
	}
}

JNIEXPORT void JNICALL Java_com_bradelia_heartsvfree_AppRenderer_JNIExternalize(JNIEnv* aEnv, jobject aRenderer)
{
	FILE* file = fopen(iSaveFile, "w");
	if (file == NULL) return;
	fprintf(file, "%d\n", iAdvertsRemoved);
	fclose(file);
}

JNIEXPORT jint JNICALL Java_com_bradelia_heartsvfree_AppGLSurfaceView_JNIGetIntegerParam(JNIEnv* aEnv, jobject aView, jint aNum)
{
	return ((aNum >= 0) && (aNum < KParamCount)) ? iIntegerParams[aNum] : 0;
}

JNIEXPORT jstring JNICALL Java_com_bradelia_heartsvfree_AppGLSurfaceView_JNIGetStringParam(JNIEnv* aEnv, jobject aView, jint aNum)
{
	return (*aEnv)->NewStringUTF(aEnv, ((aNum >= 0) && (aNum < KParamCount)) ? iStringParams[aNum] : "");
}

JNIEXPORT void JNICALL Java_com_bradelia_heartsvfree_AppGLSurfaceView_JNISetIntegerParam(JNIEnv* aEnv, jobject aView, jint aNum, jint aPar1, jint aPar2)
{
	if ((aNum >= 0) && (aNum < KParamCount)) iIntegerParams[aNum] = aPar1;
}

JNIEXPORT void JNICALL Java_com_bradelia_heartsvfree_AppGLSurfaceView_JNISetStringParam(JNIEnv* aEnv, jobject aView, jint aNum, jstring aString)
{
	if ((aNum < 0) || (aNum >= KParamCount)) return;
	const char* chars = (*aEnv)->GetStringUTFChars(aEnv, aString, NULL);
	snprintf(iStringParams[aNum], sizeof(iStringParams[aNum]), "%s", chars);
	(*aEnv)->ReleaseStringUTFChars(aEnv, aString, chars);
}
