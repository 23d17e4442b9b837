package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class RuleChain implements TestRule {
    private static final RuleChain EMPTY= new RuleChain(Collections.<TestRule>emptyList());
    private List<TestRule> rules;
    private RuleChain(List<TestRule> rules) {
        this.rules = rules;
    }
    
    public static RuleChain startingWith(TestRule outerRule) {
        return empty().around(outerRule);
    }

    public static RuleChain empty() {
        return EMPTY;
    }

    public RuleChain around(TestRule rule) {
        List<TestRule> newRules= new ArrayList<TestRule>();
        newRules.add(rule);
        newRules.addAll(rules);
        return new RuleChain(newRules);
    }
    
    @Override
    public Statement apply(Statement base, Description description) {
        Statement statement= base;
        for (TestRule rule : rules) {
            statement= rule.apply(statement, description);
        }
        return statement;
    }
}
