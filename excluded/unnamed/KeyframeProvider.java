package unnamed;

import java.util.List;

public interface KeyframeProvider<K, A> {
  boolean isStatic();
  KeyframeAnimation<K, A> getValueCallback();
  List<Keyframe<K>> getKeyframes();
}
