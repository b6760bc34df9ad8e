package unnamed;

import java.util.List;

public interface KeyframeProvider<K, A> {
  boolean isStatic();

  List<Keyframe<K>> getKeyframes();

  PathValueAnimation<K, A> getValueCallback();
}
