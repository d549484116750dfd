/*
 * Worker thread that hands an InfoDialogRunnable to the activity's UI thread through
 * runOnUiThread, then sleeps 10 ms before ending.
 */
package com.privanex.psychic;

final class InfoDialogThread extends Thread {
	final InfoButton button;
	
	InfoDialogThread(InfoButton button) {
		this.button = button;
	}
	
	@Override
	final public void run() {
		try {
			button.menuScene.activity.runOnUiThread(new InfoDialogRunnable(this));
			Thread.sleep(10);
	    } catch (InterruptedException e) {
	        e.printStackTrace();
	    }
	}
}
