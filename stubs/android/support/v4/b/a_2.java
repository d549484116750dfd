// Stand-in for the support library's colour utilities: a colour with its alpha replaced.
package android.support.v4.b;

public final class a_2
{
    public static int b(int color, int alpha)
    {
      return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
