/*
 * Immutable pair of a value and a scale, created only from JSON through fromJson.
 */
package com.facebook.ads;

import org.json.JSONObject;

public class ValueScale {
    private final double value;
    private final double scale;

    private ValueScale(double value, double scale) {
        this.value = value;
        this.scale = scale;
    }

    // Returns null unless both value and scale are present and non-zero.
    public static ValueScale fromJson(JSONObject j) {
        ValueScale valueScale = null;
        if (j != null) {
            // Missing or non-numeric keys fall back to 0.0, so {"value":4.5,"scale":5} gives a
            // ValueScale while {"value":4.5} or a null object gives null.
            double value = j.optDouble("value", 0.0);
            double scale = j.optDouble("scale", 0.0);
            if (value != 0.0 && scale != 0.0) {
                valueScale = new ValueScale(value, scale);
            }
        }
        return valueScale;
    }

    public double getValue() {
        return this.value;
    }

    public double getScale() {
        return this.scale;
    }
}
