/*
 * Dialog click listener bound to a DialogHolder; its click handler runs no code of its own.
 */
package com.privanex.psychic;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener
{
	private DialogHolder dialogHolder;

	DismissDialogListener(DialogHolder dialogHolder1)
	{
		this.dialogHolder = dialogHolder1;
	}

    @Override
    public final void onClick(DialogInterface dialog, int which)
	{
	}
}
