/*
 * Parses a color state list XML resource into a ColorStateList. createFromXml moves the parser to
 * the root tag, requires it to be a selector, and passes control to inflate. inflate walks the
 * selector's direct item children and resolves each item's color and alpha, through the theme when
 * one is given. It collects the item's remaining attributes as that item's state set. Items keep
 * their document order, and a ColorStateList returns the first entry whose state set matches.
 */
package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.appcompat.R;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

final class AppCompatColorStateListInflater
{
    /**
     * Throws if the document has no start tag or the root is not a selector; on success the parser
     * sits on the root tag, which inflate relies on for its depth arithmetic.
     */
    public static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme)
      throws IOException, XmlPullParserException
    {
      AttributeSet attrs = Xml.asAttributeSet(parser);
      int type;
      // skip ahead to the first start tag or the end of the document
      do
      {
        type = parser.next();
      }
      while ((type != XmlPullParser.START_TAG) && (type != XmlPullParser.END_DOCUMENT));
      if (type != XmlPullParser.START_TAG)
        throw new XmlPullParserException("No start tag found");
      String name = parser.getName();
      if (!name.equals("selector"))
        throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
      return inflate(resources, parser, attrs, theme);
    }

    private static ColorStateList inflate(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
      throws IOException, XmlPullParserException
    {
      // Items count only one level below the selector; the loop ends at END_DOCUMENT or at the
      // selector's own end tag, whose depth is below innerDepth.
      int innerDepth = 1 + parser.getDepth();
      int capacity = 20;
      int[][] stateSpecs = new int[capacity][];
      int[] colors = new int[capacity];
      int count = 0;
      while (true)
      {
        int type = parser.next();
        if (type == XmlPullParser.END_DOCUMENT)
          break;
        int depth = parser.getDepth();
        if ((depth < innerDepth) && (type == XmlPullParser.END_TAG))
          break;
        // Deeper nested tags and tags not named item are skipped without error.
        if ((type == XmlPullParser.START_TAG) && (depth <= innerDepth) && (parser.getName().equals("item")))
        {
          TypedArray typedArray;
          // Without a theme, theme attribute references inside the item cannot be resolved, so a
          // plain resource lookup is used.
          if (theme == null)
            typedArray = resources.obtainAttributes(attrs, R.styleable.ColorStateListItem);
          else
            typedArray = theme.obtainStyledAttributes(attrs, R.styleable.ColorStateListItem, 0, 0);
          int color = typedArray.getColor(R.styleable.ColorStateListItem_android_color, Color.MAGENTA);
          float alphaMod = 1.0F;
          // android:alpha wins over the appcompat alpha attribute; with neither present the
          // modifier stays 1.0 and the color keeps its own alpha.
          if (typedArray.hasValue(R.styleable.ColorStateListItem_android_alpha))
            alphaMod = typedArray.getFloat(R.styleable.ColorStateListItem_android_alpha, 1.0F);
          else if (typedArray.hasValue(R.styleable.ColorStateListItem_alpha))
            alphaMod = typedArray.getFloat(R.styleable.ColorStateListItem_alpha, 1.0F);
          typedArray.recycle();
          int attributeCount = attrs.getAttributeCount();
          // Sized for every attribute on the item; only the first stateCount slots are filled, and
          // trimStateSet cuts the array down to that count.
          int[] stateSpec = new int[attributeCount];
          int stateCount = 0;
          for (int index = 0; index < attributeCount; index++)
          {
            int stateResId = attrs.getAttributeNameResource(index);
            // every attribute except android:color, android:alpha and alpha is a state
            if ((stateResId != android.R.attr.color) && (stateResId != android.R.attr.alpha) && (stateResId != R.attr.alpha))
            {
              // a negative id marks a state that has to be false
              if (!attrs.getAttributeBooleanValue(index, false))
                stateResId = -stateResId;
              stateSpec[stateCount++] = stateResId;
            }
          }
          int[] trimmedSpec = StateSet.trimStateSet(stateSpec, stateCount);
          // Example: color 0x80FF0000 has alpha 128, and an alphaMod of 0.5 gives 64.0, so the
          // stored color becomes 0x40FF0000.
          int alpha = Color.alpha(color);
          float scaledAlpha = alphaMod * alpha;
          // Both arrays are reassigned from the append result and stay index-aligned through the
          // shared count.
          colors = GrowingArrayUtils.append(colors, count, ColorUtils.setAlphaComponent(color, Math.round(scaledAlpha)));
          stateSpecs = GrowingArrayUtils.append(stateSpecs, count, trimmedSpec);
          count++;
        }
      }
      // The working arrays can be longer than count, so they are copied down to exactly count
      // entries before building the list.
      int[] finalColors = new int[count];
      int[][] finalStateSpecs = new int[count][];
      System.arraycopy(colors, 0, finalColors, 0, count);
      System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
      return new ColorStateList(finalStateSpecs, finalColors);
    }
}
