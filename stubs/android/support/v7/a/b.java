// Stand-in for the support library's styleable of a colour state list item, with the indexes of its attributes.
package android.support.v7.a;

import com.privanex.psychic.R;

public final class b
{
    public static final int[] N = { 16843173, 16843551, R.attr.alpha };
    public static final int O = 0;
    public static final int P = 1;
    public static final int Q = 2;
}
