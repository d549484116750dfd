// Stand-in for the support library's colour state list cache entry: the list and a copy of the configuration it was inflated under.
package android.support.v7.b.a;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

final class c
{
    final ColorStateList a;
    final Configuration b;

    c(ColorStateList list, Configuration configuration)
    {
      this.a = list;
      // A copy, since the resources update their configuration object in place.
      this.b = new Configuration(configuration);
    }
}
