// Stand-in for AndEngine's Engine: ticks on the main looper, updating then drawing the current scene; it renders no pixels.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class Engine {
	protected Camera mCamera;
	private final long mFrameMilliseconds;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final GLState mGLState = new GLState();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mTick = this::onTick;
	private Scene mScene;
	private long mLastTickMilliseconds;
	private boolean mRunning;

	public Engine(final EngineOptions pEngineOptions) {
		this(pEngineOptions, 60);
	}

	Engine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		this.mCamera = pEngineOptions.getCamera();
		// At 60 frames this gives 16 ms by integer division, so even the plain Engine is
		// rate-capped here, unlike AndEngine's Engine, which sets no limit.
		this.mFrameMilliseconds = 1000 / pFramesPerSecond;
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastTickMilliseconds = SystemClock.uptimeMillis();
			// Ticks run on the main looper, unlike AndEngine, which updates on its own thread;
			// tests advance them by idling the looper.
			this.mHandler.postDelayed(this.mTick, this.mFrameMilliseconds);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mTick);
	}

	private void onTick() {
		final long now = SystemClock.uptimeMillis();
		this.onUpdate((now - this.mLastTickMilliseconds) / 1000f);
		this.mLastTickMilliseconds = now;
		try {
			this.onDrawFrame(this.mGLState);
		} catch (final InterruptedException e) {
			Debug.e(e);
		}
		if (this.mRunning) {
			this.mHandler.postDelayed(this.mTick, this.mFrameMilliseconds);
		}
	}

	public void onUpdate(final float pSecondsElapsed) {
		// Backwards, so that a handler may unregister itself while it runs.
		for (int i = this.mUpdateHandlers.size() - 1; i >= 0; i--) {
			this.mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
	}

	public void onDrawFrame(final GLState pGLState) throws InterruptedException {
		this.mCamera.onApplySceneMatrix(pGLState);
		if (this.mScene != null) {
			this.mScene.onDraw(pGLState, this.mCamera);
		}
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}
}
