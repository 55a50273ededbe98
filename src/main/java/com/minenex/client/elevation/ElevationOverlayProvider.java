/*
 * Tints colors that match the theme surface color according to elevation. The constructor reads
 * the theme settings and the display density once. elevatedColor layers the overlay color over the
 * opaque surface color, with an alpha that grows logarithmically with elevation in
 * density-independent units. It can add a faint accent tint, then restores the caller's alpha.
 * Other colors, or any color when the overlay is disabled, come back unchanged.
 */
package com.minenex.client.elevation;

import android.content.Context;
import android.graphics.Color;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.attributes.AttributeResolver;
import com.minenex.client.graphics.ColorMath;
import com.minenex.client.themecolors.ThemeColors;

public final class ElevationOverlayProvider {
    /**
     * Rounds to 5 out of 255, a very faint alpha for the accent tint.
     */
    private static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005d);
    private final int accentColor;
    private final float displayDensity;
    private final boolean enabled;
    private final int overlayColor;
    private final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        this.enabled = AttributeResolver.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns the overlay opacity from 0 to 1; zero elevation or a non-positive density gives 0.
     */
    private float calculateOverlayAlphaFraction(float elevation) {
        if (this.displayDensity <= 0.0f || elevation <= 0.0f) {
            return 0.0f;
        }
        // Example: density 2 and elevation 2 give log1p(1)≈0.693, times 4.5 ≈3.12, plus 2 ≈5.12,
        // divided by 100 ≈0.051; large elevations are capped at 1.
        return Math.min(((((float) Math.log1p(elevation / this.displayDensity)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
    }

    public int elevatedColor(int originalColor, float elevation) {
        int overlaidColor;
        // Alpha is forced to 255 before the comparison, so translucent variants of the surface
        // color are tinted too.
        if (this.enabled && ColorMath.withAlpha(originalColor, 255) == this.surfaceColor) {
            float alphaFraction = calculateOverlayAlphaFraction(elevation);
            int originalAlpha = Color.alpha(originalColor);
            int colorSurfaceOpaque = ColorMath.withAlpha(originalColor, 255);
            int overlaidColor2 = ThemeColors.layerColor(alphaFraction, colorSurfaceOpaque, this.overlayColor);
            // The accent is skipped when there is no overlay or no accent color is set.
            if (!(alphaFraction > 0.0f) || this.accentColor == 0) {
                overlaidColor = overlaidColor2;
            } else {
                overlaidColor = ColorMath.composite(ColorMath.withAlpha(this.accentColor, OVERLAY_ALPHA), overlaidColor2);
            }
            // The caller's original alpha is put back on the opaque blended result.
            return ColorMath.withAlpha(overlaidColor, originalAlpha);
        }
        return originalColor;
    }

    public int surfaceElevatedColor(float elevation) {
        return elevatedColor(this.surfaceColor, elevation);
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
