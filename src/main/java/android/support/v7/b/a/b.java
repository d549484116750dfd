package android.support.v7.b.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.a.a_2;
import android.support.v7.widget.t;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Loads color state lists with a per-context cache for platforms before API 23.
 */
public final class b
{
    private static final ThreadLocal a_3 = new ThreadLocal();
    /**
     * Weak keys let a context be collected while its cache entries are still present.
     */
    private static final WeakHashMap b = new WeakHashMap(0);
    private static final Object c = new Object();

    public static ColorStateList a(Context context, int resId)
    {
      // From API 23 the framework handles theme-aware color state lists itself.
      if (Build.VERSION.SDK_INT >= 23)
        return context.getColorStateList(resId);
      ColorStateList cachedList = d(context, resId);
      if (cachedList != null)
        return cachedList;
      ColorStateList inflatedList = c(context, resId);
      if (inflatedList != null)
      {
        // All cache reads and writes lock on the same object so threads see one map.
        synchronized (c)
        {
          SparseArray entries = (SparseArray)b.get(context);
          if (entries == null)
          {
            entries = new SparseArray();
            b.put(context, entries);
          }
          // The configuration is saved so a later lookup under a different configuration misses.
          entries.append(resId, new c(inflatedList, context.getResources().getConfiguration()));
          return inflatedList;
        }
      }
      // When inflation fails or the value is a plain color, the framework loader is used.
      return a_2.b(context, resId);
    }

    public static Drawable b(Context context, int resId)
    {
      return t.a().a(context, resId);
    }

    private static ColorStateList c(Context context, int resId)
    {
      Resources resources = context.getResources();
      // One TypedValue per thread is reused to avoid allocating on each lookup.
      TypedValue value = (TypedValue)a_3.get();
      if (value == null)
      {
        value = new TypedValue();
        a_3.set(value);
      }
      resources.getValue(resId, value, true);
      // plain color values (types 28..31) are not inflated here
      if ((value.type >= 28) && (value.type <= 31))
        return null;
      Resources xmlResources = context.getResources();
      XmlResourceParser parser = xmlResources.getXml(resId);
      try
      {
        return a.a(xmlResources, parser, context.getTheme());
      }
      catch (Exception e)
      {
        // Any inflation error is logged and turned into null so the caller falls back.
        Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
        return null;
      }
      finally
      {
        parser.close();
      }
    }

    private static ColorStateList d(Context context, int resId)
    {
      synchronized (c)
        {
          SparseArray entries = (SparseArray)b.get(context);
          if ((entries != null) && (entries.size() > 0))
          {
            c entry = (c)entries.get(resId);
            if (entry != null)
            {
              // A stale entry from another configuration is dropped instead of returned.
              if (entry.b.equals(context.getResources().getConfiguration()))
                return entry.a;
              entries.remove(resId);
            }
          }
          return null;
        }
    }
}
