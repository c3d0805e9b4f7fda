// Stand-in for Material's MaterialButton.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import app.button.CornerSet;
import app.button.MaterialButtonHelper;

import shape.AbsoluteCorner;
import shape.ShapeModel;

import util.KtUtils;

public class MaterialButton extends Button {
    public final MaterialButtonHelper helper;

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        AbsoluteCorner corner = new AbsoluteCorner(8 * density);
        helper = new MaterialButtonHelper(this, new ShapeModel(new CornerSet(corner, corner, corner, corner)));
        // Corner radius and insets are fixed here, not read from the layout's attributes as
        // Material's button reads them.
        helper.cornerRadius = Math.round(8 * density);
        helper.insetTop = Math.round(6 * density);
        helper.insetBottom = helper.insetTop;
        ColorStateList tint = getBackgroundTintList();
        helper.backgroundTint = tint != null ? tint : ColorStateList.valueOf(KtUtils.getThemeColor(this, android.R.attr.colorPrimary));
        helper.rippleColor = ColorStateList.valueOf(0x66FFFFFF);
        helper.rebuildBackground();
    }

    public void setInternalBackground(Drawable background) {
        super.setBackgroundDrawable(background);
    }
}
