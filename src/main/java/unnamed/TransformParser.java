/*
 * Reads a transform description from a Lottie JSON stream into an AnimatableTransform. The reader
 * may sit on an object, which is opened and closed here, or already be inside the caller's object.
 * Each name matched in PROPERTY_NAMES sends its value to KeyframesParser or ValueParser, and
 * unmatched names are skipped with their values. Before the transform is built, components whose
 * static first keyframe is an identity value, such as a zero point, a (1,1) scale or a zero float,
 * are passed as null.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

public class TransformParser {
    /**
     * A one-entry option list used only inside the nested object of case 0, where index 0 is the
     * sole match.
     */
    private static final JsonReader.Options SINGLE_NAME = JsonReader.Options.of("");
    /**
     * selectName returns the index of the matched entry, 0 to 9, which must line up with the
     * switch cases below, or -1 when nothing matches.
     */
    private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of(
        "", "", "", "", "", "", "", "", "", "");

    private TransformParser() {
        super();
    }

    public static AnimatableTransform parse(JsonReader reader,
                                            LottieComposition context) throws IOException {
        // When the reader is not on BEGIN_OBJECT, fields are read from the enclosing object the
        // caller opened. endObject is then skipped at the end so the caller can close it.
        boolean isObject;
        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            isObject = true;
        } else {
            isObject = false;
        }
        if (isObject) {
            reader.beginObject();
        }
        AnimatableFloatValue floatProperty = null;
        PointKeyframesWrapper point = null;
        KeyframeProvider<PointF, PointF> pointProperty = null;
        AnimatableScaleValue scale = null;
        AnimatableFloatValue skew = null;
        AnimatableFloatValue opacity = null;
        AnimatableIntegerValue integerValue = null;
        AnimatableFloatValue startValue = null;
        AnimatableFloatValue endValue = null;
        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    // Nested object: only the key matching SINGLE_NAME yields point keyframes; if
                    // it repeats, the last one wins.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(SINGLE_NAME)) {
                            case 0:
                                point = KeyframesParser.parsePointKeyframes(reader, context);
                                continue;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    continue;
                case 1:
                    pointProperty = KeyframesParser.parseKeyframeProvider(reader, context);
                    continue;
                case 2:
                    scale = ValueParser.parseScale(reader, context);
                    continue;
                // Records the warning and then falls through into case 4, so this value is parsed
                // into floatProperty like index 4.
                case 3:
                    context.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    floatProperty = ValueParser.parsePointValue(reader, context, false);
                    // a missing or empty first keyframe becomes a static zero keyframe
                    if (floatProperty.getKeyframes().isEmpty()) {
                        // Keeping a non-null startValue in the first keyframe lets
                        // isZeroFloatProperty unbox it with == 0f at the end.
                        floatProperty.getKeyframes().add(
                            new Keyframe<Float>(context, 0f, 0f, null, 0f, context.getFrameRate()));
                    } else if (floatProperty.getKeyframes().get(0).startValue == null) {
                        floatProperty.getKeyframes().set(0,
                            new Keyframe<Float>(context, 0f, 0f, null, 0f, context.getFrameRate()));
                    }

                    continue;
                case 5:
                    // Unlike the other components, integerValue, startValue and endValue are
                    // passed on unchecked; each stays null if its name never appears.
                    integerValue = ValueParser.parseIntegerValue(reader, context);
                    continue;
                case 6:
                    startValue = ValueParser.parsePointValue(reader, context, false);
                    continue;
                case 7:
                    endValue = ValueParser.parsePointValue(reader, context, false);
                    continue;
                case 8:
                    skew = ValueParser.parsePointValue(reader, context, false);
                    continue;
                case 9:
                    opacity = ValueParser.parsePointValue(reader, context, false);
                    continue;
                // Reached for -1, so unknown keys and their values are consumed and the loop stays
                // in step.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        if (isObject) {
            reader.endObject();
        }
        // A component found to be an identity value is replaced by null, the same as one that was
        // absent.
        return new AnimatableTransform(isZeroPoint(point) ? null : point,
            isZeroPointProperty(pointProperty) ? null : pointProperty, isUnitScale(scale) ? null : scale,
            isZeroFloatProperty(floatProperty) ? null : floatProperty, integerValue, startValue, endValue,
            isZeroFloatSkew(skew) ? null : skew,
            isZeroFloatOpacity(opacity) ? null : opacity);
    }

    /**
     * Null counts as unit; a static first keyframe of (1,1) also does, while an animated scale is
     * always kept.
     */
    private static boolean isUnitScale(AnimatableScaleValue scale) {
        if (scale == null) {
            return true;
        }
        return scale.isStatic()
            && scale.getKeyframes().get(0).startValue.equals(1f, 1f);
    }

    /**
     * True for null or a static (0,0) first keyframe.
     */
    private static boolean isZeroPoint(PointKeyframesWrapper point) {
        if (point == null) {
            return true;
        }
        return point.isStatic()
            && point.getKeyframes().get(0).startValue.equals(0f, 0f);

    }

    /**
     * An AnimatableSplitPathValue is never treated as zero, even when static; other static
     * providers are zero only at (0,0).
     */
    private static boolean isZeroPointProperty(KeyframeProvider<PointF, PointF> property) {
        boolean result;
        if (property == null) {
            return true;

        } else if (!(property instanceof AnimatableSplitPathValue)
            && property.isStatic()) {
            result = property.getKeyframes().get(0).startValue.equals(0f, 0f);
        } else {
            result = false;
        }
        return result;

    }

    /**
     * Uses == on the unboxed Float, so -0f also counts as zero, since -0f == 0f is true in Java.
     */
    private static boolean isZeroFloatProperty(AnimatableFloatValue value) {
        if (value == null) {
            return true;
        }
        return value.isStatic()
            && value.getKeyframes().get(0).startValue == 0f;

    }


    /**
     * Same static-zero test as isZeroFloatProperty, applied to skew.
     */
    private static boolean isZeroFloatSkew(AnimatableFloatValue value) {
        if (value == null) {
            return true;
        }
        return value.isStatic()
            && value.getKeyframes().get(0).startValue == 0f;

    }

    /**
     * Same test for opacity: a static 0 is passed on as null, just like an absent value.
     */
    private static boolean isZeroFloatOpacity(AnimatableFloatValue value) {
        if (value == null) {
            return true;
        }
        return value.isStatic()
            && value.getKeyframes().get(0).startValue == 0f;
    }
}
