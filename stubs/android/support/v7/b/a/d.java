// Stand-in for the support library's growing arrays: puts a value at an index, growing the array when it is full.
package android.support.v7.b.a;

import java.util.Arrays;

final class d
{
    static int[] a(int[] array, int count, int value)
    {
      if (count >= array.length)
        array = Arrays.copyOf(array, 2 * count + 1);
      array[count] = value;
      return array;
    }

    // Arrays.copyOf keeps the runtime type, so an int[][] stays one.
    static Object[] a(Object[] array, int count, Object value)
    {
      if (count >= array.length)
        array = Arrays.copyOf(array, 2 * count + 1);
      array[count] = value;
      return array;
    }
}
