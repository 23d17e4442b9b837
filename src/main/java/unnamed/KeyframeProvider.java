package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public interface KeyframeProvider<K, A> {
  boolean isStatic();
  BaseKeyframeAnimation<K, A> getValueCallback();
  List<Keyframe<K>> getKeyframes();
}
