// Stand-in for the colour state list cache entry that the support library keeps private in its own
// AppCompatResources, which the game's copy replaces: the list and a copy of the configuration it was inflated under.
package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

final class ColorStateListCacheEntry
{
    final ColorStateList value;
    final Configuration configuration;

    ColorStateListCacheEntry(ColorStateList value, Configuration configuration)
    {
      this.value = value;
      // A copy, since the resources update their configuration object in place.
      this.configuration = new Configuration(configuration);
    }
}
