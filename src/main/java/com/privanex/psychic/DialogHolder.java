/*
 * Holds the activity and an AlertDialog slot, empty at first, for the dialog listeners that
 * receive it.
 */
package com.privanex.psychic;

import android.app.AlertDialog;

 public final  class DialogHolder {
        final MainActivity activity;
        AlertDialog dialog;

        public DialogHolder(MainActivity activity) {
            this.activity = activity;
            this.dialog = null;
        }
    }
