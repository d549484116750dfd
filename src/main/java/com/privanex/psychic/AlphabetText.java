/*
 * Text entity in the activity's Impact font that keeps its horizontal centre fixed on the
 * constructor's x position whenever its text changes. Its blending uses source alpha.
 */
package com.privanex.psychic;

import android.opengl.GLES20;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class AlphabetText extends Text {
    private MainActivity activity;

    private float originX = 0f;
    private float originY = 0f;

    public AlphabetText(MainActivity pActivity, final float pX, final float pY, final CharSequence pText) {
        // Character capacity is taken from the length of the Russian alphabet string, so later
        // text passed to updateText has to fit within that length.
        super(pX, pY, pActivity.impactFont, pText,
                pActivity.getResources().getString(R.string.menu_text_alphabet_ru).length(),
                pActivity.vertexBufferManager);

        this.activity = pActivity;

        this.originX = pX;
        this.originY = pY;

        setScaleCenter(this.getWidth()/2f,this.getHeight()/2f);

        this.setBlendFunction(GLES20.GL_SRC_ALPHA,
                GLES20.GL_ONE_MINUS_SRC_ALPHA);

    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The result of isActionDown is discarded; every touch is reported as handled.
        pSceneTouchEvent.isActionDown();
        return true;
    }


    public final void updateText(String s) {
        this.setText(s);
        // Example: an origin x of 240 and a new width of 100 put x at 190, which centres the text
        // on 240.
        this.setPosition(this.originX - (this.getWidth()/2f), this.originY);
    }
}
