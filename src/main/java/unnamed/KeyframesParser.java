/*
 * Reads a Lottie transform position: either one animated path under "k" or separate x and y float
 * animations. parseKeyframeProvider walks the object's fields and returns a PointKeyframesWrapper
 * when "k" was present, else an AnimatableSplitPathValue built from x and y.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** The point keyframes of a Lottie transform: a path, or an x and a y value animated apart. */
final class KeyframesParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    private KeyframesParser() {
    }

    static PointKeyframesWrapper parsePointKeyframes(JsonReader reader, LottieComposition composition) throws IOException {
        return new PointKeyframesWrapper(AnimatablePathValueParser.parse(reader, composition).getKeyframes());
    }

    static KeyframeProvider<PointF, PointF> parseKeyframeProvider(JsonReader reader, LottieComposition composition) throws IOException {
        PointKeyframesWrapper path = null;
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        reader.beginObject();
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            // selectName gives the index in NAMES (0 for "k", 1 for "x", 2 for "y") or -1 for any
            // other name, which is then skipped with its value so the loop can go on.
            switch (reader.selectName(NAMES)) {
                case 0:
                    path = parsePointKeyframes(reader, composition);
                    break;
                case 1:
                    x = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 2:
                    y = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // When "k" appears, any x and y read are ignored; without it, x or y stays null if its key
        // was absent.
        return path != null ? path : new AnimatableSplitPathValue(x, y);
    }
}
