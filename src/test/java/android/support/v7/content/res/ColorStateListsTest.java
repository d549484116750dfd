/*
 * Checks, under Robolectric, how AppCompatResources and AppCompatColorStateListInflater load
 * colour state lists and drawables, with Build.VERSION.SDK_INT forced to 22 for each test. A
 * selector inflated through AppCompatResources is compared with the framework's own list, and the
 * private static cache is read by reflection to find the entry stored for the context and resource
 * id. Other tests check reuse on a second call, a new list after a configuration change, the
 * framework result for a plain colour, and the error raised for an XML root that is not a
 * selector.
 */
package android.support.v7.content.res;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.SparseArray;

import java.util.WeakHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class ColorStateListsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A framework selector resource, so it yields a list with several states rather than a single
     * colour.
     */
    private final int selector = android.R.color.primary_text_dark;

    @Before
    public void beforeApi23() {
        // SDK_INT is a static final field, so it is changed by reflection; every test then runs
        // against level 22.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
    }

    @After
    public void restoreApi() {
        // Put back after each test so that the forced level 22 does not carry into code that runs
        // later.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    @Test
    public void selectorIsInflatedWithItsStatesAndColours() {
        ColorStateList framework = context.getColorStateList(selector);
        ColorStateList inflated = AppCompatResources.getColorStateList(context, selector);
        // The cache is a weak map from context to a SparseArray keyed by resource id; assertSame
        // proves the returned list is the very one stored there.
        WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> cache =
                ReflectionHelpers.getStaticField(AppCompatResources.class, "sColorStateCaches");
        assertSame(inflated, cache.get(context).get(selector).value);
        // States and colours must match the framework's inflation in the same order, item for
        // item.
        assertArrayEquals(framework.getStates(), inflated.getStates());
        assertArrayEquals(framework.getColors(), inflated.getColors());
    }

    @Test
    public void secondCallReturnsTheCachedList() {
        // One instance from both calls: the second must be served from the cache, not inflated
        // again.
        assertSame(AppCompatResources.getColorStateList(context, selector),
                AppCompatResources.getColorStateList(context, selector));
    }

    @Test
    public void configurationChangeInflatesANewList() {
        ColorStateList before = AppCompatResources.getColorStateList(context, selector);
        // Adding the landscape qualifier changes the configuration the first list was loaded
        // under, so that cached list must not be returned.
        RuntimeEnvironment.setQualifiers("+land");
        assertNotSame(before, AppCompatResources.getColorStateList(context, selector));
    }

    @Test
    public void plainColourTakesTheFrameworkFallback() {
        // A plain colour rather than a selector; the result must hold just black and report no
        // states.
        ColorStateList black = AppCompatResources.getColorStateList(context, android.R.color.black);
        assertEquals(Color.BLACK, black.getDefaultColor());
        assertTrue(!black.isStateful());
    }

    @Test
    public void rootOtherThanSelectorIsRefused() {
        Resources resources = context.getResources();
        // fade_in is animation XML whose root tag is alpha, so createFromXml must throw and name
        // that tag in its message.
        XmlPullParserException e = assertThrows(XmlPullParserException.class,
                () -> AppCompatColorStateListInflater.createFromXml(resources,
                        resources.getXml(android.R.anim.fade_in), null));
        assertTrue(e.getMessage().contains("invalid color state list tag alpha"));
    }

    @Test
    public void drawableComesFromItsId() {
        // Constant states are compared because separate getDrawable calls may return distinct
        // Drawable objects that share one constant state.
        assertEquals(context.getDrawable(android.R.drawable.ic_delete).getConstantState(),
                AppCompatResources.getDrawable(context, android.R.drawable.ic_delete).getConstantState());
    }
}
