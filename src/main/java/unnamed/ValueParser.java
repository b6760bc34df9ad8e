/*
 * Static wrappers over Lottie's own parsers. Each reads one animated transform value (scale, float
 * or integer) from a JsonReader positioned at that value and consumes it. IOExceptions from the
 * reader propagate to the caller unchanged.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.TransformValueParsers;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** The animated values of a Lottie transform, read with Lottie's own parsers (its AnimatableValueParser). */
final class ValueParser {
    private ValueParser() {
    }

    static AnimatableScaleValue parseScale(JsonReader reader, LottieComposition composition) throws IOException {
        return TransformValueParsers.parseScale(reader, composition);
    }

    /**
     * Reads a float animatable, not a point, and passes isDp through to Lottie's float parser
     * unchanged.
     */
    static AnimatableFloatValue parsePointValue(JsonReader reader, LottieComposition composition, boolean isDp) throws IOException {
        return AnimatableValueParser.parseFloat(reader, composition, isDp);
    }

    static AnimatableIntegerValue parseIntegerValue(JsonReader reader, LottieComposition composition) throws IOException {
        return TransformValueParsers.parseInteger(reader, composition);
    }
}
