/*
 * Main AndEngine game activity. The engine calls onCreateEngineOptions, onCreateEngine,
 * onCreateResources, onCreateScene and onPopulateScene in that order. The options set up a 480 by
 * 800 portrait camera and restore saved flags, and OffscreenEngine is installed. Only the splash
 * texture loads up front; a BackgroundScene is shown, and a half-second timer hands off to
 * SplashTimerCallback. loadTextureRegions loads the other textures and the font when called.
 * currentScene holds the active scene name, which drives the back button and whether
 * OffscreenEngine draws through its warp shader.
 */
package com.privanex.psychic;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.IOException;
import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.render.RenderTexture;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicIn;
import org.andengine.util.modifier.ease.IEaseFunction;

/*-----------------------------------------------
*
*	Class MainActivity
*	Main class of Application
*-----------------------------------------------*/

public class MainActivity extends BaseGameActivity {

    /**
     * Set in onCreateResources so other classes can reach the activity without holding a
     * reference.
     */
    protected static MainActivity instance;

    /**
     * These starting values are replaced in onCreateEngineOptions by the ratio of a 320 by 480
     * reference size to the real screen size.
     */
    static float scaleX = 0.012F;
    static float scaleY = 0.0018F;

    private EngineOptions engineOptions;
    private BackgroundScene mainScene;
    private SharedPreferences preferences;

    private int currentLevel = 1;

    private boolean running = true;
    private boolean paused = false;

    private boolean promoShown = false;
    private boolean alertShown = false;
    private int alertCount = 0;

    //Scenes

    private String startSceneName = "startScene";
    private String gameSceneName = "gameScene";
    private String optionsSceneName = "optionsScene";
    private String mainMenuSceneName = "mainMenuScene";
    private String levelSceneName = "levelScene";
    private String resultSceneName = "resultScene";
    private String loadingSceneName = "loadingScene";
    private String infoSceneName = "infoScene";
    private String promoSceneName = "promoScene";


    SplashScene gameScene;

    SmoothCamera camera;
    /**
     * Assigned in onPopulateScene; entities that take it, such as AlphabetText and the offscreen
     * sprite, must be created after that.
     */
    VertexBufferObjectManager vertexBufferManager;

    MainMenuScene mainMenu;
    BaseGameActivity activity;

    ////Resources
    public  ITextureRegion splashRegion;

    public ITextureRegion spoonRegion;
    ITextureRegion facebookRegion;
    ITextureRegion vkRegion;
    ITextureRegion rateRegion;

    private ITextureRegion yesRegion;
    private ITextureRegion noRegion;
    private ITextureRegion adSignRegion;
    ITextureRegion infoRegion;

    /**
     * Compared against the scene name fields above; OffscreenEngine checks it against the literal
     * "gameScene", so both places must keep using the same name.
     */
    String currentScene = startSceneName;
    private String language = "en";

    /**
     * Created and loaded in loadTextureRegions, which must have run before any AlphabetText is
     * built.
     */
    IFont impactFont;

    long startTime = 0l;
    long bendDelay = 0l;

    Random random = new Random();

    Sprite vkButton;

    Sprite facebookButton;

    boolean waitingToBend = false;

    RenderTexture offscreenTexture;
    Sprite offscreenSprite;
    /**
     * Set by OffscreenEngine once it has created offscreenTexture and offscreenSprite, which it
     * then reuses on every game frame.
     */
    boolean offscreenReady = false;
    float timer = 0.f;

    Sprite infoButton;
    Sprite rateButton;

    boolean bending = false;
    private boolean consentGiven = false;

    private String illusionPackage = "com.example.illusion";

    private String suffix = "";
    private String appName = "psychic";

    private int screenWidth = 320;
    private int screenHeight = 480;

    private String homeAdsSceneName = "homeAdsScene";

    private IEaseFunction easeFunction = EaseCubicIn.getInstance();
    private int consentMode = 0;
    @Override
    public EngineOptions onCreateEngineOptions() {

        // Init activity
        this.activity = this;

        // Init camera
        this.camera = new SmoothCamera(0, 0, 480f, 800f, 500000,
                50000, 100f);

        ScreenOrientation orientation = ScreenOrientation.PORTRAIT_FIXED;

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // Example: a 640 by 960 screen gives a scaleX of 0.5 and a scaleY of 0.5.
        scaleX = 320f / screenWidth;
        scaleY = 480f / screenHeight;
        Log.d("MYLOG", "KX " + Float.toString(scaleX));
        Log.d("MYLOG", "KY " + Float.toString(scaleY));

        // Using the display's own pixel ratio lets the render surface fill the screen without
        // letterboxing.
        float ratio = (float) dm.widthPixels / dm.heightPixels;
        RatioResolutionPolicy resolutionPolicy = new RatioResolutionPolicy(ratio);

        engineOptions = new EngineOptions(true, orientation,
                resolutionPolicy, this.camera);

        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);

        // Restores the values that savePreferences writes; the alert count is stored under the key
        // alertShowen, and both sides must keep using that key.
        this.preferences = getPreferences(MODE_PRIVATE);
        alertShown = this.preferences.getBoolean("alertShown", false);
        alertCount = this.preferences.getInt("alertShowen", 0);
        consentMode = this.preferences.getInt("consentMode", 0);

        // Two-letter language code of the default locale, for example "en" or "ru".
        language = java.util.Locale.getDefault().getLanguage();
        return engineOptions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		// Replaces the stock engine so the game scene can be drawn through an offscreen texture.
		return new OffscreenEngine(this, pEngineOptions, 120);
	}
    @Override
    public void onCreateResources(
            OnCreateResourcesCallback pOnCreateResourcesCallback) {
        //background
        instance = this;
        try {

            // Only the splash image loads here; on an IOException it is logged, splashRegion stays
            // null, and startup still goes on.
            ITexture splashTexture = new BitmapTexture(
                    this.getTextureManager(), new LogoImageOpener(this));
            splashTexture.load();
            this.splashRegion = TextureRegionFactory
                    .extractFromTexture(splashTexture);

        } catch (IOException e) {
            Debug.e(e);
        }

        // Called even after a load failure, so the engine still moves on to onCreateScene.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
    	// Centres the 480 by 800 camera on the middle of the world.
    	camera.setCenterDirect(240f, 400f);
    	mainScene = new BackgroundScene(this);
    	pOnCreateSceneCallback.onCreateSceneFinished(mainScene);
    }

    @Override
    public void onPopulateScene(Scene pScene,
                                OnPopulateSceneCallback pOnPopulateSceneCallback) {


        vertexBufferManager = this.getVertexBufferObjectManager();

        // SplashTimerCallback takes over after half a second, and NoOpUpdateHandler is attached to
        // every engine update.
        mEngine.registerUpdateHandler(new TimerHandler(0.5f, new SplashTimerCallback(this)));
        this.getEngine().registerUpdateHandler(new NoOpUpdateHandler(this));

        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }


    /**
     * Builds each texture, loads them all, and only then extracts their regions; the Impact font
     * is built last, at size 80, on a 1024 by 1024 atlas. A single IOException skips every step
     * after it, which leaves the later regions and the font null.
     */
    public final void loadTextureRegions() {

        try
        {
        	
            ITexture facebookTexture = new BitmapTexture(
                    this.getTextureManager(), new FacebookLogoOpener(this));

            ITexture vkTexture = new BitmapTexture(
                    this.getTextureManager(), new VkLogoOpener(this));

            ITexture rateTexture = new BitmapTexture(
                    this.getTextureManager(), new RateImageOpener(this));

            ITexture spoonTexture = new BitmapTexture(
                    this.getTextureManager(), new SpoonImageOpener(this));

            ITexture yesTexture = new BitmapTexture(
                    this.getTextureManager(), new YesImageOpener(this));
            
            ITexture noTexture = new BitmapTexture(
                    this.getTextureManager(), new NoImageOpener(this));

            ITexture adSignTexture = new BitmapTexture(
            		this.getTextureManager(), new AdSignImageOpener(this));

            ITexture infoTexture = new BitmapTexture(
                    this.getTextureManager(), new InfoImageOpener(this));

            facebookTexture.load();
            vkTexture.load();
            
            spoonTexture.load();
            yesTexture.load();
            noTexture.load();
            rateTexture.load();
            adSignTexture.load();
            infoTexture.load();

            this.facebookRegion = TextureRegionFactory
                    .extractFromTexture(facebookTexture);
            this.vkRegion = TextureRegionFactory
                    .extractFromTexture(vkTexture);

            this.spoonRegion = TextureRegionFactory
                    .extractFromTexture(spoonTexture);

            this.yesRegion = TextureRegionFactory
                    .extractFromTexture(yesTexture);
            
            this.noRegion = TextureRegionFactory
                    .extractFromTexture(noTexture);
            this.rateRegion = TextureRegionFactory
                    .extractFromTexture(rateTexture);
            this.adSignRegion = TextureRegionFactory
                    .extractFromTexture(adSignTexture);
            this.infoRegion = TextureRegionFactory
                    .extractFromTexture(infoTexture);

            // Premultiplied-alpha bilinear filtering on the font atlas smooths scaled glyph edges.
            BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            impactFont = FontFactory.createFromAsset(getFontManager(), fontTexture, getAssets(), "gfx/IMPACT.TTF", 80f, true, Color.WHITE);
            impactFont.load();
        } catch (IOException e) {
            Debug.e(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the game returns to the main menu; from the main menu or promo the default
        // back handling runs; every other scene ignores the key.
        if (currentScene.equals(gameSceneName)) {

            currentScene = mainMenuSceneName;
            this.mEngine.setScene(mainMenu);
        } else if (currentScene.equals(mainMenuSceneName)) {
            super.onBackPressed();
        } else if (currentScene.equals(promoSceneName)) {
            super.onBackPressed();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;

    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        savePreferences();
        // Preferences are already committed when System.exit ends the process.
        System.exit(0);
    }

    /**
     * Fetches the private preferences again and commits synchronously, so the values are on disk
     * before onDestroy exits the process.
     */
    final void savePreferences() {
        preferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = preferences.edit();
        prefEditor.putBoolean("alertShown", alertShown);
        prefEditor.putInt("alertShowen", alertCount);
        prefEditor.putInt("consentMode", consentMode);
        prefEditor.commit();
    }




    @Override
    public synchronized void onResumeGame() {
        // Skips the base resume while no engine exists yet.
        if (this.mEngine != null) {
            super.onResumeGame();
        }

    }


}
