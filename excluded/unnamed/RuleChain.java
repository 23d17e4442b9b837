package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class RuleChain implements StatementRule {
    private static final RuleChain EMPTY= new RuleChain(Collections.<StatementRule>emptyList());
    private List<StatementRule> rules;
    private RuleChain(List<StatementRule> rules) {
        this.rules = rules;
    }
    
    public static RuleChain startingWith(StatementRule outerRule) {
        return empty().around(outerRule);
    }

    public static RuleChain empty() {
        return EMPTY;
    }

    public RuleChain around(StatementRule rule) {
        List<StatementRule> newRules= new ArrayList<StatementRule>();
        newRules.add(rule);
        newRules.addAll(rules);
        return new RuleChain(newRules);
    }
    
    @Override
    public Statement apply(Statement base, Description description) {
        Statement statement= base;
        for (StatementRule rule : rules) {
            statement= rule.apply(statement, description);
        }
        return statement;
    }
}
