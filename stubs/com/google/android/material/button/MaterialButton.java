/*
 * Icons skip the tint and size that the real MaterialButton applies.
 */
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for com.google.android.material.button.MaterialButton: only the members this app uses. A
 * button whose icon is its start compound drawable.
 */
public class MaterialButton extends Button {
    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconResource(int iconResourceId) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconResourceId, 0, 0, 0);
    }
}
