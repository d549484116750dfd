/*
 * Resolves color state lists with theme support and per-context caching, and forwards drawable
 * lookups to the drawable manager. On API 23 and up the platform call is used directly. Below
 * that, a cached list is returned if its stored configuration still matches. Otherwise the
 * resource is inflated through the XML inflater and cached. If inflation yields nothing, the
 * lookup falls back to ContextCompat. Every read and write of the cache holds the same lock.
 */
package android.support.v7.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class AppCompatResources
{
    /**
     * One reusable TypedValue per thread avoids an allocation on every lookup without sharing
     * mutable state between threads.
     */
    private static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();
    /**
     * Contexts are weak keys, so a context's cached entries can be dropped once nothing else
     * references that context.
     */
    private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> sColorStateCaches = new WeakHashMap<>(0);
    private static final Object sColorStateCacheLock = new Object();

    public static ColorStateList getColorStateList(Context context, int resId)
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        return context.getColorStateList(resId);
      ColorStateList cachedList = getCachedColorStateList(context, resId);
      if (cachedList != null)
        return cachedList;
      ColorStateList inflatedList = inflateColorStateList(context, resId);
      if (inflatedList != null)
      {
        synchronized (sColorStateCacheLock)
        {
          SparseArray<ColorStateListCacheEntry> entries = sColorStateCaches.get(context);
          if (entries == null)
          {
            entries = new SparseArray<>();
            sColorStateCaches.put(context, entries);
          }
          // The entry stores the configuration current at inflation, so a lookup after a
          // configuration change discards it and inflates again.
          entries.append(resId, new ColorStateListCacheEntry(inflatedList, context.getResources().getConfiguration()));
          return inflatedList;
        }
      }
      // Reached when the resource is a plain color or when inflation failed.
      return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId)
    {
      return AppCompatDrawableManager.get().getDrawable(context, resId);
    }

    private static ColorStateList inflateColorStateList(Context context, int resId)
    {
      Resources resources = context.getResources();
      TypedValue value = TL_TYPED_VALUE.get();
      if (value == null)
      {
        value = new TypedValue();
        TL_TYPED_VALUE.set(value);
      }
      // With resolveRefs set to true, references are followed to the final value, so the type
      // check sees what the id finally points at.
      resources.getValue(resId, value, true);
      // plain color values (types 28..31) are not inflated here
      if ((value.type >= TypedValue.TYPE_FIRST_COLOR_INT) && (value.type <= TypedValue.TYPE_LAST_COLOR_INT))
        return null;
      Resources xmlResources = context.getResources();
      XmlResourceParser parser = xmlResources.getXml(resId);
      try
      {
        return AppCompatColorStateListInflater.createFromXml(xmlResources, parser, context.getTheme());
      }
      catch (Exception e)
      {
        // Any parse error is logged and swallowed; returning null sends the caller to the
        // ContextCompat fallback.
        Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
        return null;
      }
      finally
      {
        // The parser is closed on every path, including after a failure.
        parser.close();
      }
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId)
    {
      synchronized (sColorStateCacheLock)
        {
          SparseArray<ColorStateListCacheEntry> entries = sColorStateCaches.get(context);
          if ((entries != null) && (entries.size() > 0))
          {
            ColorStateListCacheEntry entry = entries.get(resId);
            if (entry != null)
            {
              if (entry.configuration.equals(context.getResources().getConfiguration()))
                return entry.value;
              // A stale entry is removed so the caller reinflates it and caches it again for the
              // current configuration.
              entries.remove(resId);
            }
          }
          return null;
        }
    }
}
