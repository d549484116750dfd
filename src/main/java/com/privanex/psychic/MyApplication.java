/*
 * Application subclass with no behaviour beyond the platform default.
 */
package com.privanex.psychic;

import android.app.Application;

public class MyApplication extends Application {
}
