/*
 * Click handler that opens a fixed web post through a view intent started from the activity in the
 * DialogHolder. Any failure, such as no app able to open it, is silently ignored.
 */
package com.privanex.psychic;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenPostOneListener implements View.OnClickListener  {
    private DialogHolder dialogHolder;

    OpenPostOneListener(DialogHolder dialogHolder1) {
        this.dialogHolder = dialogHolder1;

    }

    @Override
    public final void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://social.example/posts/post-one?sfc=false"));
            this.dialogHolder.activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
