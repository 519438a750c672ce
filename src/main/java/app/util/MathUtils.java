/*
 * Holds a static range-mapping helper; the private constructor keeps the class from being
 * instantiated.
 */
package app.util;

/**
 * Maps a value from one range onto another, the sheet callbacks' slide offsets onto alpha and
 * progress.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** Clamps value to [inputMin, inputMax], then maps it linearly onto [outputMin, outputMax]. */
    public static float normalize(float value, float inputMin, float inputMax, float outputMin, float outputMax) {
        if (value <= inputMin) {
            return outputMin;
        }
        if (value >= inputMax) {
            return outputMax;
        }
        // Equal input bounds never reach this division, since every value meets one of the clamps
        // above. For example, 0.25 in [0, 0.5] mapped onto [1, 0] gives 1 + (0 − 1) × 0.25 / 0.5 =
        // 0.5.
        return outputMin + (outputMax - outputMin) * (value - inputMin) / (inputMax - inputMin);
    }
}
