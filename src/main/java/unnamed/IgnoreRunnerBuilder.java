package unnamed;

import org.junit.Ignore;
import org.junit.internal.builders.IgnoredClassRunner;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class IgnoreRunnerBuilder extends RunnerBuilder {
    @Override
    public Runner runnerForClass(Class<?> testClass) {
        if(testClass.getAnnotation(Ignore.class) != null) {
            return new IgnoredClassRunner(testClass);
        } else {
            return null;
        }
    }    
}
