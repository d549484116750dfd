/*
 * Builds the main menu entirely in the constructor. It creates a title, four lines scaled to one
 * shared size, a two-line pair scaled together, a touchable start button, and four 50 by 50 corner
 * buttons along the bottom. Each text's width is read after it is attached and set, then turned
 * into a scale factor against a fixed target of 408, 384 or 158.4 units. The corner buttons are
 * stored on the activity's fields, so building another menu replaces them. Each touchable item is
 * registered as a touch area so the scene forwards touches to it.
 */
package com.privanex.psychic;

import java.util.ArrayList;

import org.andengine.entity.scene.Scene;

public final class MainMenuScene extends Scene {
	final MainActivity activity;
	private AlphabetText titleLabel;
	private AlphabetText concentrateLabel;
	private AlphabetText andLabel;
	private AlphabetText rememberLabel;
	private AlphabetText noSpoonLabel;
	private AlphabetText tryToLabel;
	private AlphabetText withLabel;
	private AlphabetText startButton;
	private float spacing = 80.0f;
	/**
	 * Holds the four middle lines so they can share one scale.
	 */
	private ArrayList<AlphabetText> labels = new ArrayList<AlphabetText>();
	
	public MainMenuScene(MainActivity activity) {
		
		this.activity = activity;
		
		//Creating menu items
		//Title
		titleLabel = new AlphabetText(activity,
				240.0f, 40.0f, activity.getResources().getString(R.string.app_name));
		titleLabel.updateText(activity.getResources().getString(R.string.app_name));
		
		attachChild(titleLabel);
		// Scales the title so its width becomes 408. For example, a width of 204 gives a scale of
		// 2.
		titleLabel.setScale(408.0f / titleLabel.getWidth());
		//Concentrate
		concentrateLabel = new AlphabetText(activity,
				240.0f, 190.0f, activity.getResources().getString(R.string.concentrate));
		concentrateLabel.updateText(activity.getResources().getString(R.string.concentrate));
		
		attachChild(concentrateLabel);
		labels.add(concentrateLabel);

		//And
		andLabel = new AlphabetText(activity,
				240.0f, 260.0f, activity.getResources().getString(R.string.and));
		andLabel.updateText(activity.getResources().getString(R.string.and));
		
		attachChild(andLabel);
		labels.add(andLabel);
				
		
		//Remember
		rememberLabel = new AlphabetText(activity,
				240.0f, 330.0f, activity.getResources().getString(R.string.remember));
		rememberLabel.updateText(activity.getResources().getString(R.string.remember));
		
		attachChild(rememberLabel);
		labels.add(rememberLabel);
				
		
		
		//No spoon
		noSpoonLabel = new AlphabetText(activity,
				240.0f, 400.0f, activity.getResources().getString(R.string.no_spoon));
		noSpoonLabel.updateText(activity.getResources().getString(R.string.no_spoon));
		
		attachChild(noSpoonLabel);
		labels.add(noSpoonLabel);
		//Finding biggest width and scaling all the same
		float maxWidth = 1;
		// maxWidth starts at 1, which keeps the divisor nonzero. With widths 300, 120, 340 and 250
		// the maximum is 340, so all four lines get 408 / 340 = 1.2 and keep equal letter size.
		for(AlphabetText currentLabel : labels) {
			if(currentLabel.getWidth() > maxWidth)
				maxWidth = currentLabel.getWidth();
		}
		float maxScale = 408.0f / maxWidth;
		for(AlphabetText currentLabel : labels) {
			currentLabel.setScale(maxScale);
		}
		
		//Try to
		tryToLabel = new AlphabetText(activity,
				240.0f, 500.0f, activity.getResources().getString(R.string.tryTo));
		tryToLabel.updateText(activity.getResources().getString(R.string.tryTo));
		
		attachChild(tryToLabel);		
		//with
		withLabel = new AlphabetText(activity,
				240.0f, 550.0f, activity.getResources().getString(R.string.with));
		withLabel.updateText(activity.getResources().getString(R.string.with));
		
		attachChild(withLabel);
		float labelScale;
		// Both lines take the scale that fits the wider one to 384. For example, widths 320 and
		// 240 give 1.2 for both.
		if(tryToLabel.getWidth() > withLabel.getWidth())
			labelScale = 384.0f / tryToLabel.getWidth();
		else
			labelScale = 384.0f / withLabel.getWidth();
		tryToLabel.setScale(labelScale);
		withLabel.setScale(labelScale);

		
		//Start button
		startButton = new StartButton(this,
				240.0f, 640.0f, activity.getResources().getString(R.string.start), activity);
		startButton.updateText(activity.getResources().getString(R.string.start));
		
		attachChild(startButton);

		// Without this registration the scene would not deliver touches to the button's
		// onAreaTouched.
		registerTouchArea(startButton);
		startButton.setScale(158.40001f / startButton.getWidth());
		//Corner items
		activity.facebookButton = new FacebookButton(this, 0.0F, 0.0F, 0.0F, 0.0F, activity.facebookRegion, activity.vertexBufferManager, activity);
		activity.vkButton = new VkButton(this, 0.0F, 0.0F, 0.0F, 0.0F, activity.vkRegion, activity.vertexBufferManager, activity);
		activity.rateButton = new RateButton(this, 0.0F, 0.0F, 0.0F, 0.0F, activity.rateRegion, activity.vertexBufferManager, activity);

		
		
		activity.facebookButton.setSize(50.0f, 50.0f);
		// Each button's y is 800 - 55 = 745. The x positions step by 55 (5, 60, 115, 170), which
		// is the 50-unit size plus 5.
		activity.facebookButton.setPosition(5.0f, 800.0f - 55.0f);
		activity.facebookButton.setZIndex(4);
		attachChild(activity.facebookButton);

		registerTouchArea(activity.facebookButton);
		
		activity.vkButton.setSize(50.0f, 50.0f);
		activity.vkButton.setPosition(60.0f, 800.0f - 55.0f);
		activity.vkButton.setZIndex(4);
		attachChild(activity.vkButton);

		registerTouchArea(activity.vkButton);
		
		activity.rateButton.setSize(50.0f, 50.0f);
		activity.rateButton.setPosition(115.0f, 800.0f - 55.0f);
		activity.rateButton.setZIndex(4);
		attachChild(activity.rateButton);

		registerTouchArea(activity.rateButton);
		
		//Separate sprite
		activity.infoButton = new InfoButton(this, 0.0F, 0.0F, activity.infoRegion, activity.vertexBufferManager, activity);
		activity.infoButton.setSize(50.0f, 50.0f);
		activity.infoButton.setPosition(170.0f, 800.0f - 55.0f);
		activity.infoButton.setZIndex(4);
		attachChild(activity.infoButton);

		registerTouchArea(activity.infoButton);
	}
}
