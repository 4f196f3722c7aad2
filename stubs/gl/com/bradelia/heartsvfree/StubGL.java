package com.bradelia.heartsvfree;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GPU's GL10, for the start and the tests: Robolectric's GLSurfaceView never
 * creates a surface, so they hand this one to the renderer. glGenTextures hands out new texture
 * names and counts them; every other call does nothing.
 */
public final class StubGL implements InvocationHandler
{
	public int iTexturesMade;

	public GL10 gl()
	{
		return (GL10)Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);
	}

	@Override
	public Object invoke(Object aProxy, Method aMethod, Object[] aArgs)
	{
		if (aMethod.getName().equals("glGenTextures"))
		{
			int[] names = (int[])aArgs[1];
			for (int i = 0; i < (int)aArgs[0]; ++i)
			{
				names[(int)aArgs[2] + i] = ++iTexturesMade;
			}
		}
		// Unlike real GL, primitive-returning calls such as glGetError throw here.
		return null;
	}
}
