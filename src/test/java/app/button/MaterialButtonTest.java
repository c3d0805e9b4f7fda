/*
 * Robolectric tests of the MaterialButton helper on the instruction button of a real
 * NavigationActivity. They cover how the background is layered, how insets move padding, how
 * stroke colour and shape reach each layer, and how the checked state survives a parcel round
 * trip.
 */
package app.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.button.MaterialButton;
import com.hlupol.NavigationActivity;
import com.hlupol.siren.head.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shape.AbsoluteCorner;
import shape.ShapeModel;
import shape.ShapedDrawable;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonTest {
    /**
     * Builds and sets up a fresh activity on each call, so no test shares button state with
     * another.
     */
    static MaterialButton button() {
        return Robolectric.buildActivity(NavigationActivity.class).setup().get().findViewById(R.id.instruction);
    }

    @Test
    public void backgroundIsRippleOverInsetShapes() {
        MaterialButton button = button();
        // The background is a ripple whose first layer is an inset around a stack of two shaped
        // drawables.
        InsetDrawable inset = (InsetDrawable) ((RippleDrawable) button.getBackground()).getDrawable(0);
        LayerDrawable layers = (LayerDrawable) inset.getDrawable();
        assertTrue(layers.getDrawable(0) instanceof ShapedDrawable && layers.getDrawable(1) instanceof ShapedDrawable);
        Rect padding = new Rect();
        inset.getPadding(padding);
        // The inset drawable reports the helper's top and bottom insets as its padding.
        assertEquals(button.helper.insetTop, padding.top);
        assertEquals(button.helper.insetBottom, padding.bottom);
    }

    @Test
    public void insetsMovePadding() {
        MaterialButtonHelper helper = button().helper;
        // Starts from known insets of 6 and 6 so the change below has known size.
        helper.setInsets(6, 6);
        int top = helper.button.getPaddingTop();
        int bottom = helper.button.getPaddingBottom();
        // Insets go from 6,6 to 4,2, so top padding falls by 2 and bottom by 4: padding follows
        // each inset change one for one.
        helper.setInsets(4, 2);
        assertEquals(top - 2, helper.button.getPaddingTop());
        assertEquals(bottom - 4, helper.button.getPaddingBottom());
    }

    @Test
    public void strokeColorReachesSurfaceOnlyWithSurfaceColor() {
        MaterialButtonHelper helper = button().helper;
        helper.strokeColor = ColorStateList.valueOf(0xFFFF0000);
        helper.updateStrokeColor();
        // The main shape, false, takes the stroke colour as given.
        assertSame(helper.strokeColor, helper.getMaterialShape(false).drawableState.strokeColor);
        // The surface shape, true, gets colour 0 while hasSurfaceColor is false.
        assertEquals(0, helper.getMaterialShape(true).drawableState.strokeColor.getDefaultColor());
        helper.hasSurfaceColor = true;
        helper.updateStrokeColor();
        // Once a surface colour is set, the surface shape's stroke becomes opaque white instead.
        assertEquals(0xFFFFFFFF, helper.getMaterialShape(true).drawableState.strokeColor.getDefaultColor());
    }

    @Test
    public void shapeAppearanceReachesEveryLayer() {
        MaterialButtonHelper helper = button().helper;
        AbsoluteCorner corner = new AbsoluteCorner(3);
        // The same 3-unit absolute corner on all four corners.
        ShapeModel model = new ShapeModel(new CornerSet(corner, corner, corner, corner));
        helper.updateShapeAppearance(model);
        // The one model reaches the main shape, the surface shape and the inner shape alike.
        assertSame(model, helper.getMaterialShape(false).drawableState.model);
        assertSame(model, helper.getMaterialShape(true).drawableState.model);
        assertSame(model, ((ShapedDrawable) helper.getInnerShape()).drawableState.model);
    }

    @Test
    public void checkedStateSurvivesParcel() {
        Bundle superState = new Bundle();
        superState.putString("text", "Install");
        Parcel parcel = Parcel.obtain();
        // Fields go in the order CheckedSavedState reads them: the super state, then 1 for
        // checked.
        parcel.writeParcelable(superState, 0);
        parcel.writeInt(1);
        parcel.setDataPosition(0);
        Parcel copy = Parcel.obtain();
        // Reads the parcel and writes the result into copy, testing both directions.
        CheckedSavedState.CREATOR.createFromParcel(parcel).writeToParcel(copy, 0);
        copy.setDataPosition(0);
        // Reads back through the class-loader overload, with a null loader.
        CheckedSavedState state = ((Parcelable.ClassLoaderCreator<CheckedSavedState>) CheckedSavedState.CREATOR).createFromParcel(copy, null);
        assertTrue(state.checked);
        assertEquals("Install", ((Bundle) state.superState).getString("text"));
    }
}
