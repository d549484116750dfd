/*
 * Click handler that opens a second fixed web post through a view intent from the DialogHolder's
 * activity. Any exception during launch is caught and ignored.
 */
package com.privanex.psychic;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenPostTwoListener implements View.OnClickListener {
    private DialogHolder dialogHolder;

    OpenPostTwoListener(DialogHolder dialogHolder1) {
        this.dialogHolder = dialogHolder1;

    }

    @Override
    public final void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://social.example/posts/post-two"));
            this.dialogHolder.activity.startActivity(intent);
        }
        catch (Exception e) {
        }
    }
}
