/*
 * Blends two ARGB colors: the red, green and blue channels are decoded to linear light with the
 * sRGB transfer curve, interpolated, then re-encoded, while alpha is interpolated directly without
 * any curve.
 */
package com.md.fm.feature.account.viewmodel;

public final class ColorBlendUtils {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Decodes one sRGB channel in 0..1 to linear; values at or below 0.04045 use the straight
     * segment, others the 2.4 power curve, so 0.5 becomes about 0.214.
     */
    public static float linearizeSrgb(float f) {
        if (f <= 0.04045f) {
            return f / 12.92f;
        }
        return (float) Math.pow((double) ((f + 0.055f) / 1.055f), 2.4000000953674316d);
    }

    /**
     * Inverse of linearizeSrgb, using the straight segment up to 0.0031308 and exponent 1/2.4
     * above it.
     */
    public static float encodeSrgb(float f) {
        if (f <= 0.0031308f) {
            return f * 12.92f;
        }
        return (float) ((Math.pow((double) f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    // (end - start) * fraction + base: the linear interpolation R8 inlined from a library helper
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    // Interpolates between two ARGB colors, blending the color channels in linear sRGB space.
    public static int blendArgb(float f, int startColor, int endColor) {
        // Identical colors or a fraction at or below 0 return the start color, and a fraction at
        // or above 1 returns the end color, so the channel math only runs strictly between.
        if (startColor == endColor || f <= 0.0f) {
            return startColor;
        }
        if (f >= 1.0f) {
            return endColor;
        }
        float startAlpha = ((float) ((startColor >> 24) & 255)) / 255.0f;
        float startRed = linearizeSrgb(((float) ((startColor >> 16) & 255)) / 255.0f);
        float startGreen = linearizeSrgb(((float) ((startColor >> 8) & 255)) / 255.0f);
        float startBlue = linearizeSrgb(((float) (startColor & 255)) / 255.0f);
        float endRed = linearizeSrgb(((float) ((endColor >> 16) & 255)) / 255.0f);
        float endGreen = linearizeSrgb(((float) ((endColor >> 8) & 255)) / 255.0f);
        float endBlue = linearizeSrgb(((float) (endColor & 255)) / 255.0f);
        float alpha = lerp(((float) ((endColor >> 24) & 255)) / 255.0f, startAlpha, f, startAlpha);
        float red = lerp(endRed, startRed, f, startRed);
        float green = lerp(endGreen, startGreen, f, startGreen);
        float blue = lerp(endBlue, startBlue, f, startBlue);
        // Halfway from black to white gives linear 0.5, encoded about 0.735, which times 255
        // rounds to 188, so the result is 0xFFBCBCBC, not 0xFF808080.
        float encodeSrgb = encodeSrgb(red) * 255.0f;
        float encodeSrgb2 = encodeSrgb(green) * 255.0f;
        float encodeSrgb3 = encodeSrgb(blue) * 255.0f;
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int upperBits = (Math.round(encodeSrgb) << 16) | alphaBits | (Math.round(encodeSrgb2) << 8);
        return Math.round(encodeSrgb3) | upperBits;
    }
}
