// Stand-in for the support library's drawable manager: the one instance hands out the framework's drawable for an id.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class t
{
    private static t a;

    public static t a()
    {
      if (a == null)
        a = new t();
      return a;
    }

    public Drawable a(Context context, int resId)
    {
      return context.getDrawable(resId);
    }
}
