/*
 * Builds and updates the layered background drawable of a MaterialButton. rebuildBackground
 * creates a fresh stack from the stored shape, tint, stroke, ripple and inset fields and installs
 * it on the button. getMaterialShape and getInnerShape then find single layers inside
 * backgroundLayers, so updateShapeAppearance and updateStrokeColor can change them in place. Until
 * rebuildBackground has run, backgroundLayers is null and those in-place updates do nothing.
 * setInsets and the legacy branch of updateShapeAppearance save the button's relative padding
 * around a rebuild and write it back afterwards.
 */
package app.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.hlupol.siren.head.R;

import drawablecompat.TintCompat;

import ripple.RippleColors;
import ripple.RippleCompatDrawable;
import ripple.RippleState;

import shape.ShapeDrawableState;
import shape.ShapeHolder;
import shape.ShapeModel;
import shape.ShapedDrawable;

import util.KtUtils;

import viewcompat.PaddingCompat;

public final class MaterialButtonHelper {
    /**
     * True on API 22 and below, where updateShapeAppearance rebuilds the whole background instead
     * of editing layers.
     */
    public static final boolean isLegacyApi;
    public final MaterialButton button;
    public ShapeModel shapeAppearance;
    public ColorStateList strokeColor;

    public int strokeWidth;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList rippleColor;
    public Drawable rippleMask;
    /**
     * Outermost drawable of the last rebuild, searched by index in getMaterialShape and
     * getInnerShape; on the ripple path it is the RippleDrawable itself.
     */
    public LayerDrawable backgroundLayers;

    public int cornerRadius;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;

    // When set, the surface layer takes the theme's colorSurface instead of staying transparent
    public boolean hasSurfaceColor = false;

    public boolean isToggleable = false;

    public boolean enabledBackground = true;

    /**
     * Selects between the RippleDrawable layout (an inset stack as ripple content) and the compat
     * layout (surface, button and ripple-mask layers inside one inset) in rebuildBackground and
     * getMaterialShape.
     */
    public static final boolean isLollipopOrHigher;
    public boolean isPressed = false;

    public int shadowAlpha;

    // When set, inset changes only adjust the padding and keep the current background
    public boolean suppressRefresh = false;

    static {
        int currentApiVersion = Build.VERSION.SDK_INT;
        isLollipopOrHigher = true;
        isLegacyApi = currentApiVersion <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public MaterialButtonHelper(MaterialButton button, ShapeModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Returns the ripple-mask layer: index 2 of the three-layer compat stack, or index 1 of the
     * RippleDrawable, whose two layers are its content and its mask; null when there is no
     * background or only one layer.
     */
    public final ShapeHolder getInnerShape() {
        ShapeHolder innerShape = null;
        if (this.backgroundLayers != null && this.backgroundLayers.getNumberOfLayers() > 1) {
            innerShape = this.backgroundLayers.getNumberOfLayers() > 2 ? (ShapeHolder) this.backgroundLayers.getDrawable(2) : (ShapeHolder) this.backgroundLayers.getDrawable(1);
        }
        return innerShape;
    }

    /**
     * In the layer list [surface, button color], true returns the surface shape at index 0 and
     * false the button-color shape at index 1; on the ripple path that list is first unwrapped
     * from the InsetDrawable at ripple layer 0.
     */
    public final ShapedDrawable getMaterialShape(boolean findOuterShape) {
        ShapedDrawable shape = null;
        if (this.backgroundLayers != null && this.backgroundLayers.getNumberOfLayers() > 0) {
            LayerDrawable layers = !isLollipopOrHigher ? this.backgroundLayers : (LayerDrawable) ((InsetDrawable) this.backgroundLayers.getDrawable(0)).getDrawable();
            shape = (ShapedDrawable) layers.getDrawable(findOuterShape ? 0 : 1);
        }
        return shape;
    }

    public final void updateShapeAppearance(ShapeModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (isLegacyApi && !suppressRefresh) {
            View v = this.button;
            int start = PaddingCompat.getPaddingStart(v);
            int top = v.getPaddingTop();
            int end = PaddingCompat.getPaddingEnd(v);
            int bottom = v.getPaddingBottom();
            // Rebuilding installs a new background, so the padding read above is written back to
            // keep the content from shifting.
            this.rebuildBackground();
            PaddingCompat.setPaddingRelative(v, start, top, end, bottom);
        } else {
            // Layers that don't exist yet are skipped, and the stored model is then used on the
            // next rebuild.
            ShapedDrawable material;
            if (this.getMaterialShape(false) != null) {
                material = this.getMaterialShape(false);
                material.setShapeAppearanceModel(shapeAppearance);
            }

            if (this.getMaterialShape(true) != null) {
                material = this.getMaterialShape(true);
                material.setShapeAppearanceModel(shapeAppearance);
            }

            if (this.getInnerShape() != null) {
                ShapeHolder innerShape = this.getInnerShape();
                innerShape.setShapeAppearanceModel(shapeAppearance);
            }

        }
    }

    /**
     * Only the top and bottom insets change here; left and right keep their values.
     */
    public final void setInsets(int top, int bottom) {
        View v = this.button;
        int start = PaddingCompat.getPaddingStart(v);
        int paddingTop = v.getPaddingTop();
        int end = PaddingCompat.getPaddingEnd(v);
        int paddingBottom = v.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // With suppressRefresh set, the new insets are stored, but the installed InsetDrawable
        // keeps the old ones until a later rebuild.
        if (!this.suppressRefresh) {
            this.rebuildBackground();
        }

        // Padding moves by the change in inset: padding top 20 with inset top going from 6 to 10
        // becomes 24, so the content keeps its place relative to the visible shape.
        PaddingCompat.setPaddingRelative(v, start, paddingTop + this.insetTop - oldInsetTop, end, paddingBottom + this.insetBottom - oldInsetBottom);
    }

    /**
     * Each call makes every drawable anew and replaces rippleMask and backgroundLayers, so a
     * change made to the old layers is lost unless it is also held in this helper's fields.
     */
    public final void rebuildBackground() {

        ShapedDrawable buttonColorBackgroundDrawable = new ShapedDrawable(this.shapeAppearance);
        MaterialButton btn = this.button;
        Context ctx = btn.getContext();
        buttonColorBackgroundDrawable.initContext(ctx);
        TintCompat.setTintList(buttonColorBackgroundDrawable, this.backgroundTint);

        if (this.backgroundTintMode != null) {
            TintCompat.setTintMode(buttonColorBackgroundDrawable, this.backgroundTintMode);
        }

        int width = this.strokeWidth;
        ColorStateList strokeColorValue = this.strokeColor;
        buttonColorBackgroundDrawable.drawableState.strokeWidth = width;
        buttonColorBackgroundDrawable.invalidateSelf();
        ShapeDrawableState state = buttonColorBackgroundDrawable.drawableState;
        // The comparison is by reference, so the drawable recomputes its state colors only when it
        // is given a different ColorStateList object.
        if (state.strokeColor != strokeColorValue) {
            state.strokeColor = strokeColorValue;
            buttonColorBackgroundDrawable.onStateChange(buttonColorBackgroundDrawable.getState());
        }

        ShapedDrawable surfaceColorBackgroundDrawable = new ShapedDrawable(this.shapeAppearance);
        int color = 0;
        // The surface layer's tint is set to 0 here, before color is read from the theme, so
        // colorSurface below reaches only its stroke color, which stays 0 without hasSurfaceColor.
        surfaceColorBackgroundDrawable.setTint(color);
        float surfaceStrokeWidth = this.strokeWidth;
        if (this.hasSurfaceColor) {
            color = KtUtils.getThemeColor(btn, R.attr.colorSurface);
        }

        surfaceColorBackgroundDrawable.drawableState.strokeWidth = surfaceStrokeWidth;
        surfaceColorBackgroundDrawable.invalidateSelf();
        ColorStateList surfaceColorList = ColorStateList.valueOf(color);
        state = surfaceColorBackgroundDrawable.drawableState;
        if (state.strokeColor != surfaceColorList) {
            state.strokeColor = surfaceColorList;
            surfaceColorBackgroundDrawable.onStateChange(surfaceColorBackgroundDrawable.getState());
        }

        Drawable background;
        if (isLollipopOrHigher) {
            // The white mask gives the ripple the button's shape; RippleDrawable uses only the
            // mask's alpha.
            this.rippleMask = new ShapedDrawable(this.shapeAppearance);
            TintCompat.setTint(this.rippleMask, Color.WHITE);
            ColorStateList sanitizedRippleColor = RippleColors.sanitize(this.rippleColor);
            // Surface comes first, so it is drawn beneath the button-color layer.
            Drawable[] layers = new Drawable[]{surfaceColorBackgroundDrawable, buttonColorBackgroundDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            int left = this.insetLeft;
            int top = this.insetTop;
            int right = this.insetRight;
            int bottom = this.insetBottom;
            InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
            Drawable mask = this.rippleMask;
            RippleDrawable rippleDrawable = new RippleDrawable(sanitizedRippleColor, insetDrawable, mask);
            background = rippleDrawable;
            // RippleDrawable is a LayerDrawable, so it serves directly as the layer list the
            // getters search.
            this.backgroundLayers = rippleDrawable;
        } else {
            ShapedDrawable maskShape = new ShapedDrawable(this.shapeAppearance);
            RippleState rippleState = new RippleState(maskShape);
            this.rippleMask = new RippleCompatDrawable(rippleState);
            ColorStateList sanitizedRippleColor = RippleColors.sanitize(this.rippleColor);
            TintCompat.setTintList(this.rippleMask, sanitizedRippleColor);
            // Here the ripple mask is the top layer of the stack and takes the ripple colors as
            // its tint.
            Drawable[] layers = new Drawable[]{surfaceColorBackgroundDrawable, buttonColorBackgroundDrawable, this.rippleMask};
            this.backgroundLayers = new LayerDrawable(layers);
            LayerDrawable layerDrawable = this.backgroundLayers;
            int left = this.insetLeft;
            int top = this.insetTop;
            int right = this.insetRight;
            int bottom = this.insetBottom;
            background = new InsetDrawable(layerDrawable, left, top, right, bottom);
        }

        btn.setInternalBackground(background);
        // Gives the new button-color layer the shadow alpha and the button's current drawable
        // state, so it shows the right state colors at once instead of after the next state
        // change.
        ShapedDrawable materialShape = this.getMaterialShape(false);
        if (materialShape != null) {
            materialShape.setShadowAlpha(this.shadowAlpha);
            materialShape.setState(btn.getDrawableState());
        }

        return;
    }

    /**
     * Reapplies stroke width and colors to the existing layers without rebuilding; it does nothing
     * before the first rebuild, and it changes the surface layer only when the button-color layer
     * exists.
     */
    public final void updateStrokeColor() {
        int color = 0;
        ShapedDrawable materialShape = this.getMaterialShape(false);
        ShapedDrawable surfaceShape = this.getMaterialShape(true);
        if (materialShape != null) {
            float width = this.strokeWidth;
            ColorStateList strokeColorValue = this.strokeColor;
            materialShape.drawableState.strokeWidth = width;
            materialShape.invalidateSelf();
            ShapeDrawableState state = materialShape.drawableState;
            if (state.strokeColor != strokeColorValue) {
                state.strokeColor = strokeColorValue;
                materialShape.onStateChange(materialShape.getState());
            }

            if (surfaceShape != null) {
                float surfaceWidth = this.strokeWidth;
                // Same rule as in rebuildBackground: the stroke is colorSurface when
                // hasSurfaceColor is set, otherwise 0.
                if (this.hasSurfaceColor) {
                    MaterialButton btn = this.button;
                    color = KtUtils.getThemeColor(btn, R.attr.colorSurface);
                }

                surfaceShape.drawableState.strokeWidth = surfaceWidth;
                surfaceShape.invalidateSelf();
                ColorStateList surfaceColorList = ColorStateList.valueOf(color);
                ShapeDrawableState surfaceState = surfaceShape.drawableState;
                if (surfaceState.strokeColor != surfaceColorList) {
                    surfaceState.strokeColor = surfaceColorList;
                    surfaceShape.onStateChange(surfaceShape.getState());
                }
            }

        }
    }

}
